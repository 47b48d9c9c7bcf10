package unnamed

import kotlin.reflect.KClass

/** Lost name of kotlin.reflect.KClass. */
interface jn2<T : Any> : KClass<T>
