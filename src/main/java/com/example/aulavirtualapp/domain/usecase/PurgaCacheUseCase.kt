package com.example.aulavirtualapp.domain.usecase

import android.content.Context
import com.example.aulavirtualapp.App
import com.example.aulavirtualapp.core.security.SecurityManager

/**
 * Purga automática de los datos locales del APK al cambiar de cuenta.
 *
 * Si [SecurityManager.requierePurga] indica que hace falta, borra los datos locales
 * y adopta la cuenta nueva como dueña de los datos.
 */
class PurgaCacheUseCase(
    private val ctx: Context,
    private val security: SecurityManager,
) {
    /** Devuelve true si se efectuó la purga; false si no hacía falta. */
    suspend operator fun invoke(userId: String?): Boolean {
        return if (security.requierePurga(userId)) {
            // Purging before recording the new owner means a failure here leaves the previous
            // owner in place. The cast requires ctx to be the App instance.
            purgarDatosLocales(this@PurgaCacheUseCase.ctx as App)
            security.setDuenoDatos(userId)
            true
        } else {
            false
        }
    }
}
