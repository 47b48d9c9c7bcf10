package unnamed;

import kotlin.jvm.functions.Function3;

/** kotlin.jvm.functions.Function3 under a lost name (composable lambdas with a receiver scope). */
public interface n02 extends Function3<Object, Object, Object, Object> {
    /**
     * A real composable lambda with a receiver as an n02 (a plain Java cast: Kotlin's cast checks
     * the arity a composable lambda reports, which is not that of its receiver form).
     */
    @SuppressWarnings("unchecked")
    static n02 de(Object lambda) {
        Function3<Object, Object, Object, Object> real = (Function3<Object, Object, Object, Object>) lambda;
        return real::invoke;
    }
}
