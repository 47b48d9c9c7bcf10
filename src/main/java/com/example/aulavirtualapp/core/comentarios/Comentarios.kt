package com.example.aulavirtualapp.core.comentarios

import android.content.Context
import com.example.aulavirtualapp.core.firebase.FirebaseProvider
import com.google.firebase.firestore.FieldValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.tasks.await
import java.security.SecureRandom

/**
 * Comentarios: tu opinión. Es **anónimo** — no se guarda tu nombre ni dispositivo; solo
 * tipo, ánimo (1-5), texto libre y versión. Se escribe en `feedback/` con un id aleatorio.
 *
 * Nunca lanza y todo va entre `withContext(IO)`. Basta con [FirebaseProvider.uid]: sin
 * conexión simplemente se avisa sin colgar nada.
 */
object Comentarios {

    // -region datos

    /** La clave viaja tal cual a Firestore. */
    enum class Tipo(val clave: String, val etiqueta: String) {
        IDEA("idea", "💡 Idea"),
        FALLA("falla", "🐞 Algo falla"),
        AMOR("me_encanta", "💚 Me encanta"),
    }

    sealed interface Resultado {
        data object Enviado : Resultado
        data object SinConexion : Resultado
        /** Espera mínima entre envíos. */
        data object MuyPronto : Resultado
    }

    private const val PREFS = "mewni_comentarios"

    /** Un comentario por cada [ESPERA_MS]. */
    private const val ESPERA_MS = 20_000L

    /** Longitud máxima del texto enviado. */
    const val MAX_TEXTO = 500

    /** Cuántos has mandado. */
    fun enviados(context: Context): Int =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt("n", 0)

    // -endregion

    // -region captura

    /**
     * Envía un comentario. Anónimo: no se asocia a tu cuenta. El [texto] se recorta a
     * [MAX_TEXTO]; el ánimo, a 1-5. Nunca lanza.
     */
    suspend fun enviar(
        context: Context,
        tipo: Tipo,
        animo: Int,
        texto: String,
    ): Resultado = withContext(Dispatchers.IO) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val ahora = System.currentTimeMillis()
        // With no stored "ultimo" the default 0 makes the gap the whole clock value, so the first
        // send always passes.
        if (ahora - prefs.getLong("ultimo", 0L) < ESPERA_MS) return@withContext Resultado.MuyPronto

        // Trimming first keeps outer whitespace from using up the 500-character limit; an empty
        // text is still sent.
        val limpio = texto.trim().take(MAX_TEXTO)
        try {
            val provider = FirebaseProvider(context.applicationContext)
            val db = provider.firestore ?: return@withContext Resultado.SinConexion
            // Sin sesión no se envía: se avisa en vez de esperar aquí sin límite.
            provider.uid() ?: return@withContext Resultado.SinConexion

            val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
            val rng = SecureRandom()
            // 20 characters from 62 symbols give about 119 bits, so a repeat id, which set() would
            // overwrite, is negligible.
            val id = (1..20).map { chars[rng.nextInt(chars.length)] }.joinToString("")

            val data = mapOf(
                "tipo" to tipo.clave,
                "animo" to animo.coerceIn(1, 5),
                "texto" to limpio,
                "version" to "2.3.0".take(20),
                "creado" to FieldValue.serverTimestamp(),
            )
            // Timeout: con red a medias la task puede no resolver nunca; así falla acotado a 8 s.
            withTimeout(8_000) {
                db.collection("feedback").document(id).set(data).await()
            }
            // Reached only after the write resolves, so a failure or timeout neither starts the
            // wait nor raises the count.
            prefs.edit()
                .putLong("ultimo", ahora)
                .putInt("n", prefs.getInt("n", 0) + 1)
                .apply()
            Resultado.Enviado
        } catch (e: Exception) {
            // The timeout's TimeoutCancellationException is an Exception, so an 8 s stall also
            // lands here.
            Resultado.SinConexion
        }
    }

    // -endregion
}
