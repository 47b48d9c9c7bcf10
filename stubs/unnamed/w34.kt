package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** The platform HapticFeedback under a lost name: hands each call on to [real]; [a] takes the type's int value. */
class w34(@JvmField val real: HapticFeedback) : c62, HapticFeedback by real {
    /** performHapticFeedback(HapticFeedbackType(tipo)). */
    fun a(tipo: Int) = real.performHapticFeedback(HapticFeedbackType(tipo))

    override fun equals(other: Any?): Boolean = other is w34 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
