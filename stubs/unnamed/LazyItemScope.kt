package unnamed

/** androidx.compose.foundation.lazy.LazyItemScope under a lost name, by delegation. */
open class LazyItemScope(real: androidx.compose.foundation.lazy.LazyItemScope) :
    androidx.compose.foundation.lazy.LazyItemScope by real
