/*
 * Checks under Robolectric that tapping BotonPrincipal, found by its text "Ingresar", reaches its
 * onClick exactly once. ModoTema is set up with the application context before the content is
 * composed inside AulaTheme.
 */
package com.example.aulavirtualapp.ui.components

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.example.aulavirtualapp.ui.theme.AulaTheme
import com.example.aulavirtualapp.ui.theme.ModoTema
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric runs the Compose test on the JVM, and the plain Application replaces any
 * app-specific application class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BotonPrincipalTest {
    @get:Rule val regla = createComposeRule()

    @Test
    fun elToqueLlegaAlCallback() {
        ModoTema.INSTANCE.iniciar(ApplicationProvider.getApplicationContext())
        // The onClick lambda captures this counter, so one performClick must leave it at exactly
        // 1; no dispatch or a double dispatch fails.
        var toques = 0
        regla.setContent {
            AulaTheme { BotonPrincipal(texto = "Ingresar", onClick = { toques++ }) }
        }
        regla.onNodeWithText("Ingresar").performClick()
        assertEquals(1, toques)
    }
}
