package unnamed;

/** kotlin.jvm.functions.Function3 under a lost name (see n02). */
public interface Lambda3 extends n02 {
}
