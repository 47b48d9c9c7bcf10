package unnamed

import androidx.compose.foundation.lazy.LazyItemScope

/** androidx.compose.foundation.lazy.LazyItemScope under a lost name: the real scope, by delegation. */
class ks2(@JvmField val real: LazyItemScope) : LazyItemScope by real
