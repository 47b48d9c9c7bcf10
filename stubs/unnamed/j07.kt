package unnamed

import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Lost name of androidx.room.util.DBUtil: `n` performSuspending, `m` performInTransactionSuspending. */
object j07 {
    /** The form compiled Java calls, with the continuation first (its types erased, as the Java callers have them). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun n(continuacion: Continuation<*>, db: rn4, soloLectura: Boolean, enTransaccion: Boolean, bloque: (zo4) -> Any?): Any? =
        suspend { n(db, soloLectura, enTransaccion, bloque) }.startCoroutineUninterceptedOrReturn(continuacion as Continuation<Any?>)

    suspend fun <R> n(db: rn4, soloLectura: Boolean, enTransaccion: Boolean, bloque: (zo4) -> R): R =
        performSuspending(db, soloLectura, enTransaccion) { bloque(zo4(it)) }

    suspend fun <R> m(bloque: suspend () -> R, db: rn4): R = performInTransactionSuspending(db, bloque)

    /** androidx.compose.runtime DisposableEffect(key1, effect), merged under this lost name (see EffectHelpers). */
    @JvmStatic fun a(clave: Any?, efecto: xz1<*, *>, composer: ym0) = EffectHelpers.disposableEffect(clave, efecto, composer)
}
