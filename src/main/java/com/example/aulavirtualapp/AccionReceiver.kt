package com.example.aulavirtualapp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Recibe la acción "Marcar entregado" desde la notificación, sin abrir la app.
 * La escritura en la base de datos corre en un hilo de fondo (goAsync) para no
 * tocar el hilo principal.
 */
class AccionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != MARCAR) return
        // -1 marks a missing extra; such intents are ignored.
        val id = intent.getIntExtra("actividad_id", -1)
        if (id == -1) return

        val app = context.applicationContext as App
        // goAsync keeps the broadcast alive after onReceive returns; finish in finally releases it
        // even if a database call throws.
        val pendiente = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                app.db.actividadDao().marcarEntregada(id, true)
                app.db.actividadDao().porId(id)?.let { Logros.registrarEntrega(app, it) }
                Avisos.cancelar(app, id)
                Widget.refrescar(app)
            } finally {
                pendiente.finish()
            }
        }
    }

    companion object {
        const val MARCAR = "com.example.aulavirtualapp.MARCAR_ENTREGADA"
    }
}
