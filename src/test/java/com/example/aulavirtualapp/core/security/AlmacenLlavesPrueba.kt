/*
 * Registers a JCA provider named AndroidKeyStore whose services share one process-wide map of
 * secret keys by alias. Generador makes an AES key of the spec's size and files it under the
 * spec's alias, and Almacen reads, writes and deletes that same map. This lets a key generated
 * through KeyGenerator be found later through KeyStore. instalar must run before the app asks for
 * either service, and keys persist across tests because only engineDeleteEntry removes them.
 */
package com.example.aulavirtualapp.core.security

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Test-only JCA provider named "AndroidKeyStore" (Robolectric has none): a KeyStore that holds
 * secret keys by alias and an AES KeyGenerator that, like the device's, stores the key it makes
 * under the spec's alias. The app's code runs unchanged against it.
 */
class AlmacenLlavesPrueba : Provider("AndroidKeyStore", "1.0", "almacen de llaves de prueba") {
    /**
     * The JCA maps each type.algorithm to a class name and creates it by reflection, so both
     * services must stay public nested classes with no-argument constructors.
     */
    init {
        put("KeyStore.AndroidKeyStore", Almacen::class.java.name)
        put("KeyGenerator.AES", Generador::class.java.name)
    }

    companion object {
        /**
         * Shared by every Generador and Almacen instance and by all tests in the process.
         */
        val llaves = ConcurrentHashMap<String, SecretKey>()

        /**
         * A second call finds the provider already registered and does nothing, so every test's
         * setup can call it.
         */
        fun instalar() {
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AlmacenLlavesPrueba())
        }
    }

    class Generador : KeyGeneratorSpi() {
        /**
         * Stays null until the spec-based engineInit runs. Generating before that throws
         * IllegalStateException.
         */
        private var spec: KeyGenParameterSpec? = null
        /**
         * Only initialization with a KeyGenParameterSpec is supported; the keysize and random-only
         * forms throw.
         */
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException()
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException()
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Any other spec type, null included, makes this cast throw.
            spec = params as KeyGenParameterSpec
        }
        override fun engineGenerateKey(): SecretKey {
            val s = spec ?: throw IllegalStateException("sin spec")
            // Requested without a provider name, this picks the highest-priority provider offering
            // AES. That is a platform one, because addProvider puts this provider last, so there
            // is no recursion. Only keySize and the alias are taken from the spec; for example, a
            // 256-bit spec yields a 256-bit key.
            val llave = KeyGenerator.getInstance("AES").apply { init(s.keySize) }.generateKey()
            // A key already under this alias is replaced.
            llaves[s.keystoreAlias] = llave
            return llave
        }
    }

    class Almacen : KeyStoreSpi() {
        /**
         * A missing alias gives null rather than throwing.
         */
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? =
            llaves[alias]?.let { KeyStore.SecretKeyEntry(it) }
        override fun engineGetKey(alias: String, password: CharArray?): Key? = llaves[alias]
        /**
         * There are no certificates or dates, so chains, certificates, creation dates and
         * certificate aliases all come back null.
         */
        override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String?): Certificate? = null
        override fun engineGetCreationDate(alias: String?): Date? = null
        /**
         * Only secret keys are accepted; any other key type fails the cast.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            llaves[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { llaves.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(llaves.keys)
        override fun engineContainsAlias(alias: String) = llaves.containsKey(alias)
        override fun engineSize() = llaves.size
        override fun engineIsKeyEntry(alias: String) = llaves.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String?) = false
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        /**
         * Keys live only in memory. KeyStore requires load before use, and load(null) succeeds
         * here without reading anything.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }
}
