package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Lost name of kotlinx.coroutines' IO dispatcher (`c`); `d0` is limitedParallelism (the name it takes is not kept in 1.8). */
class p11 private constructor(private val dispatcher: CoroutineDispatcher) {
    fun d0(paralelismo: Int, nombre: String?): CoroutineDispatcher = dispatcher.limitedParallelism(paralelismo)

    companion object {
        @JvmField
        val c = p11(Dispatchers.IO)
    }
}
