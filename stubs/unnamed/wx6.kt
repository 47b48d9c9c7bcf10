package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.Modifier as RealModifier

/** androidx.compose.foundation.ClickableKt under another lost name (the code is in ClickModifiers). */
object wx6 {
    /** clickable(enabled, onClickLabel, role, onClick) with the default mask. */
    @JvmStatic fun d(m: RealModifier, enabled: Boolean, etiqueta: String?, rol: Any?, onClick: vz1<*>, mascara: Int): je3 =
        je3(ClickModifiers.clickable(m, enabled, etiqueta, rol, onClick, mascara))

    /** The same for a Kotlin click lambda; a boxed role ([en4]) is handed on as the real Role. */
    @JvmStatic @JvmName("dLambda")
    fun d(m: RealModifier, enabled: Boolean, etiqueta: String?, rol: Any?, onClick: () -> Any?, mascara: Int): je3 =
        je3(ClickModifiers.clickable(m, enabled, etiqueta, if (rol is en4) rol.real else rol, onClick, mascara))

    /** combinedClickable(onClickLabel, onLongClick, onClick); mask bits 1 and 4 leave the label and the long press to their defaults. */
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @JvmStatic fun e(m: RealModifier, etiqueta: String?, onLongClick: vz1<*>?, onClick: vz1<*>, mascara: Int): je3 =
        je3(
            Modifier.real(m).combinedClickable(
                onClickLabel = if (mascara and 2 != 0) null else etiqueta,
                onLongClick = if (mascara and 16 != 0 || onLongClick == null) null else ({ onLongClick.invoke() }),
            ) { onClick.invoke() },
        )
}
