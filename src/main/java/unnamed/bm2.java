package unnamed;

import com.example.aulavirtualapp.ui.screens.MaterialTabKt;
import com.example.aulavirtualapp.ui.viewmodel.ArchivoUi;

/** Merged lazy-list key lambdas (the byte selects the body). */
public final class bm2 implements xz1<Object, Object> {
    private final byte kind;

    public bm2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object elemento) {
        switch (kind) {
            case 21: // a course chip's key
                return MaterialTabKt.llamarClaveCurso((kotlin.Pair) elemento);
            case 22: // a file row's key
                return MaterialTabKt.llamarClaveArchivo((ArchivoUi) elemento);
            default:
                throw new IllegalStateException("bm2 " + kind);
        }
    }
}
