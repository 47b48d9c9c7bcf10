/*
 * Builds the app's shared infrastructure through one stateless singleton, INSTANCE, which the
 * per-binding factory classes call. It provides the local database and its DAOs, WorkManager, the
 * Firebase and security helpers, two OkHttp clients and two Retrofit APIs. The authenticated
 * client depends on SecurityManager for its token. Each Retrofit API is built over whatever
 * OkHttpClient it is given, with Gson for bodies. The Firebase, security and client methods
 * construct a new object on each call.
 */
package com.example.aulavirtualapp.core.di;

import android.content.Context;

import com.example.aulavirtualapp.ActividadDao;
import com.example.aulavirtualapp.AppDatabase;
import com.example.aulavirtualapp.AuthInterceptor;
import com.example.aulavirtualapp.ClaseDao;
import com.example.aulavirtualapp.DatabaseKt;
import com.example.aulavirtualapp.MaterialesDao;
import com.example.aulavirtualapp.NotasDao;
import com.example.aulavirtualapp.SigeunApi;
import com.example.aulavirtualapp.core.firebase.FirebaseProvider;
import com.example.aulavirtualapp.core.security.SecurityManager;
import com.example.aulavirtualapp.data.remote.VersionApi;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import androidx.work.WorkManager;
import com.google.gson.Gson;
import java.util.concurrent.TimeUnit;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.ln4;
import unnamed.ro7;

public final class AppModule {
    public static final int $stable = 0;
    public static final String CLIENTE_PUBLICO = "publico";
    public static final String CLIENTE_SIGEUN = "sigeun";
    public static final AppModule INSTANCE = new AppModule();

    private AppModule() {
    }

    /**
     * Static body of the token supplier used by provideSigeunHttpClient.
     */
    private static final String provideSigeunHttpClient$lambda$1(SecurityManager security) {
        return security.token();
    }

    public final AppDatabase provideDatabase(Context ctx) {
        // Opens the file aula.db and registers one migration per step from version 1 to 6; a later
        // schema version needs its own step appended to this list.
        ln4 builder = ro7.b(ctx, AppDatabase.class, "aula.db");
        builder.a(DatabaseKt.getMIGRACION_1_2(), DatabaseKt.getMIGRACION_2_3(), DatabaseKt.getMIGRACION_3_4(),
                DatabaseKt.getMIGRACION_4_5(), DatabaseKt.getMIGRACION_5_6());
        return (AppDatabase) builder.b();
    }

    public final ClaseDao provideClaseDao(AppDatabase db) {
        return db.claseDao();
    }

    public final ActividadDao provideActividadDao(AppDatabase db) {
        return db.actividadDao();
    }

    public final NotasDao provideNotasDao(AppDatabase db) {
        return db.notasDao();
    }

    public final MaterialesDao provideMaterialesDao(AppDatabase db) {
        return db.materialesDao();
    }

    public final WorkManager provideWorkManager(Context ctx) {
        // WorkManager.getInstance returns the process-wide instance, so repeated calls share one
        // scheduler.
        WorkManager workManager = WorkManager.getInstance(ctx);
        return workManager;
    }

    /**
     * Each call constructs a new FirebaseProvider; any sharing depends on how callers scope the
     * result.
     */
    public final FirebaseProvider provideFirebase(Context ctx) {
        return new FirebaseProvider(ctx);
    }

    /**
     * Like provideFirebase, this returns a fresh SecurityManager on each call.
     */
    public final SecurityManager provideSecurityManager(Context ctx) {
        return new SecurityManager(ctx);
    }

    /**
     * Cliente para SIGEUN: tiempos de 10 s (conexión), 30 s (lectura) y
     * 60 s (escritura), con el token de sesión en cada petición.
     */
    public final OkHttpClient provideSigeunHttpClient(SecurityManager security) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        builder.writeTimeout(60L, TimeUnit.SECONDS);
        // Hasta 32 peticiones simultáneas en total y 10 por host.
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequests(32);
        dispatcher.setMaxRequestsPerHost(10);
        builder.dispatcher(dispatcher);
        // Keeps up to 10 idle connections alive, each dropped after 5 minutes idle.
        builder.connectionPool(new ConnectionPool(10, 5L, TimeUnit.MINUTES));
        // Passes a supplier lambda instead of the token string, so the token is read whenever the
        // interceptor invokes it rather than being fixed when the client is built.
        AuthInterceptor authInterceptor = new AuthInterceptor(() -> provideSigeunHttpClient$lambda$1(security));
        builder.addInterceptor(authInterceptor);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Added after the auth interceptor, so in OkHttp's chain it sees the request as the auth
        // step passed it on.
        builder.addInterceptor(loggingInterceptor);
        return builder.build();
    }

    /**
     * Cliente sin autenticación con tiempos cortos de 4 s (conexión y lectura).
     */
    public final OkHttpClient providePublicHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The write timeout is left at OkHttp's default, and no interceptors are added.
        builder.connectTimeout(4L, TimeUnit.SECONDS);
        builder.readTimeout(4L, TimeUnit.SECONDS);
        return builder.build();
    }

    public final SigeunApi provideSigeunApi(OkHttpClient client) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The base URL comes from the system property aula.portal when it is set, and otherwise
        // from the fixed default.
        retrofitBuilder.baseUrl(System.getProperty("aula.portal", "https://sigeun.unam.edu.pe/"));
        retrofitBuilder.client(client);
        // Each API gets its own Gson with default settings.
        Gson gson = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        retrofitBuilder.addConverterFactory(converterFactory);
        return (SigeunApi) retrofitBuilder.build().create(SigeunApi.class);
    }

    public final VersionApi provideVersionApi(OkHttpClient client) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl("https://localhost/");
        retrofitBuilder.client(client);
        Gson gson = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        retrofitBuilder.addConverterFactory(converterFactory);
        return (VersionApi) retrofitBuilder.build().create(VersionApi.class);
    }
}
