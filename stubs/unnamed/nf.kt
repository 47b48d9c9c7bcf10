// material3 AndroidMenu_androidKt under a lost name: a is DropdownMenu, b DropdownMenuItem. Top-level functions, so the
// changed flags the code passes line up with the parameters; the composable lambdas it hands over run with the real composer.
@file:JvmName("nf")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.Modifier as RealModifier

/** DropdownMenu(expanded, onDismissRequest, modifier, shape, containerColor, tonalElevation, content); the rest keep the library's defaults. */
@Composable
@JvmName("a")
fun menuDesplegable(
    abierto: Boolean,
    alCerrar: vz1<*>,
    modifier: RealModifier? = null,
    desplazamiento: Long = 0L,
    desplazar: ScrollState? = null,
    propiedades: PopupProperties? = null,
    forma: Any? = null,
    contenedor: Long = MenuDefaults.containerColor.value.toLong(),
    elevacion: Float = MenuDefaults.TonalElevation.value,
    contenido: n02,
) {
    DropdownMenu(
        expanded = abierto,
        onDismissRequest = { alCerrar.invoke() },
        modifier = Modifier.real(modifier ?: RealModifier),
        shape = forma as? Shape ?: MenuDefaults.shape,
        containerColor = Color(contenedor.toULong()),
        tonalElevation = elevacion.dp,
    ) { contenido.invoke(this, currentComposer, 0) }
}

/** DropdownMenuItem(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding). */
@Composable
@JvmName("b")
fun opcionMenu(
    texto: l02,
    alTocar: vz1<*>,
    modifier: RealModifier? = null,
    icono: l02? = null,
    habilitado: Boolean = true,
    colores: MenuItemColors? = null,
    relleno: PaddingValues? = null,
) {
    DropdownMenuItem(
        text = { texto.invoke(currentComposer, 0) },
        onClick = { alTocar.invoke() },
        modifier = Modifier.real(modifier ?: RealModifier),
        leadingIcon = icono?.let { i -> { i.invoke(currentComposer, 0) } },
        enabled = habilitado,
        colors = colores ?: MenuDefaults.itemColors(),
        contentPadding = relleno ?: MenuDefaults.DropdownMenuItemContentPadding,
    )
}
