package unnamed

import androidx.compose.ui.text.font.Font

/** androidx.compose.ui.text.font.FontKt under a lost name. */
object oq7 {
    /** Font(resId, weight). */
    @JvmStatic fun a(resId: Int, weight: iw1): Font = Font(resId, weight.real)
}
