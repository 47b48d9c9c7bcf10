/*
 * Verifies App's start in one pass: it first waits for the start thread, then reads Crashlytics'
 * and App Check's state, the worker factory and the scheduled works, reschedules to see an old
 * work cancelled, lists notification channels and builds view-models through Hilt's generated
 * components by hand.
 */
package com.example.aulavirtualapp

import android.app.NotificationManager
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.example.aulavirtualapp.work.SigeunSyncWorker
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.CloudServices
import unnamed.InjectingWorkerFactory
import unnamed.MonitoringService
import unnamed.RemoteComponent

/**
 * App.onCreate runs to the end: Crashlytics' collection on and App Check set up on the default Firebase app,
 * WorkManager takes App's configuration and the component builds every ViewModel.
 */
@RunWith(AnfitrionRobolectric::class)
class AppInicioTest {
    private val app: App = ApplicationProvider.getApplicationContext()

    @Test
    fun laAppArrancaProgramaSuTrabajoYConstruyeLosViewModels() {
        // firstOrNull yields null if no thread named mewni-inicio is alive, so the join, bounded
        // to 10 seconds, only happens while that thread still runs; the assertions below depend on
        // its effects.
        Thread.getAllStackTraces().keys.firstOrNull { it.name == "mewni-inicio" }?.join(10_000)
        // iniciarV12: Crashlytics keeps the collection switch in its preferences; App Check has its provider installed.
        assertTrue(app.getSharedPreferences("com.google.firebase.crashlytics", 0).getBoolean("firebase_crashlytics_collection_enabled", false))
        val appCheck = CloudServices.getInstance().get(MonitoringService::class.java)
        assertTrue(appCheck.connector is RemoteComponent && appCheck.settings.enabled)
        assertTrue(app.workManagerConfiguration.workerFactory is InjectingWorkerFactory)
        val wm = WorkManager.getInstance(app)
        for (nombre in listOf("sigeun_sync", "resumen", "plan-clases")) {
            // The work name doubles as the assertion message, so a failure names the missing work.
            assertTrue(nombre, wm.getWorkInfosForUniqueWork(nombre).get().isNotEmpty())
        }
        // programarTrabajos drops the legacy "sync" work before scheduling its own.
        wm.enqueueUniqueWork("sync", androidx.work.ExistingWorkPolicy.KEEP, OneTimeWorkRequestBuilder<SigeunSyncWorker>().build())
        App.Companion!!.programarTrabajos(app)
        // single() also fails if more than one sync entry exists, so rescheduling must not enqueue
        // anything under that name.
        assertEquals(WorkInfo.State.CANCELLED, wm.getWorkInfosForUniqueWork("sync").get().single().state)

        val canales = app.getSystemService(NotificationManager::class.java).notificationChannels.map { it.id }
        assertTrue(canales.containsAll(listOf("vencimientos_v3", "resumen_v3", "clases_v3", "cuenta")))

        val single = app.generatedComponent() as DaggerApp_HiltComponents_SingletonC.SingletonCImpl
        val retenido = DaggerApp_HiltComponents_SingletonC.ActivityRetainedCImpl(single, null)
        // The retained and view-model components are built by hand from App's singleton component,
        // so the view-models come from the app's own graph; tareaId is given "1" for view-models
        // that need it.
        val vms = DaggerApp_HiltComponents_SingletonC.ViewModelCImpl(single, retenido, SavedStateHandle(mapOf("tareaId" to "1")), RetainedLifecycleImpl())
        val mapa = vms.hiltViewModelMap
        for (nombre in listOf("ui.viewmodel.SplashViewModel", "ui.viewmodel.AuthViewModel", "ui.viewmodel.DashboardViewModel",
                "ui.viewmodel.TareasViewModel", "ui.viewmodel.EntregaViewModel", "ui.screens.BienvenidaViewModel")) {
            val cls = Class.forName("com.example.aulavirtualapp.$nombre")
            // Provider.get builds each view-model, and isInstance checks that the provider mapped
            // to a class yields that class.
            assertTrue(nombre, cls.isInstance((mapa[cls] as Provider<*>).get()))
        }
    }
}
