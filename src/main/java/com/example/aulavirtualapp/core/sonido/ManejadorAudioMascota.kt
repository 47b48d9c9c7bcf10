package com.example.aulavirtualapp.core.sonido

import android.content.Context
import com.example.aulavirtualapp.ui.components.EmocionMascota

/**
 * Reproduce el sonido de una emoción de la mascota.
 */
class ManejadorAudioMascota(private val ctx: Context) {

    /** Suena una emoción (NORMAL, ALERTA, EXITO). */
    fun playEmotion(mascota: EmocionMascota) {
        // Failures never reach the caller, because MascotaAudio catches every Throwable.
        MascotaAudio.reproducir(ctx, mascota)
    }
}
