package unnamed

import androidx.room.coroutines.createFlow

/** Lost name of androidx.room.coroutines.FlowUtil; `a` is createFlow outside a transaction. */
object fq7 {
    @JvmStatic
    fun <R> a(db: rn4, tablas: Array<String>, bloque: (zo4) -> R): bs1<R> =
        bs1(createFlow(db, false, tablas) { bloque(zo4(it)) })
}
