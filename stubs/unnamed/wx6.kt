package unnamed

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
}
