/*
 * Checks that AulaTheme shows its content and supplies Stealth's colours as the MaterialTheme
 * primary and background. The content lambda copies both scheme colours into local variables while
 * it composes. After the text node is found, the test compares those values with Stealth's accent
 * and background.
 */
package com.example.aulavirtualapp.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AulaThemeTest {
    @get:Rule val regla = createComposeRule()

    @Test
    fun elTemaPoneElEsquemaDelModoAlrededorDelContenido() {
        ModoTema.INSTANCE.iniciar(ApplicationProvider.getApplicationContext())
        // Starts as Unspecified and is overwritten only when the content lambda composes inside
        // AulaTheme.
        var primario = Color.Unspecified
        var fondo = Color.Unspecified
        regla.setContent {
            AulaTheme {
                primario = MaterialTheme.colorScheme.primary
                fondo = MaterialTheme.colorScheme.background
                Text("Tareas de hoy")
            }
        }
        // The Compose test rule waits for composition to go idle before it looks up the node, so
        // primario and fondo are already captured when the asserts below run.
        regla.onNodeWithText("Tareas de hoy").assertIsDisplayed()
        val stealth = Stealth.INSTANCE
        // The getter gives a Long; toULong and the Color constructor turn it back into a Color so
        // it can be compared with the captured scheme colour.
        assertEquals(Color(stealth.getAcento_0d7_KjU().toULong()), primario)
        assertEquals(Color(stealth.getFondo_0d7_KjU().toULong()), fondo)
    }
}
