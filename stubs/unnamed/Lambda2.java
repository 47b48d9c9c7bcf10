package unnamed;

/** kotlin.jvm.functions.Function2 under a lost name (see l02). */
public interface Lambda2 extends l02 {
}
