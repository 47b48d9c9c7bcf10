package unnamed

import androidx.compose.ui.Modifier as RealModifier

/** androidx.compose.foundation.lazy.LazyItemScope under another lost name (see LazyItemScope); equal when the real scope is. */
class ItemScope(private val real: androidx.compose.foundation.lazy.LazyItemScope) : LazyItemScope(real) {
    override fun equals(other: Any?): Boolean = other is ItemScope && other.real == real

    override fun hashCode(): Int = real.hashCode()

    companion object {
        /** Modifier.animateItem() on the empty modifier. */
        @JvmStatic fun itemModifier(scope: ItemScope): UiModifier = UiModifier(with(scope) { RealModifier.animateItem() })
    }
}
