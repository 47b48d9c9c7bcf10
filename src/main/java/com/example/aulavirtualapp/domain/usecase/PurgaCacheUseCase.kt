package com.example.aulavirtualapp.domain.usecase

import android.content.Context
import com.example.aulavirtualapp.Ajustes
import com.example.aulavirtualapp.App
import com.example.aulavirtualapp.Foco
import com.example.aulavirtualapp.Logros
import com.example.aulavirtualapp.Materiales
import com.example.aulavirtualapp.Notas
import com.example.aulavirtualapp.Widget
import com.example.aulavirtualapp.core.security.SecurityManager
import androidx.core.app.NotificationManagerCompat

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

/**
 * Purga del caché local de la cuenta: vacía la BD Room, reinicia el último sync, los logros,
 * el contexto local, el foco, el récord de notas y los materiales, borra el caché de sync,
 * cierra la identidad verificada y cancela las notificaciones. Tras purgar refresca el widget;
 * un fallo al refrescarlo se ignora.
 */
suspend fun purgarDatosLocales(app: App) {
    app.db.clearAllTables()
    Ajustes(app).ultimaSync = 0L
    Logros.reiniciar(app)
    com.example.aulavirtualapp.core.contexto.ContextoLocal.purgarDatosDeCuenta(app)
    Foco.reiniciar(app)
    Notas.borrarRecord(app)
    Materiales.borrarTodo(app)
    // apply() writes asynchronously, so the cleared cache may not be on disk yet when this
    // function returns.
    app.getSharedPreferences("cache_sync", android.content.Context.MODE_PRIVATE).edit().clear().apply()
    com.example.aulavirtualapp.core.firebase.IdentidadVerificada.cerrar(app)
    NotificationManagerCompat.from(app).cancelAll()
    // Runs last so the widget reads the emptied data; a failure here is swallowed and does not
    // undo the purge.
    runCatching { Widget.refrescar(app) }
}
