package unnamed;

import com.example.aulavirtualapp.ui.navigation.ComposableSingletons$AppNavHostKt;

/** Merged composable bodies with one argument (the byte selects the body). */
public final class k3 implements n02 {
    private final byte kind;

    public k3(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        switch (kind) {
            case 2: // a snackbar of AppNavHost, shown as the mascot's toast
                return ComposableSingletons$AppNavHostKt.toastContent((w45) p1, (ym0) composer, ((Integer) changed).intValue());
            default:
                throw new IllegalStateException("k3 " + kind);
        }
    }
}
