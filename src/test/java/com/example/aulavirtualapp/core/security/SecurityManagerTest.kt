package com.example.aulavirtualapp.core.security

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The local vault (accounts, token expiry, owner of the data), read back from disk. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecurityManagerTest {
    private val ctx: Application = ApplicationProvider.getApplicationContext()

    @Before fun llaves() = AlmacenLlavesPrueba.instalar()

    @Test fun boveda() {
        val sm = SecurityManager(ctx)
        sm.guardarCuenta("ana", "clave-a")
        sm.guardarCuenta("beto", "clave-b")
        sm.guardar("tok-1", 3600, "ana", 7)
        sm.setDuenoDatos("ana")

        // A new instance has no cache: it decrypts what the first one wrote.
        val otra = SecurityManager(ctx)
        assertEquals(listOf("beto", "ana"), otra.cuentas().map { it.usuario })
        assertEquals("clave-a", otra.cuentas().last().clave)
        assertEquals("tok-1", otra.token())
        assertEquals(7, otra.pers())
        assertNotEquals("tok-1", ctx.getSharedPreferences("boveda_v2", 0).getString("token", null))

        otra.quitarCuenta("beto")
        assertEquals(listOf("ana"), SecurityManager(ctx).cuentas().map { it.usuario })

        // A token past its expiry reads as none; the user stays.
        otra.guardar("tok-2", -1, "ana", 7)
        assertNull(SecurityManager(ctx).token())
        assertEquals("ana", SecurityManager(ctx).usuario())

        // Owner of the data: only another user's login asks for a purge.
        assertFalse(SecurityManager(ctx).requierePurga("ana"))
        assertTrue(SecurityManager(ctx).requierePurga("beto"))
        otra.setDuenoDatos(null)
        assertTrue(SecurityManager(ctx).requierePurga("ana"))
    }
}
