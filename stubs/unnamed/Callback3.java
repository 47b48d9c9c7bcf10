package unnamed;

/** kotlin.jvm.functions.Function3 under a lost name (a composable body with a receiver scope, see n02). */
public interface Callback3 extends n02 {
}
