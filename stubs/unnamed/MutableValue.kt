package unnamed

/** androidx.compose.runtime.MutableState under a lost name, written without type arguments (see xi3). */
typealias MutableValue = xi3
