package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference

/**
 * Scope bound to a view; each new session started through [collectInto] replaces the one
 * kept in [jobRef].
 */
class ViewJobHolder(
    val view: View,
    val binding: InputHost,
    val parentContext: CoroutineScope,
): CoroutineScope {
    val jobRef = AtomicReference<Any?>(null)

    override val coroutineContext: ScopeContext
        get() = parentContext.coroutineContext


    suspend fun collectInto(request: SessionRequest) {
        val animation = SessionFactory(request, this, 2)
        val physics = SessionBlock(this, null, 2)
        // SessionSwap receives jobRef so the new session takes the place of the one kept there.
        val callback = SessionSwap(animation, jobRef, physics, null, 7)

        ScopeRunner.run(callback)
    }
}
