package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize as llenarTodo
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier as RealModifier

/** androidx.compose.foundation.layout.SizeKt under a lost name (sizes in dp). */
object SizeModifiers {
    @JvmStatic fun fillMaxWidth(m: RealModifier, fraccion: Float): UiModifier = UiModifier(Modifier.real(m).fillMaxWidth(fraccion))
    @JvmStatic fun height(m: RealModifier, alto: Float): UiModifier = UiModifier(Modifier.real(m).height(alto.dp))
    @JvmStatic fun size(m: RealModifier, lado: Float): UiModifier = UiModifier(Modifier.real(m).size(lado.dp))
    @JvmStatic fun fillMaxHeight(m: RealModifier, fraccion: Float): Modifier = Modifier(Modifier.real(m).fillMaxHeight(fraccion))
    /** fillMaxSize() on the empty modifier. */
    @JvmField val fillMaxSize: Modifier = Modifier(RealModifier.llenarTodo())
    /** Modifier.width on the empty modifier. */
    @JvmStatic fun width(ancho: Float): UiModifier = UiModifier(RealModifier.width(ancho.dp))

    /** fillMaxWidth(fraction), under another lost name. */
    @JvmStatic fun fillWidth(m: RealModifier, fraccion: Float): UiModifier = fillMaxWidth(m, fraccion)

    /** Modifier.fillMaxSize() on the empty modifier. */
    @JvmField val FILL_SIZE: UiModifier = UiModifier(RealModifier.fillMaxSize())

    /** Modifier.fillMaxSize() on the empty modifier, under another lost name. */
    @JvmField val FILL_MAX_SIZE: UiModifier = FILL_SIZE
}
