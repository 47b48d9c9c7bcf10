package unnamed;

import androidx.compose.material3.tokens.ColorDarkTokens;

/** androidx.compose.material3.tokens.ColorDarkTokens under a lost name (the colours the code reads). */
public final class ii0 {
    public static final long a = tono("ErrorContainer");
    public static final long b = tono("OnErrorContainer");
    public static final long c = tono("OnPrimaryFixed");
    public static final long d = tono("OnPrimaryFixedVariant");
    public static final long e = tono("OnSecondaryFixed");
    public static final long f = tono("OnSecondaryFixedVariant");
    public static final long g = tono("OnTertiaryContainer");
    public static final long h = tono("OnTertiaryFixed");
    public static final long i = tono("OnTertiaryFixedVariant");
    public static final long j = tono("PrimaryFixed");
    public static final long k = tono("PrimaryFixedDim");
    public static final long l = tono("SecondaryFixed");
    public static final long m = tono("SecondaryFixedDim");
    public static final long n = tono("SurfaceBright");
    public static final long o = tono("SurfaceDim");
    public static final long p = tono("TertiaryContainer");
    public static final long q = tono("TertiaryFixed");
    public static final long r = tono("TertiaryFixedDim");

    private ii0() {
    }

    /** The token getters carry a hyphen in their names, so they are reached by name. */
    private static long tono(String nombre) {
        try {
            return (Long) ColorDarkTokens.class.getMethod("get" + nombre + "-0d7_KjU").invoke(ColorDarkTokens.INSTANCE);
        } catch (ReflectiveOperationException ex) {
            // A getter that cannot be found or called makes loading ii0 itself fail, and then none
            // of its colours can be read.
            throw new ExceptionInInitializerError(ex);
        }
    }
}
