package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import java.lang.reflect.Method;

/** androidx.compose.animation.core.AnimationSpecKt under a lost name. */
public final class by7 {
    private static final Method TWEEN;

    static {
        try {
            TWEEN = AnimationSpecKt.class.getMethod("tween$default", int.class, int.class, Easing.class, int.class, Object.class);
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private by7() {
    }

    /** tween(durationMillis, delayMillis, easing) with its default mask (javac does not see the synthetic form). */
    @SuppressWarnings("unchecked")
    public static TweenSpec<Object> e(int duracion, int retardo, Object easing, int defaults) {
        try {
            return (TweenSpec<Object>) TWEEN.invoke(null, duracion, retardo, easing, defaults, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** infiniteRepeatable(animation, repeatMode); the mask leaves what it marks to the library (see AnimationSpecs). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static androidx.compose.animation.core.InfiniteRepeatableSpec<Float> a(Object animacion, androidx.compose.animation.core.RepeatMode modo, int mascara) {
        return AnimationSpecs.infiniteRepeatable((androidx.compose.animation.core.DurationBasedAnimationSpec) animacion, modo, mascara);
    }
}
