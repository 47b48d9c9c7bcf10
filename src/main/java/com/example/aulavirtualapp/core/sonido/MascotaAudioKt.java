/*
 * Returns a ManejadorAudioMascota bound to the application context read from the composer. A new
 * manager is built, after MascotaAudio.INSTANCE.precargar runs, only when composer.f(appCtx) is
 * true or composer.K() returns xm0.a. The new manager is then stored with f0; in every other case
 * the stored object is cast and returned.
 */
package com.example.aulavirtualapp.core.sonido;

import android.content.Context;

import unnamed.k12;
import unnamed.ld;
import unnamed.xm0;
import unnamed.ym0;

/**
 * Recuerda un [ManejadorAudioMascota] por contexto de aplicación y precarga los audios de la
 * mascota al crearlo.
 */
public final class MascotaAudioKt {
    public static final ManejadorAudioMascota rememberMascotaAudio(ym0 $composer, int $changed) {
        k12 composer = (k12) $composer;
        Context ctx = (Context) composer.j(ld.b);
        // There is one application context per process, so the value passed to composer.f stays
        // the same across activities, and the manager holds the Application rather than an
        // Activity.
        Context appCtx = ctx.getApplicationContext();
        boolean changed = composer.f(appCtx);
        Object it = composer.K();
        if (changed || it == xm0.a) {
            MascotaAudio.INSTANCE.precargar(appCtx);
            ManejadorAudioMascota audio = new ManejadorAudioMascota(appCtx);
            composer.f0(audio);
            it = audio;
        }

        return (ManejadorAudioMascota) it;
    }
}
