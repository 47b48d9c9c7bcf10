/*
 * Unlike Kotlin's enum, this holds only the suspended marker, without UNDECIDED or RESUMED.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Lost name of kotlin.coroutines.intrinsics.CoroutineSingletons. */
public final class ys0 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private ys0() {
    }
}
