package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import kotlin.jvm.functions.Function0;

/** staticCompositionLocalOf(defaultFactory) under a lost name. */
public final class StaticLocalValue extends LocalValueKey {
    public StaticLocalValue(Function0<?> defaultFactory, byte kind) {
        super(CompositionLocalKt.staticCompositionLocalOf((Function0<Object>) defaultFactory));
    }
}
