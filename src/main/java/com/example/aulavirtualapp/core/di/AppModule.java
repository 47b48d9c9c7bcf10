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
import okhttp3.internal.Util;
import okhttp3.logging.HttpLoggingInterceptor;

import unnamed.em4;
import unnamed.gc6;
import unnamed.hc6;
import unnamed.i52;
import unnamed.k52;
import unnamed.ln4;
import unnamed.ro7;

/**
 * Single holder of the provider methods. The generated factories always call them through
 * INSTANCE.
 */
public final class AppModule {
    public static final int $stable = 0;
    public static final String CLIENTE_PUBLICO = "publico";
    public static final String CLIENTE_SIGEUN = "sigeun";
    public static final AppModule INSTANCE = new AppModule();

    private AppModule() {
    }

    /**
     * Runs on each call of the lambda, so the token is read at that moment and not once when the
     * client is built.
     */
    private static final String provideSigeunHttpClient$lambda$1(SecurityManager security) {
        return security.token();
    }

    public final AppDatabase provideDatabase(Context ctx) {
        ln4 builder = ro7.b(ctx, AppDatabase.class, "aula.db");
        // Migration steps from version 1 up to 6. A new schema version needs its step appended
        // here in sequence, or a database at the older version has no upgrade path through this
        // list.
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

    public final gc6 provideWorkManager(Context ctx) {
        hc6 workManager = hc6.e(ctx);
        return workManager;
    }

    /**
     * Each call creates a new FirebaseProvider, so whether one instance is shared depends on how
     * the binding is scoped.
     */
    public final FirebaseProvider provideFirebase(Context ctx) {
        return new FirebaseProvider(ctx);
    }

    /**
     * Each call creates a new SecurityManager, so sharing depends on the binding scope.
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
        builder.n = Util.b(10L);
        builder.o = Util.b(30L);
        builder.p = Util.b(60L);
        // Hasta 32 peticiones simultáneas en total y 10 por host.
        Dispatcher dispatcher = new Dispatcher();
        synchronized (dispatcher) {
            dispatcher.a = 32;
        }
        dispatcher.c();
        synchronized (dispatcher) {
            dispatcher.b = 10;
        }
        dispatcher.c();
        builder.a = dispatcher;
        builder.b = new ConnectionPool(10);
        // The interceptor receives a lambda, not a token value. This lets a token saved after the
        // client was built still be used.
        AuthInterceptor authInterceptor = new AuthInterceptor(() -> provideSigeunHttpClient$lambda$1(security));
        builder.c.add(authInterceptor);
        // Interceptors run in the order added. Logging is added after AuthInterceptor, so it sees
        // each request as AuthInterceptor left it.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        builder.c.add(loggingInterceptor);
        return new OkHttpClient(builder);
    }

    /**
     * Cliente sin autenticación con tiempos cortos de 4 s (conexión y lectura).
     */
    public final OkHttpClient providePublicHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.n = Util.b(4L);
        builder.o = Util.b(4L);
        return new OkHttpClient(builder);
    }

    public final SigeunApi provideSigeunApi(OkHttpClient client) {
        em4 retrofitBuilder = new em4();
        retrofitBuilder.a("https://sigeun.unam.edu.pe/");
        retrofitBuilder.a = client;
        i52 gson = new i52();
        k52 converterFactory = new k52(gson);
        retrofitBuilder.c.add(converterFactory);
        return (SigeunApi) retrofitBuilder.b().b(SigeunApi.class);
    }

    /**
     * This builds the same way as provideSigeunApi and differs only in base URL and interface
     * type.
     */
    public final VersionApi provideVersionApi(OkHttpClient client) {
        em4 retrofitBuilder = new em4();
        retrofitBuilder.a("https://localhost/");
        retrofitBuilder.a = client;
        i52 gson = new i52();
        k52 converterFactory = new k52(gson);
        retrofitBuilder.c.add(converterFactory);
        return (VersionApi) retrofitBuilder.b().b(VersionApi.class);
    }
}
