/*
 * Inflates the main activity layout under the app's theme and checks that the bottom navigation,
 * its tab count, the list and both header text views are present, so a layout or menu edit that
 * drops one of these ids fails here.
 */
package com.example.aulavirtualapp

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecursosTest {

    @Test
    fun laPantallaPrincipalSeInflaConElTemaDeLaApp() {
        // Material's BottomNavigationView checks for a Material theme on its context, so the bare
        // application context would make inflation throw instead of reaching the assertions.
        val ctx = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_AulaVirtualApp)
        val raiz = LayoutInflater.from(ctx).inflate(R.layout.activity_main, null)
        val nav = raiz.findViewById<BottomNavigationView>(R.id.nav)!!
        // Adding or removing a tab in the menu means changing this count.
        assertEquals(5, nav.menu.size())
        assertNotNull(nav.menu.findItem(R.id.nav_material))
        assertNotNull(raiz.findViewById<RecyclerView>(R.id.recycler))
        assertNotNull(raiz.findViewById<TextView>(R.id.tvSaludo))
        assertNotNull(raiz.findViewById<TextView>(R.id.tvMes))
    }
}
