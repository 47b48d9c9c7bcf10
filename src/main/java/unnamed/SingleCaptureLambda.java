package unnamed;

import com.example.aulavirtualapp.domain.model.NotaCurso;
import com.example.aulavirtualapp.domain.model.RecordAcademico;
import com.example.aulavirtualapp.ui.screens.NotasTabKt;
import com.example.aulavirtualapp.ui.viewmodel.NotasUi;

/**
 * Merged composable lazy-item bodies with one capture (the byte selects the body): 6 NotasTab's
 * record, 7 its cycle title, 8 a course card. The item scope comes in as the real one.
 */
public final class SingleCaptureLambda implements n02 {
    private final Object a;
    private final byte kind;

    public SingleCaptureLambda(Object a, byte kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object cambios) {
        ItemScope item = new ItemScope((androidx.compose.foundation.lazy.LazyItemScope) scope);
        int flags = ((Integer) cambios).intValue();
        switch (kind) {
            case 6:
                return NotasTabKt.pintarRegistro((RecordAcademico) a, item, (UiComposer) composer, flags);
            case 7:
                return NotasTabKt.pintarCiclo((NotasUi) a, item, (UiComposer) composer, flags);
            case 8:
                return NotasTabKt.pintarTarjeta((NotaCurso) a, item, (UiComposer) composer, flags);
            default:
                throw new IllegalStateException("SingleCaptureLambda " + kind);
        }
    }
}
