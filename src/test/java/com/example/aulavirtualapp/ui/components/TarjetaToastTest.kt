/*
 * Renders TarjetaToast inside AulaTheme with the EXITO emotion and checks that its message text is
 * on screen. ModoTema is set up with the application context before the content is set.
 */
package com.example.aulavirtualapp.ui.components

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.example.aulavirtualapp.ui.theme.AulaTheme
import com.example.aulavirtualapp.ui.theme.ModoTema
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Runs on the JVM through Robolectric, with the plain Application in place of any app-specific
 * application class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TarjetaToastTest {
    @get:Rule val regla = createComposeRule()

    @Test
    fun muestraElMensajeConLaMascota() {
        ModoTema.INSTANCE.iniciar(ApplicationProvider.getApplicationContext())
        regla.setContent {
            AulaTheme { TarjetaToast("Entrega enviada", emocion = EmocionMascota.EXITO) }
        }
        regla.onNodeWithText("Entrega enviada").assertIsDisplayed()
    }
}
