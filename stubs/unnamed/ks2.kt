package unnamed

import androidx.compose.foundation.lazy.LazyItemScope

/** androidx.compose.foundation.lazy.LazyItemScope under a lost name: the real scope, by delegation. */
class ks2(@JvmField val real: LazyItemScope) : LazyItemScope by real {
    override fun equals(other: Any?): Boolean = other is ks2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    companion object {
        /** Modifier.animateItem() with its default specs (the code is in LazyItemModifiers). */
        @JvmStatic fun a(alcance: ks2): je3 = je3(LazyItemModifiers.animateItem(alcance.real))
    }
}
