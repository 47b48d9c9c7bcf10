package unnamed;

import com.example.aulavirtualapp.ui.screens.DashboardScreenKt;

/** Merged one-argument lambdas capturing an animated value (the byte selects the body); 4: AnilloSemana's ring drawing. */
public final class AnimatedCallback implements Callback1 {
    private final AnimatedValue valor;
    private final byte kind;

    public AnimatedCallback(AnimatedValue valor, byte kind) {
        this.valor = valor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 4:
                return DashboardScreenKt.anilloSemana(valor, (DrawingScope) arg);
            default:
                throw new IllegalStateException("AnimatedCallback " + kind);
        }
    }
}
