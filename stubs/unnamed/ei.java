package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.State;

/** androidx.compose.animation.core.AnimateAsStateKt under a lost name. */
public final class ei {
    private ei() {
    }

    /** animateFloatAsState(target, spec, label); the mask leaves visibility threshold and listener to the library. */
    @SuppressWarnings("unchecked")
    public static v85 b(float destino, Object spec, String etiqueta, ym0 composer, int changed, int defaults) {
        return new Valor(AnimateAsStateKt.animateFloatAsState(destino, (AnimationSpec<Float>) spec, 0.01f, etiqueta, null, composer, changed, defaults));
    }

    /** A real State seen as v85: each read goes to it. */
    static final class Valor implements v85 {
        private final State<?> real;

        Valor(State<?> real) {
            this.real = real;
        }

        @Override
        public Object getValue() {
            return real.getValue();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Valor && ((Valor) o).real.equals(real);
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }
    }
}
