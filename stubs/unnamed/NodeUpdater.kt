package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** androidx.compose.runtime.Updater under a lost name. */
object NodeUpdater {
    /** Updater.set: the setter runs when the node is new or the value changed. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun set(composer: Composer, setter: Function2<*, *, kotlin.Unit>, valor: Any?) {
        Updater<Any>(composer).set(valor, setter as Any.(Any?) -> kotlin.Unit)
    }

    /**
     * The step the code takes after the key hash: a newer runtime's node check, which the served
     * runtime does not have, so nothing runs here.
     */
    @JvmStatic fun afterKeyHash(composer: Composer) {
    }

    /** The same step under another lost name. */
    @JvmStatic fun syncKeyHash(composer: Composer) = afterKeyHash(composer)

    /** The same step under another name (see afterKeyHash). */
    @JvmStatic fun commit(composer: Composer) = afterKeyHash(composer)
}
