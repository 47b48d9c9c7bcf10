// kotlin.Pair and kotlin.Triple under lost names (oy3, dw5). Both real classes are final, so Kotlin callers get aliases;
// Java callers name kotlin.Pair/Triple directly.
package unnamed

typealias oy3<A, B> = Pair<A, B>
typealias dw5<A, B, C> = Triple<A, B, C>
