package com.example.aulavirtualapp

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The reminder, class-planner and daily-summary work the app enqueues. */
@RunWith(RobolectricTestRunner::class)
class TrabajosProgramadosTest {
    private val app: App = ApplicationProvider.getApplicationContext()
    private val wm: WorkManager get() = WorkManager.getInstance(app)

    @Before
    fun workManagerNuevo() {
        // WorkManager keeps one instance per process: each test gets a fresh one for its own app, made from
        // App's configuration as the app makes it (work App.onCreate started may ask for it at the same time).
        WorkManagerImpl.setDelegate(null)
        WorkManager.getInstance(app)
    }

    private fun trabajo(nombre: String): WorkInfo? = wm.getWorkInfosForUniqueWork(nombre).get().singleOrNull()

    @Test
    fun avisosProgramaUnTrabajoPorAnticipoActivo() {
        val ahora = System.currentTimeMillis()
        Avisos.programar(app, ActividadEntity(7, "Física", "Informe", 1, ahora + 30 * 3_600_000L))
        val a24 = trabajo("aviso-7-24")!!
        assertTrue("aviso-7" in a24.tags)
        // The 24 h reminder fires 6 h from now, the 3 h one 27 h from now; the 1 h one is off by default.
        assertTrue(a24.initialDelayMillis in 6 * 3_600_000L - 60_000L..6 * 3_600_000L)
        assertTrue(trabajo("aviso-7-3")!!.initialDelayMillis > 26 * 3_600_000L)
        assertEquals(null, trabajo("aviso-7-1"))
    }

    @Test
    fun planClasesEncolaLaClaseYElHuecoDeManana() = runBlocking {
        val manana = Formato.inicioDia(System.currentTimeMillis()) + 86_400_000L
        val dia = Horario.diaPortal(manana)
        app.db.claseDao().insertar(listOf(
            ClaseEntity("a", "MAT1", "Cálculo", "Aula 1", dia, 480, 600),
            ClaseEntity("b", "FIS1", "Física", "Lab 2", dia, 720, 840),
        ))
        PlanClases.planificar(app)
        assertTrue("clase" in trabajo("clase-a-$manana")!!.tags)
        assertTrue("hueco" in trabajo("hueco-$manana-600")!!.tags)
    }

    @Test
    fun resumenDiarioALaHoraElegida() {
        ResumenWorker.programar(app, false)
        val resumen = trabajo("resumen")!!
        assertEquals(86_400_000L, resumen.periodicityInfo!!.repeatIntervalMillis)
        val primera = Calendar.getInstance(Formato.LIMA).apply { timeInMillis = System.currentTimeMillis() + resumen.initialDelayMillis }
        assertEquals(7, primera.get(Calendar.HOUR_OF_DAY))
    }
}
