// kotlin.Pair under a lost name (final class: an alias for Kotlin callers; Java callers name kotlin.Pair).
package unnamed

typealias TiempoPartes<A, B> = Pair<A, B>
