/*
 * Wraps FirebaseAnalytics behind an on/off switch that is stored in the "analitica" preferences
 * and mirrored in an observable state. The analytics instance is built lazily through faDelegate,
 * and crearAnalytics applies the current switch value and a hashed device id to it. activar
 * updates the preferences, the state and the client. evento sends events only while the switch is
 * true, converting each parameter into a Bundle entry. A failure to get the instance is logged,
 * and failures while enqueueing are swallowed.
 */
package com.example.aulavirtualapp.core.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.example.aulavirtualapp.core.firebase.FirebaseProvider;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Pair;

import unnamed.Cadenas;
import unnamed.CargaAnalytics;
import unnamed.ClienteMedicion;
import unnamed.EstadoLectura;
import unnamed.EstadoMutable;
import unnamed.EstadoMutableImpl;
import unnamed.EstadoSoloLectura;
import unnamed.Estados;
import unnamed.Fallo;
import unnamed.LazyValue;
import unnamed.MarcadorConstructor;
import unnamed.Resultado;
import unnamed.TareaEvento;
import unnamed.TareaIdUsuario;
import unnamed.TareaRecoleccion;
import unnamed.ValorPerezoso;

public final class Analitica {
    private static final String TAG = "Analitica";
    /**
     * When the key is absent, the value defaults to true, so analytics starts enabled on a fresh
     * install.
     */
    private static final String K_ACTIVA = "activa";

    public static final int $stable = 8;

    // Nombres de eventos.
    public static final String LOGIN_OK = "login_ok";
    public static final String PRUEBA_INICIADA = "prueba_iniciada";
    public static final String PRO_ACTIVADO = "pro_activado";
    public static final String PRO_VENCIDO = "pro_vencido";
    public static final String PAYWALL_VISTO = "paywall_visto";
    public static final String PAYWALL_OPCION = "paywall_opcion";
    public static final String FUNCION_BLOQUEADA = "funcion_bloqueada";
    public static final String ANUNCIO_IMPRESION = "anuncio_impresion";
    public static final String ANUNCIO_CLIC = "anuncio_clic";
    public static final String ENTREGA_INICIO = "entrega_inicio";
    public static final String ENTREGA_OK = "entrega_ok";
    public static final String ENTREGA_FALLO = "entrega_fallo";
    public static final String MATERIAL_DESCARGA = "material_descarga";
    public static final String INVITACION_ENVIADA = "invitacion_enviada";
    public static final String CODIGO_CANJEADO = "codigo_canjeado";

    public static final Companion Companion = new Companion(null);

    private final Context ctx;
    private final FirebaseProvider firebase;
    private final SharedPreferences prefs;
    private final EstadoMutable activaMutable;
    private final EstadoLectura activa;
    // FirebaseAnalytics se obtiene de forma perezosa, en el primer uso.
    private final ValorPerezoso faDelegate;

    public Analitica(Context context, FirebaseProvider firebaseProvider) {
        this.ctx = context;
        this.firebase = firebaseProvider;
        this.prefs = context.getSharedPreferences("analitica", Context.MODE_PRIVATE);
        this.activaMutable = Estados.crear(this.prefs.getBoolean(K_ACTIVA, true));
        // getActiva exposes a read-only view over the same state, and only activar changes it.
        this.activa = new EstadoSoloLectura((EstadoMutableImpl) this.activaMutable);
        this.faDelegate = new LazyValue(new CargaAnalytics(this, (byte) 0));
    }

    /**
     * Static bridge to the private crearAnalytics, callable from outside the class.
     */
    public static FirebaseAnalytics obtenerAnalytics(Analitica analitica) {
        return crearAnalytics(analitica);
    }

    /**
     * Obtiene FirebaseAnalytics si Firebase está disponible y le aplica el estado de
     * recolección y el id hasheado del dispositivo. Devuelve null si no se puede obtener.
     */
    private static FirebaseAnalytics crearAnalytics(Analitica analitica) {
        // Returns null without touching FirebaseAnalytics, so evento and activar then skip the
        // client.
        if (!analitica.firebase.getDisponible()) {
            return null;
        }
        Object instancia;
        // A getInstance failure is stored as a Fallo value instead of being thrown.
        // Resultado.excepcion extracts it only for logging, and the cast below turns a Fallo into
        // null.
        try {
            instancia = FirebaseAnalytics.getInstance(analitica.ctx);
        } catch (Throwable e) {
            instancia = new Fallo(e);
        }
        Throwable error = Resultado.excepcion(instancia);
        if (error != null) {
            Log.i(TAG, "Analytics no disponible: ".concat(error.getClass().getSimpleName()));
        }
        FirebaseAnalytics analytics = (FirebaseAnalytics) (instancia instanceof Fallo ? null : instancia);
        if (analytics != null) {
            ClienteMedicion cliente = analytics.a;
            // Applies the stored switch value, so a previously disabled state holds from the first
            // instance.
            Boolean activa = (Boolean) ((EstadoMutableImpl) analitica.activaMutable).getValue();
            cliente.encolar(new TareaRecoleccion(cliente, activa));
            // The user id sent is the SHA-256 digest from IdDispositivo.de, not the raw device id.
            String id = IdDispositivo.INSTANCE.de(analitica.ctx);
            cliente.encolar(new TareaIdUsuario(cliente, id, (byte) 0));
        }
        return analytics;
    }

    private final FirebaseAnalytics getFa() {
        return (FirebaseAnalytics) this.faDelegate.getValue();
    }

    public final EstadoLectura getActiva() {
        return this.activa;
    }

    public final void activar(boolean z) {
        // The order is preferences, then state, then client. Because apply writes asynchronously,
        // the preference may land after the state change.
        this.prefs.edit().putBoolean(K_ACTIVA, z).apply();
        ((EstadoMutableImpl) this.activaMutable).actualizar(null, Boolean.valueOf(z));
        // getFa sits inside the try here, so a failure building the instance does not escape
        // activar.
        try {
            FirebaseAnalytics fa = getFa();
            if (fa != null) {
                ClienteMedicion cliente = fa.a;
                cliente.encolar(new TareaRecoleccion(cliente, Boolean.valueOf(z)));
            }
        } catch (Throwable ignored) {
            // Los fallos de analítica se ignoran.
        }
    }

    /** Registra un evento con sus parámetros si la analítica está activa. */
    public final void evento(String str, Pair... tiempoPartesArr) {
        // A null state value counts as disabled.
        if (Boolean.TRUE.equals(((EstadoMutableImpl) this.activaMutable).getValue())) {
            FirebaseAnalytics fa = getFa();
            if (fa != null) {
                Bundle bundle = new Bundle();
                // Parameters with a null value are skipped, so their key is omitted. For example,
                // ("n", 3) becomes putLong("n", 3L) and ("ok", true) becomes the string "si".
                for (Pair tiempoPartes : tiempoPartesArr) {
                    String str2 = (String) tiempoPartes.getFirst();
                    Object obj = tiempoPartes.getSecond();
                    if (obj != null) {
                        if (obj instanceof Integer) {
                            // Integers are widened to long and floats to double, so only the long
                            // and double Bundle types are used.
                            bundle.putLong(str2, ((Number) obj).intValue());
                        } else if (obj instanceof Long) {
                            bundle.putLong(str2, ((Number) obj).longValue());
                        } else if (obj instanceof Double) {
                            bundle.putDouble(str2, ((Number) obj).doubleValue());
                        } else if (obj instanceof Float) {
                            bundle.putDouble(str2, ((Number) obj).floatValue());
                        } else if (obj instanceof Boolean) {
                            bundle.putString(str2, ((Boolean) obj).booleanValue() ? "si" : "no");
                        } else {
                            // Cualquier otro valor: texto truncado a 100 caracteres.
                            bundle.putString(str2, Cadenas.tomar(100, obj.toString()));
                        }
                    }
                }
                try {
                    // Nombre del evento truncado a 40 caracteres.
                    String nombre = Cadenas.tomar(40, str);
                    ClienteMedicion cliente = fa.a;
                    cliente.encolar(new TareaEvento(cliente, null, nombre, bundle, false));
                } catch (Throwable ignored) {
                    // Los fallos de analítica se ignoran.
                }
            }
        }
    }

    /** Registra un `screen_view` con el nombre de la pantalla. */
    public final void pantalla(String str) {
        // The same switch check applies, and a screen name over 100 characters is cut like any
        // other string parameter.
        evento("screen_view", new Pair("screen_name", str));
    }

    /**
     * Has no members; the MarcadorConstructor overload only allows the static field above to be
     * initialized with null.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(MarcadorConstructor marcador) {
            this();
        }
    }

}
