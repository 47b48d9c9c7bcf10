package unnamed

import kotlin.coroutines.Continuation

/** Lost name of kotlin.coroutines.Continuation. */
class hr0<T>(continuacion: Continuation<T>) : Continuation<T> by continuacion
