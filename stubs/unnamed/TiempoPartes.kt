package unnamed

/** Lost name of kotlin.Pair, written without type arguments by its Kotlin callers; Java callers name kotlin.Pair. */
typealias TiempoPartes = Pair<Any?, Any?>
