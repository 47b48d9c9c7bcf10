package unnamed

/** Lost name of kotlin.coroutines.Continuation. */
typealias hr0<T> = kotlin.coroutines.Continuation<T>
