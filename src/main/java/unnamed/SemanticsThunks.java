package unnamed;

import com.example.aulavirtualapp.ui.components.ComposableSingletons$EstadosKt;

/**
 * Semantics blocks merged into one class, picked by a selector. Only the one the code builds is
 * here: 4, the offline banner's live region.
 */
public final class SemanticsThunks implements Lambda1 {
    private final byte selector;

    public SemanticsThunks(byte selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke(Object receptor) {
        if (selector == 4) {
            return ComposableSingletons$EstadosKt.bannerSemantics((SemanticsReceiver) receptor);
        }
        throw new IllegalStateException("SemanticsThunks: selector " + selector);
    }
}
