package unnamed

import androidx.compose.ui.Alignment

/** androidx.compose.ui.Alignment.Vertical under a lost name, by delegation; the adapters hand on [real]. */
open class VerticalAlign(@JvmField val real: Alignment.Vertical) : Alignment.Vertical by real {
    override fun equals(other: Any?): Boolean = other is VerticalAlign && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
