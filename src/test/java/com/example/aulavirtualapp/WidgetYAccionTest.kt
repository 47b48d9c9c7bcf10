package com.example.aulavirtualapp

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The widget's rows come from Room. "Ya entregué" marks the activity delivered. */
@RunWith(RobolectricTestRunner::class)
class WidgetYAccionTest {
    private val app: App = ApplicationProvider.getApplicationContext()

    @Test
    fun elWidgetMuestraLasPendientesDeLaBase() = runBlocking {
        val ahora = System.currentTimeMillis()
        app.db.actividadDao().insertarSiNoExiste(ActividadEntity(1, "Física", "Informe de péndulo", 1, ahora + 3 * 86_400_000L))
        app.db.actividadDao().insertarSiNoExiste(ActividadEntity(2, "Química", "Examen parcial", 2, ahora + 330 * 60_000L))
        val gestor = shadowOf(AppWidgetManager.getInstance(app))
        // Adding the widget runs ProximasWidget.onUpdate, which refreshes it on a background coroutine.
        val id = gestor.createWidget(ProximasWidget::class.java, R.layout.widget_proximas)
        fun texto(v: Int) = gestor.getViewFor(id).findViewById<TextView>(v)!!.text.toString()
        val hasta = System.currentTimeMillis() + 10_000
        fun listo() = texto(R.id.wContador) == "2 pendientes" && texto(R.id.wTitulo1) == "Examen parcial" &&
            texto(R.id.wTitulo2) == "Informe de péndulo"
        while (!listo() && System.currentTimeMillis() < hasta) Thread.sleep(50)
        // Refreshing on this thread while the app's own refresh runs would race in Robolectric's
        // widget shadow: refresh here only once the app's has had its time.
        if (!listo()) Widget.refrescar(app)
        assertEquals("2 pendientes", texto(R.id.wContador))
        assertEquals("Examen parcial", texto(R.id.wTitulo1))
        assertEquals("Informe de péndulo", texto(R.id.wTitulo2))
        assertEquals(Formato.restanteCorto(ahora + 330 * 60_000L, ahora), texto(R.id.wTiempo1))
    }

    @Test
    fun yaEntregueMarcaLaActividadEntregada() = runBlocking {
        val dao = app.db.actividadDao()
        dao.insertarSiNoExiste(ActividadEntity(9, "Física", "Informe", 1, System.currentTimeMillis() + 86_400_000L))
        app.sendBroadcast(Intent(app, AccionReceiver::class.java).setAction(AccionReceiver.MARCAR).putExtra(Avisos.EXTRA_ID, 9))
        shadowOf(Looper.getMainLooper()).idle()
        // The receiver writes on a background coroutine (goAsync).
        val hasta = System.currentTimeMillis() + 5_000
        while (dao.porId(9)?.entregada != true && System.currentTimeMillis() < hasta) Thread.sleep(20)
        assertTrue(dao.porId(9)!!.entregada)
    }
}
