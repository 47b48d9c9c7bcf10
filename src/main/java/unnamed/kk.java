package unnamed;

import com.example.aulavirtualapp.ui.screens.AnunciosSheetKt;
import com.example.aulavirtualapp.ui.viewmodel.AnunciosViewModel;
import kotlin.jvm.functions.Function2;

/** Merged restart lambdas of composables with two arguments (the byte selects the composable). */
public final class kk implements Function2<Object, Object, Object> {
    private final byte kind;
    private final int changed;
    private final Object a;
    private final Object b;

    public kk(byte kind, int changed, Object a, Object b) {
        this.kind = kind;
        this.changed = changed;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        switch (kind) {
            case 1: // AnunciosSheet
                return AnunciosSheetKt.invokeRecompose((AnunciosViewModel) a, (vz1) b, changed, (ym0) composer, ((Integer) force).intValue());
            default:
                throw new IllegalStateException("kk " + kind);
        }
    }
}
