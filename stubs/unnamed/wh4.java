package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** kotlin.jvm.internal.Reflection under a lost name. */
public final class wh4 {
    private wh4() {
    }

    /** getOrCreateKotlinClass. */
    public static <T> KClass<T> a(Class<T> clase) {
        return JvmClassMappingKt.getKotlinClass(clase);
    }
}
