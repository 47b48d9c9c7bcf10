/*
 * Application class that prepares the app at process start. onCreate applies the saved theme, sets
 * up dynamic colors per activity, creates the Avisos channels, runs the cloud-services and
 * local-migration steps, and then starts a background thread without waiting for it. The injected
 * services live in public fields that are filled through setters and read through getters, and
 * each getter fails if its field is still null. WorkManager takes its configuration from
 * getWorkManagerConfiguration, which plugs in the injected worker factory.
 * Companion.programarTrabajos resets and schedules the background jobs.
 */
package com.example.aulavirtualapp;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import androidx.work.WorkManager;

import com.example.aulavirtualapp.core.contexto.ContextoLocal;
import com.example.aulavirtualapp.core.sonido.MascotaAudio;
import com.example.aulavirtualapp.data.remote.SigeunScraperClient;
import com.example.aulavirtualapp.ui.components.ImagenesMascota;
import com.example.aulavirtualapp.ui.theme.ModoTema;
import com.example.aulavirtualapp.work.SigeunSyncWorker;

import unnamed.Checks;
import unnamed.CloudServices;
import unnamed.ComponentBridge;
import unnamed.ConstructorMarker;
import unnamed.CrashReporting;
import unnamed.DynamicColorCallbacks;
import unnamed.DynamicColorSettings;
import unnamed.DynamicColorSettingsBuilder;
import unnamed.DynamicColorSupport;
import unnamed.InjectingWorkerFactory;
import unnamed.MaterialYouCheck;
import unnamed.MonitoringService;
import unnamed.RemoteComponent;
import unnamed.StartupRunnable;
import unnamed.WorkConfiguration;
import unnamed.WorkConfigurationBuilder;
import unnamed.WorkConfigurationProvider;

public final class App extends Hilt_App implements WorkConfigurationProvider {

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    public SigeunApi api;

    public SigeunScraperClient sigeun;

    public AppDatabase db;

    public InjectingWorkerFactory workerFactory;

    public com.example.aulavirtualapp.core.security.SecurityManager session;

    /**
     * Serves as the dynamic-color condition: it reads the saved Material You preference from an
     * Ajustes built on the given activity, so the answer reflects the setting at the moment each
     * activity is checked.
     */
    public static boolean materialYouActivo(Activity activity, int tema) {
        return onCreate$lambda$1(activity, tema);
    }

    /**
     * Runs the deferred startup tasks for aplicacion: job scheduling, audio preload and image
     * preload. Each task has its own try, so if one fails the next still runs.
     */
    public static void tareasDeInicio(App app, App aplicacion) {
        onCreate$lambda$2(app, aplicacion);
    }

    /**
     * Returns the injected field, or passes the field name to Checks.throwUninitialized when it is
     * still null, so a read before injection fails instead of returning null. getDb, getSession,
     * getSigeun and getWorkerFactory follow the same rule.
     */
    public final SigeunApi getApi() {
        SigeunApi sigeunApi = this.api;
        if (sigeunApi != null) {
            return sigeunApi;
        }
        Checks.throwUninitialized("api");
        throw null;
    }

    public final AppDatabase getDb() {
        AppDatabase appDatabase = this.db;
        if (appDatabase != null) {
            return appDatabase;
        }
        Checks.throwUninitialized("db");
        throw null;
    }

    public final com.example.aulavirtualapp.core.security.SecurityManager getSession() {
        com.example.aulavirtualapp.core.security.SecurityManager securityManager = this.session;
        if (securityManager != null) {
            return securityManager;
        }
        Checks.throwUninitialized("session");
        throw null;
    }

    public final SigeunScraperClient getSigeun() {
        SigeunScraperClient sigeunScraperClient = this.sigeun;
        if (sigeunScraperClient != null) {
            return sigeunScraperClient;
        }
        Checks.throwUninitialized("sigeun");
        throw null;
    }

    /**
     * Calls getWorkerFactory, so WorkManager creates its workers through the injected factory, and
     * asking for this configuration before injection fails.
     */
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        WorkConfigurationBuilder builder = new WorkConfigurationBuilder((byte) 10, false);
        builder.workerFactory = getWorkerFactory();
        return new WorkConfiguration(builder).configuration;
    }

    public final InjectingWorkerFactory getWorkerFactory() {
        InjectingWorkerFactory factory = this.workerFactory;
        if (factory != null) {
            return factory;
        }
        Checks.throwUninitialized("workerFactory");
        throw null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Applies the saved theme before any activity is created, so the first screen already
        // opens in the chosen mode.
        Ajustes.Companion.aplicarTema(new Ajustes(this).getTema());

        // Any failure in ModoTema is ignored so the rest of onCreate still runs.
        try {
            ModoTema.INSTANCE.iniciar(this);
        } catch (Throwable th) {
        }

        // The options are handed to lifecycle callbacks, so the MaterialYouCheck condition is
        // evaluated for each activity as it is created rather than once here.
        DynamicColorSettingsBuilder builder = new DynamicColorSettingsBuilder((byte) 14, false);
        builder.condition = new MaterialYouCheck((byte) 5);
        DynamicColorSettings opciones = new DynamicColorSettings(builder);
        // lectura que inicializa DynamicColorSupport
        int[] atributos = DynamicColorSupport.overlayAttributes;

        registerActivityLifecycleCallbacks(new DynamicColorCallbacks(opciones));

        Avisos.INSTANCE.crearCanales(this);

        iniciarV12();

        // The remaining work runs on a thread named mewni-inicio with priority 4, one below
        // Thread.NORM_PRIORITY (5), so it competes less with the main thread.
        Thread thread = new Thread(new StartupRunnable(this, this, (byte) 3));
        thread.setName("mewni-inicio");
        thread.setPriority(4);
        thread.start();
    }

    /**
     * getClass() throws NullPointerException on a null argument, so a null is never stored; the
     * other setters do the same.
     */
    public final void setApi(SigeunApi api) {
        api.getClass();
        this.api = api;
    }

    public final void setDb(AppDatabase appDatabase) {
        appDatabase.getClass();
        this.db = appDatabase;
    }

    public final void setSession(com.example.aulavirtualapp.core.security.SecurityManager securityManager) {
        securityManager.getClass();
        this.session = securityManager;
    }

    public final void setSigeun(SigeunScraperClient sigeunScraperClient) {
        sigeunScraperClient.getClass();
        this.sigeun = sigeunScraperClient;
    }

    public final void setWorkerFactory(InjectingWorkerFactory factory) {
        factory.getClass();
        this.workerFactory = factory;
    }

    private static final boolean onCreate$lambda$1(Activity activity, int tema) {
        return new Ajustes(activity).getMaterialYou();
    }

    private static final void onCreate$lambda$2(App app, App aplicacion) {
        try {
            Companion.programarTrabajos(aplicacion);
        } catch (Throwable th) {
        }
        try {
            MascotaAudio.INSTANCE.precargar(aplicacion);
        } catch (Throwable th2) {
        }
        // The resources come from the application and are null-checked with getClass() before the
        // images are preloaded.
        try {
            ImagenesMascota imagenesMascota = ImagenesMascota.INSTANCE;
            Resources resources = aplicacion.getResources();
            resources.getClass();
            imagenesMascota.precargar(resources);
        } catch (Throwable th3) {
        }
    }

    /**
     * Two separately guarded steps: cloud-services setup, which is skipped when no cloud app is
     * registered, and the local-context migration. A failure in the first does not stop the
     * second.
     */
    private final void iniciarV12() {
        try {
            if (!CloudServices.getApps().isEmpty()) {
                // A missing crash-reporting component throws here, and the catch below then skips
                // the monitoring setup as well.
                CrashReporting crashReporting = (CrashReporting) CloudServices.getInstance().get(CrashReporting.class);
                if (crashReporting == null) {
                    throw new NullPointerException("FirebaseCrashlytics component is not present.");
                }
                crashReporting.enable();
                MonitoringService monitoring = (MonitoringService) CloudServices.getInstance().get(MonitoringService.class);
                // The monitoring service is linked to the app's RemoteComponent, and its enabled
                // flag is copied from the app's collection setting, so both share the same on/off
                // state.
                boolean recoleccion = monitoring.app.isCollectionEnabled();
                monitoring.connector = (ComponentBridge) monitoring.app.get(RemoteComponent.class);
                monitoring.settings.enabled = recoleccion;
            }
        } catch (Throwable th) {
        }
        try {
            ContextoLocal contextoLocal = ContextoLocal.INSTANCE;
            App app = this;
            // The migration runs only while esquema returns a value below 3; at 3 or above this
            // step does nothing.
            if (contextoLocal.esquema(app) < 3) {
                contextoLocal.migrarAEsquema2(app);
            }
        } catch (Throwable th2) {
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        /**
         * Cancels any unique work named "sync" and then schedules SigeunSyncWorker, ResumenWorker
         * and the PlanClases planner, in that order. A null context throws at getClass() before
         * any work is touched.
         */
        public final void programarTrabajos(Context context) {
            context.getClass();
            WorkManager scheduler = WorkManager.getInstance(context);
            scheduler.getClass();
            scheduler.cancelUniqueWork("sync");
            SigeunSyncWorker.Companion.programar(context, false);
            ResumenWorker.Companion.programar(context, false);
            PlanClases.INSTANCE.programarPlanificador(context);
        }
    }
}
