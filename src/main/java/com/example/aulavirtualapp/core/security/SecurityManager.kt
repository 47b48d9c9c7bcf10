package com.example.aulavirtualapp.core.security

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.preference.PreferenceManager
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.security.keystore.StrongBoxUnavailableException
import android.util.Base64
import android.util.Log
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.io.File
import java.security.KeyStore
import java.security.ProviderException
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import org.json.JSONArray
import org.json.JSONObject

/**
 * Boveda local chica y aislada.
 *
 * La llave vive protegida en Android Keystore y la usamos con AES-GCM+AAD.
 * Si una lectura falla, borramos solo ese dato y seguimos.
 */
class SecurityManager(private val ctx: Context) {

    private companion object {
        const val TAG = "SecurityManager"

        const val ARCHIVO = "boveda_v2"
        const val ARCHIVO_VIEJO = "sesion"

        const val KEYSTORE = "AndroidKeyStore"
        const val ALIAS = "aula_al_dia_boveda_aes256"

        const val TRANSFORMACION = "AES/GCM/NoPadding"
        const val IV_BYTES = 12
        const val TAG_BITS = 128

        // Claves de la bóveda (todas cifradas cuando se guardan en disco).
        const val K_TOKEN = "token"
        const val K_EXPIRA = "expira"
        const val K_USUARIO = "usuario"
        const val K_PERS = "pers"
        const val K_CLAVE = "clave"
        const val K_CUENTAS = "cuentas"
        /**
         * This flag is written with putBoolean, in plain form, not through escribir.
         */
        const val K_MIGRADO = "_migrado_v1"

        const val K_NOMBRE = "user_firstname"
        const val K_NOMBRES = "user_givennames"
        const val K_NOMBRE_OK = "user_firstname_ok"
        const val K_NOMBRE_COMPLETO = "user_fullname"
        const val SEP_NOMBRES = "\u001F"
        const val K_DUENO = "dueno_datos"
    }

    // un apodo por cuenta
    private fun kApodo(usuario: String) = "apodo_" + usuario.trim().lowercase()

    private val prefs = ctx.getSharedPreferences(ARCHIVO, Context.MODE_PRIVATE)

    // Caché en memoria: descifrar la usamos cada vez que leemos un dato; como
    // todo pasa por acá, la cacheamos y así no repetimos la operación criptográfica.
    // Marcador de "guardado y ya sabido vacío" (ConcurrentHashMap no admite null).
    private val cache = ConcurrentHashMap<String, String>()
    /**
     * Marks a key already known to be absent, so a miss costs one disk read only once.
     */
    private val vacio = "\u0000"

    @Volatile private var llaveCache: SecretKey? = null

    // AAD = el nombre de la clave. Así un valor cifrado de una clave (p.ej.
    // "token") no se puede reponer debajo de otra ("expira") en el XML.
    private fun escribir(clave: String, valor: String) {
        try {
            val cipher = Cipher.getInstance(TRANSFORMACION)
            // No IV is passed: with randomized encryption required, the cipher picks a fresh IV
            // for every write.
            cipher.init(Cipher.ENCRYPT_MODE, llave())
            cipher.updateAAD(clave.toByteArray(Charsets.UTF_8))
            val cifrado = cipher.doFinal(valor.toByteArray(Charsets.UTF_8))
            // The record is the 12-byte IV followed by the ciphertext and a 16-byte tag. A 5-byte
            // value gives 33 bytes, which is 44 Base64 characters.
            val registro = cipher.iv + cifrado
            prefs.edit { putString(clave, Base64.encodeToString(registro, Base64.NO_WRAP)) }
            // The cache changes only after the write succeeds. If encryption throws, the cache
            // keeps the previous value.
            cache[clave] = valor
        } catch (e: Exception) {
            Log.e(TAG, "No se pudo cifrar '$clave': ${e.javaClass.simpleName}")
        }
    }

    // Si el registro no abre (manipulado, migrado o mal escrito), lo borramos y devolvemos null.
    private fun leer(clave: String): String? {
        cache[clave]?.let { return if (it == vacio) null else it }

        val b64 = prefs.getString(clave, null)
        if (b64 == null) {
            cache[clave] = vacio
            return null
        }
        try {
            val registro = Base64.decode(b64, Base64.NO_WRAP)
            // A record shorter than 12 bytes throws here and is discarded by the catch.
            val iv = registro.copyOfRange(0, IV_BYTES)
            val cipher = Cipher.getInstance(TRANSFORMACION)
            cipher.init(Cipher.DECRYPT_MODE, llave(), GCMParameterSpec(TAG_BITS, iv))
            cipher.updateAAD(clave.toByteArray(Charsets.UTF_8))
            // doFinal checks the tag. A tampered record, or one moved under another key, fails the
            // AAD check and throws.
            val plano = String(cipher.doFinal(registro, IV_BYTES, registro.size - IV_BYTES), Charsets.UTF_8)
            cache[clave] = plano
            return plano
        } catch (e: Exception) {
            Log.w(TAG, "Valor '$clave' ilegible, se descarta: ${e.javaClass.simpleName}")
            borrar(clave)
            return null
        }
    }

    private fun borrar(clave: String) {
        prefs.edit { remove(clave) }
        // Setting the marker keeps later reads of this key from touching disk.
        cache[clave] = vacio
    }

    // Devuelve la llave de AndroidKeyStore; si no existe, la crea una vez.
    @Synchronized
    private fun llave(): SecretKey {
        llaveCache?.let { return it }
        val ks = KeyStore.getInstance(KEYSTORE).apply { load(null) }
        val existente = (ks.getEntry(ALIAS, null) as? KeyStore.SecretKeyEntry)?.secretKey
        // A new key is generated only when no entry exists under ALIAS.
        val llave = existente ?: generarLlave(strongBoxSoportado = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        llaveCache = llave
        return llave
    }

    // Genera la llave AES-256 en AndroidKeyStore; si StrongBox no está disponible,
    // reintenta sin él.
    private fun generarLlave(strongBoxSoportado: Boolean): SecretKey {
        fun spec(usarStrongBox: Boolean): KeyGenParameterSpec {
            val b = KeyGenParameterSpec.Builder(
                ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .setRandomizedEncryptionRequired(true)
            // setIsStrongBoxBacked exists only from API 28.
            if (usarStrongBox && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                b.setIsStrongBoxBacked(true)
            }
            return b.build()
        }
        return try {
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE)
                .apply { init(spec(strongBoxSoportado)) }
                .generateKey()
        } catch (e: Exception) {
            // ProviderException is also treated as StrongBox being unavailable. The retry passes
            // false, so a second failure is rethrown rather than looping.
            val strongBoxInexistente = e is StrongBoxUnavailableException ||
                e.cause is StrongBoxUnavailableException ||
                e is ProviderException
            if (strongBoxSoportado && strongBoxInexistente) {
                generarLlave(strongBoxSoportado = false)
            } else {
                throw e
            }
        }
    }

    // La versión vieja guardaba todo en otro archivo (sesion.xml). Lo leemos UNA sola vez,
    // lo copiamos a la bóveda ya cifrado y después borramos el archivo viejo.
    init {
        migrarBovedaAntigua()
    }

    private fun migrarBovedaAntigua() {
        // The finally block always sets this flag, so migration runs at most once, even after a
        // failure.
        if (prefs.getBoolean(K_MIGRADO, false)) return
        try {
            // Checking for the file first avoids reading prefs that don't exist.
            val viejoExiste = File(ctx.applicationInfo.dataDir, "shared_prefs/$ARCHIVO_VIEJO.xml").exists()
            if (viejoExiste) {
                val vieja = MasterKey.Builder(ctx.applicationContext)
                vieja.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                val viejoPrefs = EncryptedSharedPreferences.create(ctx, ARCHIVO_VIEJO, vieja.build(),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)

                // copiamos cada campo conocido a la bóveda nueva (ya cifrado).
                viejoPrefs.getString(K_TOKEN, null)?.let { escribir(K_TOKEN, it) }
                // Always written, even when the old file lacks it. The default 0 means an expired
                // token.
                escribir(K_EXPIRA, viejoPrefs.getLong(K_EXPIRA, 0L).toString())
                viejoPrefs.getString(K_USUARIO, null)?.let { escribir(K_USUARIO, it) }
                escribir(K_PERS, viejoPrefs.getInt(K_PERS, 0).toString())
                viejoPrefs.getString(K_CLAVE, null)?.let { escribir(K_CLAVE, it) }
                viejoPrefs.getString(K_CUENTAS, null)?.let { escribir(K_CUENTAS, it) }

                // si quedó un usuario/clave guardado aparte y no hay lista de cuentas,
                // lo metemos a la lista para no perder esa sesión recordada.
                val guardado = viejoPrefs.getString("guardado_usuario", null)
                val claveGuardada = viejoPrefs.getString("guardado_clave", null)
                // Runs after the copy above, so it applies only when the old file had no account
                // list.
                if (guardado != null && claveGuardada != null && leer(K_CUENTAS) == null) {
                    guardarCuenta(guardado, claveGuardada)
                }
            }

            // Runs whether or not the old file exists. Removing the entry leaves the vault copy as
            // the only one.
            val nombresPrefs = ctx.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(ctx), Context.MODE_PRIVATE)
            nombresPrefs.getString(K_DUENO, null)?.let { escribir(K_DUENO, it) }
            nombresPrefs.edit { remove(K_DUENO) }
        } catch (e: Exception) {
            Log.w(TAG, "No se pudo migrar la bóveda anterior: ${e.javaClass.simpleName}")
        } finally {
            // el archivo viejo se borra siempre, aunque algo haya fallado.
            ctx.deleteSharedPreferences(ARCHIVO_VIEJO)
            prefs.edit { putBoolean(K_MIGRADO, true) }
        }
    }

    /** Guarda los datos que devuelve el login. */
    fun guardar(token: String, expiraEnSegundos: Long, usuario: String, pers: Int) {
        escribir(K_TOKEN, token)
        // For example, 3600 s gives now + 3,600,000 ms.
        val expiraMs = System.currentTimeMillis() + expiraEnSegundos * 1000
        escribir(K_EXPIRA, expiraMs.toString())
        escribir(K_USUARIO, usuario)
        escribir(K_PERS, pers.toString())
    }

    /** Marca el token como vencido; el usuario queda guardado. */
    fun invalidar() = escribir(K_EXPIRA, "0")

    /** Borra la sesión y los nombres; quedan las cuentas, los apodos y el dueño de los datos. */
    fun cerrar() {
        listOf(K_TOKEN, K_EXPIRA, K_USUARIO, K_PERS, K_CLAVE,
            K_NOMBRE, K_NOMBRES, K_NOMBRE_OK, K_NOMBRE_COMPLETO)
            .forEach { borrar(it) }
    }

    /** Solo token no vencido. Si null -> re-login. */
    fun token(): String? {
        // A missing or unparsable expiry counts as 0, which means expired.
        val expira = leer(K_EXPIRA)?.toLongOrNull() ?: 0L
        return if (System.currentTimeMillis() < expira) leer(K_TOKEN) else null
    }

    /** pers del último login guardado. */
    fun pers(): Int = leer(K_PERS)?.toIntOrNull() ?: 0

    /** Usuario con el que se hizo login. */
    fun usuario(): String? = leer(K_USUARIO)

    /** Apodo de preferencia guardado. Null si no eligió uno. */
    fun apodo(): String? {
        val u = usuario() ?: return null
        val ap = leer(kApodo(u)) ?: return null
        // A blank nickname counts as none.
        return ap.takeIf { !it.isBlank() }
    }

    fun fijarApodo(apodo: String) {
        val usuario = usuario() ?: return
        // Collapses whitespace, trims and caps at 24 characters, so "  Ana   María " becomes "Ana
        // María". An empty result deletes the nickname.
        val limpio = apodo
            .replace(Regex("\\s+"), " ")
            .trim()
            .take(24)
        if (limpio.isEmpty()) borrar(kApodo(usuario))
        else escribir(kApodo(usuario), limpio)
    }
    /** Nombre visible para mostrar afuera: apodo si existe, nombre real si no. */
    fun nombreParaMostrar(): String? = apodo() ?: nombre()
    /** Id del dueño actual de los datos guardados. */
    fun getDuenoDatos(): String? = leer(K_DUENO)
    fun setDuenoDatos(dni: String?) {
        if (dni == null) borrar(K_DUENO) else escribir(K_DUENO, dni)
    }

    /** Nombre elegido o pre-llenado. */
    fun nombre(): String? = leer(K_NOMBRE)

    /** Nombre completo guardado. */
    fun nombreCompleto(): String? = leer(K_NOMBRE_COMPLETO)
    fun guardarNombreCompleto(nombreCompleto: String) {
        // After cleaning, names shorter than 3 characters are ignored and longer ones are cut at
        // 80.
        val limpio = nombreCompleto
            .replace(Regex("\\s+"), " ")
            .trim()
            .take(80)
            .takeIf { it.length >= 3 } ?: return
        escribir(K_NOMBRE_COMPLETO, limpio)
    }

    /** Candidatos de nombres guardados para ofrecerlos como preselección. */
    fun nombresCandidatos(): List<String> =
        leer(K_NOMBRES)?.split(SEP_NOMBRES)?.filter { it.isNotBlank() } ?: emptyList()

    /** true si el nombre a mostrar ya está confirmado. */
    fun nombreConfirmado(): Boolean = leer(K_NOMBRE_OK) == "1"

    /** Persiste los candidatos (y el pre-llenado solo si el nombre no está confirmado
     *  o todavía no existe). */
    fun guardarNombreExtraido(prellenado: String, candidatos: List<String>) {
        // The prefilled name replaces the stored one unless the name is confirmed and present.
        if (!nombreConfirmado() || nombre() == null) {
            escribir(K_NOMBRE, prellenado)
        }
        // The U+001F separator keeps spaces and commas inside a name intact. A candidate
        // containing U+001F would split in two.
        escribir(K_NOMBRES, candidatos.joinToString(SEP_NOMBRES))
        // con un solo candidato (o ninguno) no hay decisión que tomar: queda confirmado.
        if (candidatos.size <= 1) escribir(K_NOMBRE_OK, "1")
    }

    /** Elección explícita → nombre + confirmado. */
    fun elegirNombre(nombre: String) {
        escribir(K_NOMBRE, nombre.trim())
        escribir(K_NOMBRE_OK, "1")
    }

    // ---- usuario + clave -----------------------------------------------------
    fun guardarCredenciales(credenciales: Credenciales, recordarClave: Boolean = true) {
        // The account list keeps this password even when recordarClave is false; only K_CLAVE is
        // cleared.
        guardarCuenta(credenciales.usuario, credenciales.clave)
        if (recordarClave) {
            recordar(credenciales.clave)
        } else {
            olvidarClave()
        }
    }

    /** Recuerda o quita solo la clave, sin borrar al usuario. */
    fun recordar(clave: String) = escribir(K_CLAVE, clave)
    fun olvidarClave() = borrar(K_CLAVE)
    fun clave(): String? = leer(K_CLAVE)
    fun recuerda(): Boolean = clave() != null

    // ---- varias cuentas en este dispositivo ----------------------------------
    data class Cuenta(val usuario: String, val clave: String) {
        // la clave no debe colarse en logs por accidente.
        override fun toString() = "Cuenta(usuario=$usuario, clave=***)"
    }

    /**
     * Lista de cuentas guardadas en el dispositivo (más reciente primero).
     * Si el registro no se puede leer, devuelve una lista vacía.
     */
    fun cuentas(): List<Cuenta> {
        val raw = leer(K_CUENTAS) ?: return emptyList()
        // One malformed entry, or a missing "u" or "c", makes the whole list read as empty.
        return try {
            val arr = JSONArray(raw)
            (0 until arr.length()).map {
                val o = arr.getJSONObject(it)
                Cuenta(o.getString("u"), o.getString("c"))
            }
        } catch (_: Exception) { emptyList() }
    }

    /** Agrega o actualiza una cuenta (la más reciente arriba). */
    fun guardarCuenta(usuario: String, clave: String) {
        // The new entry goes first and any older entry with the same exact user is dropped, so
        // users never repeat. The comparison is case-sensitive, unlike kApodo.
        val lista = listOf(Cuenta(usuario, clave)) +
            cuentas().filter { it.usuario != usuario }
        escribirCuentas(lista)
    }

    fun quitarCuenta(usuario: String) {
        val lista = cuentas().filterNot { it.usuario == usuario }
        escribirCuentas(lista)
        // The nickname key is lowercased, so this removes it whatever the user's casing.
        borrar(kApodo(usuario))
    }

    private fun escribirCuentas(lista: List<Cuenta>) {
        val arr = JSONArray()
        lista.forEach { arr.put(JSONObject().put("u", it.usuario).put("c", it.clave)) }
        escribir(K_CUENTAS, arr.toString())
    }

    fun obtenerCredenciales(): Credenciales? {
        val usuario = usuario() ?: return null
        // Both the user and the remembered password are required.
        val clave = clave() ?: return null
        return Credenciales(usuario, clave)
    }

    /**
     * Only the password is removed; the user and the account list stay.
     */
    fun borrarCredenciales() = olvidarClave()

    /**
     * With no stored owner, this is true for any DNI.
     */
    fun requierePurga(nuevoDniLogin: String?): Boolean = getDuenoDatos() != nuevoDniLogin
}
