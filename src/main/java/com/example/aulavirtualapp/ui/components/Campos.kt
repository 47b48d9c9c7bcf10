/*
 * A single-line OutlinedTextField whose text is hoisted: valor comes in, and every edit goes out
 * through onValor. The only state it keeps is whether a password is revealed, saved with
 * rememberSaveable. esClave sets three things together: the eye toggle, the masking transformation
 * and the Password keyboard type. error also sets two together: the supporting text and isError.
 */
package com.example.aulavirtualapp.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.example.aulavirtualapp.R

/**
 * Campo de texto oscuro de una línea, con ícono a la izquierda y el error debajo.
 * Con [esClave] oculta el texto y ofrece el ojo para mostrarlo; la acción [imeAction] del
 * teclado llama a [onListo].
 */
@Composable
@JvmName("CampoStealth_tfzS6_E")
fun CampoStealth(
    valor: String,
    onValor: (String) -> Unit,
    etiqueta: String,
    @DrawableRes icono: Int,
    modifier: Modifier = Modifier,
    error: String? = null,
    esClave: Boolean = false,
    imeAction: ImeAction = ImeAction.Next,
    onListo: (() -> Unit)? = null,
) {
    val colores = MaterialTheme.colorScheme
    // Starts false, so a password field opens masked. Each field instance keeps its own flag, and
    // the flag survives rotation.
    var visible by rememberSaveable { mutableStateOf(false) }
    // When onListo is given, onAny runs it for whatever IME action the keyboard reports, not only
    // the one set by imeAction. With no onListo, the default keyboard handling applies, so Next
    // still moves focus.
    OutlinedTextField(
        value = valor,
        onValueChange = onValor,
        modifier = modifier.fillMaxWidth(),
        label = { Text(etiqueta) },
        leadingIcon = { Icon(painterResource(icono), contentDescription = null, Modifier.size(20.dp)) },
        trailingIcon = if (esClave) {
            {
                // Flipping visible recomposes both this icon and the visualTransformation, which
                // switches off the masking only while esClave is true.
                IconButton(onClick = { visible = !visible }) {
                    // The icon shows the action it will perform. While the text is shown, it draws
                    // ic_ojo_off and reads "Ocultar contraseña"; while masked, it draws ic_ojo and
                    // reads "Mostrar contraseña".
                    Icon(
                        painterResource(if (visible) R.drawable.ic_ojo_off else R.drawable.ic_ojo),
                        contentDescription = if (visible) "Ocultar contraseña" else "Mostrar contraseña",
                        Modifier.size(20.dp),
                    )
                }
            }
        } else {
            // Fields that are not passwords get no trailing slot at all, instead of an empty one.
            null
        },
        supportingText = error?.let { { Text(it) } },
        isError = error != null,
        visualTransformation = if (esClave && !visible) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(
            keyboardType = if (esClave) KeyboardType.Password else KeyboardType.Text,
            imeAction = imeAction,
        ),
        keyboardActions = if (onListo != null) KeyboardActions(onAny = { onListo() }) else KeyboardActions.Default,
        singleLine = true,
        shape = RoundedCornerShape(14.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = colores.surfaceContainerHigh,
            unfocusedContainerColor = colores.surfaceContainerHigh,
            focusedBorderColor = colores.primary,
            unfocusedBorderColor = colores.outlineVariant,
        ),
    )
}
