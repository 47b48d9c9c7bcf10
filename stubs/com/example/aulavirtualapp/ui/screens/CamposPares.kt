// The lost field names a/b of kotlin.Pair, as read by this package's Kotlin code.
package com.example.aulavirtualapp.ui.screens

internal val <A> Pair<A, *>.a: A get() = first
internal val <B> Pair<*, B>.b: B get() = second
