package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * ComposableLambdaImpl (composableLambdaInstance) under a lost name: the real lambda keeps its
 * restart group and tracking; the decompiled body gets the composer wrapped for decompiled code.
 */
public class rl0 implements l02, n02 {
    public final ComposableLambda real;

    public rl0(int key, boolean tracked, Object block) {
        this.real = ComposableLambdaKt.composableLambdaInstance(key, tracked, cuerpo(block));
    }

    /** A lambda the runtime already made (rememberComposableLambda, see ue6). */
    rl0(ComposableLambda real) {
        this.real = real;
    }

    /** One arity per body: the runtime checks a body's arity before it calls it. */
    static Object cuerpo(Object block) {
        return block instanceof Function4 ? new Cuerpo4(block) : block instanceof Function3 ? new Cuerpo3(block) : new Cuerpo2(block);
    }

    @Override
    public Object invoke(Object composer, Object cambios) {
        return ((Function2) real).invoke(composer, cambios);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object cambios) {
        return ((Function3) real).invoke(p1, composer, cambios);
    }

    /** A decompiled body without arguments, called with the composer wrapped. */
    private static final class Cuerpo2 implements Function2<Object, Object, Object> {
        private final Object block;

        Cuerpo2(Object block) {
            this.block = block;
        }

        /** Equal when the body is, so an unchanged body does not invalidate a remembered lambda. */
        @Override
        public boolean equals(Object o) {
            return o instanceof Cuerpo2 && ((Cuerpo2) o).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }

        @Override
        public Object invoke(Object composer, Object cambios) {
            return ((Function2) block).invoke(k12.a((androidx.compose.runtime.Composer) composer), cambios);
        }
    }

    /** A decompiled body with one argument, called with the composer wrapped. */
    private static final class Cuerpo3 implements Function3<Object, Object, Object, Object> {
        private final Object block;

        Cuerpo3(Object block) {
            this.block = block;
        }

        /** Equal when the body is, so an unchanged body does not invalidate a remembered lambda. */
        @Override
        public boolean equals(Object o) {
            return o instanceof Cuerpo3 && ((Cuerpo3) o).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }

        @Override
        public Object invoke(Object p1, Object composer, Object cambios) {
            return ((Function3) block).invoke(p1, k12.a((androidx.compose.runtime.Composer) composer), cambios);
        }
    }

    /** A decompiled body with two arguments (a lazy item: scope and index), called with the composer wrapped. */
    private static final class Cuerpo4 implements Function4<Object, Object, Object, Object, Object> {
        private final Object block;

        Cuerpo4(Object block) {
            this.block = block;
        }

        /** Equal when the body is, so an unchanged body does not invalidate a remembered lambda. */
        @Override
        public boolean equals(Object o) {
            return o instanceof Cuerpo4 && ((Cuerpo4) o).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object cambios) {
            return ((Function4) block).invoke(p1, p2, k12.a((androidx.compose.runtime.Composer) composer), cambios);
        }
    }
}
