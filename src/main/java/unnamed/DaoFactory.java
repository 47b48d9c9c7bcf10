/*
 * Builds one DAO from the captured AppDatabase_Impl, with cual choosing which of its static
 * constructors runs. Each invoke calls that constructor again.
 */
package unnamed;

import com.example.aulavirtualapp.AppDatabase_Impl;

import kotlin.jvm.functions.Function0;

/** The DAO constructors of AppDatabase_Impl merged into one lambda: 0 actividades, 1 clases, 2 notas, 3 materiales. */
public final class DaoFactory implements Function0<Object> {
    private final AppDatabase_Impl db;
    private final byte cual;

    public DaoFactory(AppDatabase_Impl db, byte cual) {
        this.db = db;
        this.cual = cual;
    }

    @Override
    public Object invoke() {
        switch (cual) {
            case 0:
                return AppDatabase_Impl.nuevoActividadDao(db);
            case 1:
                return AppDatabase_Impl.nuevoClaseDao(db);
            case 2:
                return AppDatabase_Impl.nuevoNotasDao(db);
            // Any value other than 0, 1 or 2 lands here, so an unexpected selector yields the
            // materiales DAO instead of an error.
            default:
                return AppDatabase_Impl.nuevoMaterialesDao(db);
        }
    }
}
