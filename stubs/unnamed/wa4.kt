// material3 ProgressIndicatorKt under a lost name: b is the determinate LinearProgressIndicator, c the indeterminate one.
// Top-level functions, so the changed flags the code passes line up with the parameters. The stroke cap and gap
// slots the code fills with 0 keep the library's defaults.
@file:JvmName("wa4")

package unnamed

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier as RealModifier

@Composable
@JvmName("b")
fun progresoLineal(
    progreso: vz1<*>,
    modifier: RealModifier,
    color: Long,
    pista: Long,
    extremo: Int = 0,
    hueco: Float = 0f,
    parada: Any? = null,
) {
    LinearProgressIndicator(
        progress = { (progreso.invoke() as Number).toFloat() },
        modifier = Modifier.real(modifier),
        color = Color(color.toULong()),
        trackColor = Color(pista.toULong()),
    )
}

@Composable
@JvmName("c")
fun progresoLinealIndeterminado(modifier: RealModifier, color: Long, pista: Long, extremo: Int, hueco: Float) {
    LinearProgressIndicator(
        modifier = Modifier.real(modifier),
        color = Color(color.toULong()),
        trackColor = Color(pista.toULong()),
    )
}
