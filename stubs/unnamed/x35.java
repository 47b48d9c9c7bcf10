/*
 * Calls animateColorAsState by reflection but always passes a null finishedListener, so unlike the
 * library it runs no callback when the animation ends.
 */
package unnamed;

import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;

/** animateColorAsState under a lost name; its state gives the colour boxed as hi0. */
public final class x35 {
    private static final Method ANIMAR;

    static {
        try {
            ANIMAR = SingleValueAnimationKt.class.getMethod("animateColorAsState-euL9pac", long.class,
                    AnimationSpec.class, String.class, Function1.class, Composer.class, int.class, int.class);
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private x35() {
    }

    public static v85 a(long objetivo, Object spec, String label, ym0 composer, int changed, int defaults) {
        final State<?> real;
        try {
            real = (State<?>) ANIMAR.invoke(null, objetivo, spec, label, null, composer, changed, defaults);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return () -> hi0.de(real.getValue());
    }
}
