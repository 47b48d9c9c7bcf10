package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections.ArraysKt under a lost name. */
public final class Arreglos {
    private Arreglos() {
    }

    /** joinToString$default(bytes, separator, transform, mask 30): prefix, postfix, limit and truncated take their defaults. */
    public static String unirCadena(byte[] bytes, String separador, Function1<? super Byte, ? extends CharSequence> transformar, int mascara) {
        return ArraysKt.joinToString(bytes, separador, "", "", -1, "...", transformar);
    }
}
