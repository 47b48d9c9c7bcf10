package unnamed

import androidx.compose.foundation.layout.PaddingValues

/** androidx.compose.foundation.layout.PaddingValues under a lost name: hands each call on to [real]. */
open class jx3(@JvmField val real: PaddingValues) : PaddingValues by real {
    override fun equals(other: Any?): Boolean = other is jx3 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
