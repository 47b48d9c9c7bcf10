package com.example.aulavirtualapp

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.CalendarContract
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.work.WorkManager
import com.example.aulavirtualapp.core.contexto.ContextoLocal
import com.example.aulavirtualapp.ui.AppHostActivity
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.textfield.TextInputEditText
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The classic screens: log-in, the list reached from the launcher, the tabs, the detail sheet. */
@RunWith(RobolectricTestRunner::class)
// A tall screen: the list lays out all seven of the portal's rows under the hero.
@Config(qualifiers = "w411dp-h1400dp")
class ClasicoTest : ConPortal() {
    @get:Rule val ui = createEmptyComposeRule()
    private val escenas = ArrayList<ActivityScenario<*>>()

    @Before fun iniciar() {
        // The classic list asks for it at start (ClasicoAjustesTest checks it, not these).
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        WorkManager.getInstance(app).cancelAllWork().result.get()
    }

    @After fun detener() {
        escenas.forEach { it.close() }
        app.esperarFinDeSincronizacion(15_000)
        WorkManager.getInstance(app).cancelAllWork().result.get()
    }

    private fun <A : Activity> abrir(intent: Intent): A {
        val escena = ActivityScenario.launch<A>(intent).also { escenas.add(it) }
        var act: A? = null
        escena.onActivity { act = it }
        return act!!
    }

    /** Idles the main looper until [cond] holds (work on Room and the portal runs on other threads). */
    private fun esperar(ms: Long = 10_000, que: String = "", cond: () -> Boolean) {
        val hasta = System.currentTimeMillis() + ms
        while (!cond()) {
            check(System.currentTimeMillis() < hasta) { "tiempo agotado: $que" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun textos(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { textos(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The direct child of [grupo] whose texts include [texto]. */
    private fun fila(grupo: ViewGroup, texto: String): View =
        (0 until grupo.childCount).map { grupo.getChildAt(it) }.first { texto in textos(it) }

    private fun pasar(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Chips (long-press removes, tap logs in and remembers), the most recent account prefilled, skip with a session, prefilled re-login. */
    @Test fun loginClasico() {
        ContextoLocal.aceptarClickwrap(app)
        app.session.guardarCuenta("72319904", "Clave-Bruno-25")
        app.session.guardarCuenta("70451236", "Clave-Ana-25")
        val login = abrir<LoginActivity>(Intent(app, LoginActivity::class.java))
        // No user in view: the most recent saved account is prefilled.
        assertEquals("70451236", login.findViewById<TextInputEditText>(R.id.etUsuario).text.toString())
        login.findViewById<MaterialSwitch>(R.id.swRecordar).apply { assertFalse(isChecked); performClick() }
        val chips = login.findViewById<ChipGroup>(R.id.chipsCuentas)
        fila(chips, "72319904").performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        pasar()
        assertEquals(listOf("70451236"), textos(chips))
        assertEquals(listOf("70451236"), app.session.cuentas().map { it.usuario })
        fila(chips, "70451236").performClick()
        esperar { login.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals("70451236", app.session.usuario())
        assertTrue(app.session.recuerda())

        // With a valid session the log-in goes straight on.
        val salta = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertTrue(salta.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(salta).nextStartedActivity.component!!.className)

        // Expired (as MainActivity leaves it on a 401): user and saved password prefilled, one tap logs in.
        app.session.olvidarClave()
        app.session.invalidar()
        val otra = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals("70451236", otra.findViewById<TextInputEditText>(R.id.etUsuario).text.toString())
        assertEquals("Tu sesión expiró. Toca Ingresar para seguir.", otra.findViewById<TextView>(R.id.tvBienvenida).text.toString())
        otra.findViewById<View>(R.id.btnLogin).performClick()
        esperar { otra.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(otra).nextStartedActivity.component!!.className)
        assertTrue(app.session.token() != null)
    }

    private fun actividad(titulo: String) = runBlocking { app.db.actividadDao().todas().first().first { it.titulo == titulo } }

    /** A quick drag to the right across the row, as a finger swipes it. */
    private fun deslizar(lista: RecyclerView, fila: View) {
        val y = fila.top + fila.height / 2f
        val x0 = lista.width * 0.1f
        val inicio = SystemClock.uptimeMillis()
        fun toque(accion: Int, x: Float) =
            MotionEvent.obtain(inicio, SystemClock.uptimeMillis(), accion, x, y, 0).also { lista.dispatchTouchEvent(it); it.recycle() }
        toque(MotionEvent.ACTION_DOWN, x0)
        for (i in 1..10) { pasar(16); toque(MotionEvent.ACTION_MOVE, x0 + lista.width * 0.08f * i) }
        toque(MotionEvent.ACTION_UP, x0 + lista.width * 0.8f)
        pasar(1_000)
    }

    /** Waits for the shown button: the undo snackbar, for one, comes after the widget refresh and the badge check. */
    private fun boton(a: Activity, texto: String): View {
        val visible = { v: View -> v is TextView && v.text.toString() == texto && v.isShown }
        esperar(que = texto) { vistas(a.window.decorView).any(visible) }
        return vistas(a.window.decorView).first(visible)
    }

    private fun vistas(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { vistas(g.getChildAt(it)) } } ?: emptyList())

    /** From the launcher's avatar menu to the classic list: groups, type chips, swipe (badge, then undo), sync, log out. */
    @Test fun listaClasicaDesdeElLanzador() {
        app.cuentaDelPortal()
        ActivityScenario.launch(AppHostActivity::class.java).also { escenas.add(it) }
        ui.waitUntil(10_000) { ui.onAllNodesWithTag("tablero").fetchSemanticsNodes().isNotEmpty() }
        ui.waitUntil(10_000) { ui.onAllNodesWithTag("tablero_cargando").fetchSemanticsNodes().isEmpty() }
        ui.onNodeWithContentDescription("Perfil y opciones").performClick()
        ui.onNodeWithText("Interfaz clásica").performClick()
        // The view model's event reaches AppHostActivity through the route's collector.
        ui.waitUntil(5_000) { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val main = abrir<MainActivity>(intent)
        val lista = main.findViewById<RecyclerView>(R.id.recycler)
        // Grouped by date, with the type chips' counts.
        esperar { textos(lista).containsAll(listOf("Mañana", "Laboratorio 4: tablas de rutas", "Esta semana", "Informe de arquitectura")) }
        assertEquals("Tareas · 3", main.findViewById<Chip>(R.id.chipTareas).text.toString())
        main.findViewById<Chip>(R.id.chipEvaluaciones).performClick()
        esperar { textos(lista).filter { it in listOf("Examen parcial", "Informe de arquitectura", "Laboratorio 4: tablas de rutas") } == listOf("Examen parcial") }
        main.findViewById<Chip>(R.id.chipTodo).performClick()
        esperar { "Laboratorio 4: tablas de rutas" in textos(lista) }

        // The first delivery by swiping earns a badge; the second offers undo.
        deslizar(lista, fila(lista, "Laboratorio 4: tablas de rutas"))
        esperar { actividad("Laboratorio 4: tablas de rutas").entregada }
        esperar { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        esperar { "Laboratorio 4: tablas de rutas" !in textos(lista) }
        deslizar(lista, fila(lista, "Informe de arquitectura"))
        esperar { actividad("Informe de arquitectura").entregada }
        boton(main, "Deshacer").performClick()
        esperar { !actividad("Informe de arquitectura").entregada }
        esperar { "Informe de arquitectura" in textos(lista) }

        // Sync from the menu, then log out.
        val antes = Ajustes(app).ultimaSync
        val toolbar = main.findViewById<MaterialToolbar>(R.id.toolbar)
        toolbar.menu.performIdentifierAction(R.id.accion_sincronizar, 0)
        esperar(20_000) { "Todo actualizado" in textos(main.window.decorView) }
        assertTrue(Ajustes(app).ultimaSync > antes)
        toolbar.menu.performIdentifierAction(R.id.accion_cerrar, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        esperar { main.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(null, app.session.token())
        assertTrue(runBlocking { app.db.actividadDao().todas().first() }.isEmpty())
    }

    /** The calendar, timetable, grades and material tabs show the synced data; the material downloads. */
    @Test fun pestanasClasicas() {
        app.cuentaDelPortal()
        val main = abrir<MainActivity>(Intent(app, MainActivity::class.java))
        pasar()
        // Calendar: the exam's day lists it.
        main.findViewById<View>(R.id.nav_calendario).performClick(); pasar()
        val examen = actividad("Examen parcial").limiteMillis
        val dia = Calendar.getInstance(Formato.LIMA).apply { timeInMillis = examen }
        if (dia.get(Calendar.MONTH) != Calendar.getInstance(Formato.LIMA).get(Calendar.MONTH)) {
            main.findViewById<View>(R.id.btnSiguiente).performClick(); pasar()
        }
        val grilla = main.findViewById<RecyclerView>(R.id.calGrid)
        fila(grilla, dia.get(Calendar.DAY_OF_MONTH).toString()).performClick()
        esperar(que = "examen en su día") { "Examen parcial" in textos(main.findViewById(R.id.calLista)) }
        // Timetable: Monday's class (its two blocks joined).
        main.findViewById<View>(R.id.nav_horario).performClick(); pasar()
        vistas(main.findViewById(R.id.chipsDias)).first { it.contentDescription == Horario.DIAS[0] }.performClick(); pasar()
        esperar(que = "clases del lunes") { textos(main.findViewById(R.id.horLista)).containsAll(listOf("08:00", "11:30", "Ingeniería de Software II")) }
        // Grades: the weighted average and the graded practice.
        main.findViewById<View>(R.id.nav_notas).performClick(); pasar()
        assertEquals("14.1", main.findViewById<TextView>(R.id.tvPonderado).text.toString())
        assertTrue("15.5 · Práctica 1" in textos(main.findViewById(R.id.contCursosNotas)))
        // Material: "Bajar todo" saves the course's two files.
        main.findViewById<View>(R.id.nav_material).performClick(); pasar()
        boton(main, "Bajar todo (2)").performClick()
        esperar { Materiales.local(main, 801, "guia_semana5.txt").exists() && Materiales.local(main, 802, "arquitectura.txt").exists() }
        esperar(que = "espacio usado") { main.findViewById<TextView>(R.id.tvEspacio).text.toString().contains("guardados en tu celular") }
    }

    /** The detail sheet: teacher's file (download, open), the portal, the calendar event, focus, mark delivered. */
    @Test fun detalleClasico() {
        app.cuentaDelPortal()
        val main = abrir<MainActivity>(Intent(app, MainActivity::class.java))
        val lista = main.findViewById<RecyclerView>(R.id.recycler)
        esperar { "Informe de arquitectura" in textos(lista) }
        fila(lista, "Informe de arquitectura").performClick(); pasar()
        val hoja = ShadowDialog.getLatestDialog()
        val adjuntos = hoja.findViewById<ViewGroup>(R.id.contAdjuntos)
        esperar { adjuntos.childCount > 1 }
        fila(adjuntos, "guia_semana5").performClick()
        esperar { Materiales.local(main, 801, "guia_semana5.txt").exists() && shadowOf(app).peekNextStartedActivity() != null }
        val abrirArchivo = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, abrirArchivo.action)
        assertEquals(Intent.ACTION_VIEW, (abrirArchivo.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)
        hoja.findViewById<View>(R.id.btnWeb).performClick()
        assertEquals(Uri.parse(Portal.URL), shadowOf(app).nextStartedActivity.data)
        hoja.findViewById<View>(R.id.btnCalendario).performClick()
        val evento = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, evento.action)
        assertEquals("Entregar: Informe de arquitectura", evento.getStringExtra(CalendarContract.Events.TITLE))
        // Focus closes the sheet and opens the timer.
        hoja.findViewById<View>(R.id.btnFoco).performClick(); pasar()
        assertFalse(hoja.isShowing)
        assertTrue("Empezar" in textos(ShadowDialog.getLatestDialog().window!!.decorView))
        ShadowDialog.getLatestDialog().dismiss()
        fila(lista, "Informe de arquitectura").performClick(); pasar()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnEntregada).performClick()
        esperar { actividad("Informe de arquitectura").entregada }
        // The list takes the change from Room's flow, off the main thread.
        esperar(que = "fuera de la lista") { "Informe de arquitectura" !in textos(lista) }
    }
}
