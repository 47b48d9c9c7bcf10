/*
 * Derives installation identifiers that are exposed only as SHA-256 digests. rawId prefers
 * ANDROID_ID and otherwise falls back to a random UUID, which is stored in the "dispositivo"
 * preferences the first time it is needed. de and privado hash that id with different prefixes and
 * memoize each result in its own volatile static field.
 */
package com.example.aulavirtualapp.core.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.UUID;

import unnamed.Arreglos;
import unnamed.CadenaUtil;
import unnamed.Cadenas;
import unnamed.Codificaciones;
import unnamed.Transformador;

/**
 * Identificador de instalación, nunca en claro: [de] = SHA-256("ejemplo:" + id crudo).
 */
public final class IdDispositivo {
    /**
     * This exact value is rejected just like a blank id, which sends the lookup to the fallback.
     */
    private static final String ANDROID_ID_DEFECTUOSO = "9774d56d682e549c";

    public static final int $stable = 0;
    private static volatile String cache;
    private static volatile String cachePrivado;
    public static final IdDispositivo INSTANCE = new IdDispositivo();

    private IdDispositivo() {}

    private static String rawId(Context ctx) {
        String raw;
        // Any exception while reading ANDROID_ID is treated as an absent id.
        try { raw = android.provider.Settings.Secure.getString(ctx.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID); } catch (Throwable t) { raw = null; }
        String candidato = raw;
        if (candidato != null && !Cadenas.estaEnBlanco(candidato) && !candidato.equals(ANDROID_ID_DEFECTUOSO)) {
            return candidato;
        }
        return fallbackId(ctx);
    }
    
    private static String fallbackId(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences("dispositivo", 0);
        String id = sp.getString("respaldo", null);
        // A UUID is generated only when none is stored, so later calls reuse it; apply writes
        // asynchronously.
        if (id == null) {
            String uuid = UUID.randomUUID().toString();
            android.content.SharedPreferences.Editor edit = sp.edit();
            
            edit.putString("respaldo", uuid);
            edit.apply();
            id = uuid;
        }
        return id;
    }

    private static String sha256(String entrada) {
        MessageDigest md = null;
        // NoSuchAlgorithmException is rethrown unchecked through rethrow, so sha256 declares no
        // checked exception.
        try { md = MessageDigest.getInstance("SHA-256"); } catch (Throwable t) { throw rethrow(t); }
        byte[] payload = entrada.getBytes(Codificaciones.utf8);
        
        byte[] digest = md.digest(payload);
        
        return Arreglos.unirCadena(digest, "", new Transformador((byte) 28), 30);
    }

    public static CharSequence hexDeByte(byte b) {
        return formatHex(b);
    }

    /** Formatea un byte con signo como dos dígitos hexadecimales. */
    private static CharSequence formatHex(byte b) {
        // On a negative byte, %02x prints the unsigned value, so (byte) -1 gives "ff", not "-1".
        return String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
    }

    /** ID hasheado estable de la instalación (SHA-256 de "ejemplo:" + id crudo), memoizado por proceso. */
    public static String de(Context ctx) {
        // Once the cache is non-null it is returned at once, so rawId and hashing run only until
        // the first result is stored.
        String actual = cache;
        if (actual != null) return actual;
        String nuevo = sha256(CadenaUtil.concatenar("ejemplo:", rawId(ctx)));
        cache = nuevo;
        return nuevo;
    }

    /**
     * ID hasheado privado ("ejemplo-privado:" + id crudo), distinto del de [de]
     * por usar otro prefijo; memoizado por proceso.
     */
    public static String privado(Context ctx) {
        String actual = cachePrivado;
        if (actual != null) return actual;
        String nuevo = sha256(CadenaUtil.concatenar("ejemplo-privado:", rawId(ctx)));
        cachePrivado = nuevo;
        return nuevo;
    }

    // Relanza cualquier Throwable sin declararlo.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

}
