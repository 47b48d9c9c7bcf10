package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

/** rememberComposableLambda under a lost name; the body gets the composer wrapped for decompiled code. */
public final class ue6 {
    private ue6() {
    }

    public static l02 c(int key, Object block, ym0 composer) {
        ComposableLambda real = ComposableLambdaKt.rememberComposableLambda(key, true, new Cuerpo((Function2) block), composer, 0);
        return (composer2, cambios) -> ((Function2) real).invoke(composer2, cambios);
    }

    /** The decompiled body; equal when the body is, so an unchanged body does not invalidate the lambda. */
    private static final class Cuerpo implements Function2<Object, Object, Object> {
        private final Function2 block;

        Cuerpo(Function2 block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object composer, Object cambios) {
            return block.invoke(k12.a((androidx.compose.runtime.Composer) composer), cambios);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Cuerpo && ((Cuerpo) o).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }
}
