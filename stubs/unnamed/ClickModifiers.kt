package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.Modifier as RealModifier

/** androidx.compose.foundation.ClickableKt under a lost name: mask bits 0-2 leave enabled, label and role to their defaults. */
object ClickModifiers {
    @JvmStatic fun clickable(m: RealModifier, enabled: Boolean, etiqueta: String?, rol: Any?, onClick: () -> Any?, mascara: Int): Modifier =
        Modifier(
            Modifier.real(m).clickable(
                enabled = if (mascara and 1 != 0) true else enabled,
                onClickLabel = if (mascara and 2 != 0) null else etiqueta,
                role = if (mascara and 4 != 0) null else if (rol is en4) rol.real else rol as Role?,
            ) { onClick.invoke() },
        )
}
