package unnamed;

import com.example.aulavirtualapp.ui.components.ComposableSingletons$EstadosKt;
import kotlin.jvm.functions.Function3;

/**
 * Composable content lambdas merged into one class, picked by a selector. Only the one the code
 * builds is here: 15, the offline banner of ComposableSingletons$EstadosKt.
 */
public final class ComposableThunks implements Function3<Object, Object, Object, Object> {
    private final byte selector;

    public ComposableThunks(byte selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke(Object alcance, Object composer, Object cambios) {
        if (selector == 15) {
            return ComposableSingletons$EstadosKt.bannerContent(RowReceiver.de(alcance), (ComposerHandle) composer, (Integer) cambios);
        }
        throw new IllegalStateException("ComposableThunks: selector " + selector);
    }
}
