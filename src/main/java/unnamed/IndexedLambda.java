/*
 * For kind 18, returns ColorKt.coloresPorDefecto() with nothing captured. The value is computed
 * afresh on each invoke, and any other kind throws IllegalStateException.
 */
package unnamed;

import com.example.aulavirtualapp.ui.theme.ColorKt;

import kotlin.jvm.functions.Function0;

/** Merged argument-less lambdas (the byte selects the body). */
public final class IndexedLambda implements Function0<Object> {
    private final byte kind;

    public IndexedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 18: // default of LocalColoresExtendidos
                return ColorKt.coloresPorDefecto();
            default:
                throw new IllegalStateException("IndexedLambda " + kind);
        }
    }
}
