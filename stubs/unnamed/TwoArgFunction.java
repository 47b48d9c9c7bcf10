package unnamed;

/**
 * kotlin.jvm.functions.Function2 under a lost name (like l02). Raw, as the bound references that
 * implement it also inherit kotlin.Function raw through FunctionReferenceImpl.
 */
@SuppressWarnings("rawtypes")
public interface TwoArgFunction extends kotlin.jvm.functions.Function2 {
}
