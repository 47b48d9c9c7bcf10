package com.example.aulavirtualapp.core.sonido

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.SystemClock
import com.example.aulavirtualapp.R
import com.example.aulavirtualapp.ui.components.EmocionMascota

/**
 * Sonidos de la mascota (R.raw.mascota_*).
 * Usa [SoundPool] con atributos de SONIFICACIÓN.
 * Respeta el modo Silencioso (solo suena en modo Normal). Todo tolerante a fallos:
 * nunca lanza excepción hacia quien lo invoca.
 */
object MascotaAudio {

    /**
     * Stays null until setup finishes, so if loading throws, the next reproducir tries precargar
     * again.
     */
    private var pool: SoundPool? = null
    private val ids = HashMap<EmocionMascota, Int>(3)
    private val listos = HashSet<Int>(3)
    private var ultimo = 0L

    /** Carga los samples (una vez). */
    @Synchronized
    fun precargar(context: Context) {
        if (pool != null) return
        try {
            val sp = SoundPool.Builder()
                .setMaxStreams(2)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                )
                .build()
            // Samples load asynchronously, and play is skipped until this listener marks a sample
            // ready with status 0. Early calls are therefore silent.
            sp.setOnLoadCompleteListener { _, sampleId, status ->
                if (status == 0) synchronized(this) { listos.add(sampleId) }
            }
            val app = context.applicationContext
            ids[EmocionMascota.NORMAL] = sp.load(app, R.raw.mascota_idle, 1)
            ids[EmocionMascota.ALERTA] = sp.load(app, R.raw.mascota_alerta, 1)
            ids[EmocionMascota.EXITO] = sp.load(app, R.raw.mascota_exito, 1)
            // Assigned last, so a throw anywhere above leaves pool null.
            pool = sp
        } catch (_: Throwable) {
            // Si falla la carga, simplemente no habrá sonido de mascota.
        }
    }

    /** Reproduce el sonido de la emoción (respeta Silencioso y un antirrebote corto). */
    fun reproducir(context: Context, mascota: EmocionMascota, volumen: Float = 0.55f) {
        try {
            if (pool == null) precargar(context)
            val am = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            // Vibrate and silent modes both return here. If there is no AudioManager, playback is
            // not blocked.
            if (am != null && am.ringerMode != AudioManager.RINGER_MODE_NORMAL) return
            val ahora = SystemClock.elapsedRealtime()
            // Calls within 250 ms of the last played sound are dropped. ultimo only moves forward
            // when a sound actually plays, so skipped calls do not extend the window.
            if (ahora - ultimo < 250L) return
            val id = ids[mascota] ?: return
            if (!synchronized(this) { listos.contains(id) }) return
            ultimo = ahora
            pool?.play(id, volumen, volumen, 1, 0, 1f)
        } catch (_: Throwable) {
            // Nunca propagar fallos de audio.
        }
    }
}
