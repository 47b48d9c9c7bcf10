package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Lost name of kotlin.jvm.internal.Reflection; `of` is getOrCreateKotlinClass. */
public final class TypeReferences {
    private TypeReferences() {
    }

    public static KClass<?> of(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
