package unnamed;

import com.example.aulavirtualapp.ui.navigation.ComposableSingletons$AppNavHostKt;

/** Merged argument-less lambdas that capture one value (the byte selects the body). */
public final class sl0 implements vz1<Object> {
    private final Object valor;
    private final byte kind;

    public sl0(Object valor, byte kind) {
        this.valor = valor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: // the toast's action button: the snackbar's action
                return ComposableSingletons$AppNavHostKt.performAction((w45) valor);
            default:
                throw new IllegalStateException("sl0 " + kind);
        }
    }
}
