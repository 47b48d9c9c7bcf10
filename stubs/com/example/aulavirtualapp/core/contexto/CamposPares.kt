// The lost field names a/b/c of kotlin.Pair and kotlin.Triple (Pair, Triple), as read by this package's Kotlin code.
package com.example.aulavirtualapp.core.contexto

internal val <A> Pair<A, *>.a: A get() = first
internal val <B> Pair<*, B>.b: B get() = second
internal val <A> Triple<A, *, *>.a: A get() = first
internal val <B> Triple<*, B, *>.b: B get() = second
internal val <C> Triple<*, *, C>.c: C get() = third
