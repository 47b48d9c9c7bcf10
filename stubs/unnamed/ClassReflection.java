package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** kotlin.jvm.internal.Reflection under a lost name. */
public final class ClassReflection {
    private ClassReflection() {
    }

    /** getOrCreateKotlinClass. */
    public static KClass kotlinClass(Class<?> clase) {
        return Reflection.getOrCreateKotlinClass(clase);
    }
}
