/*
 * Draws the home-screen widget with the student's pending activities, read from the local
 * database. actualizar starts refrescar on an IO coroutine. refrescar reads the pending list for
 * the current time, fills three fixed rows in order and hides the unused ones. It then sets a tap
 * action that opens AppHostActivity and pushes the same views to every placed widget instance.
 */
package com.example.aulavirtualapp

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import com.example.aulavirtualapp.ui.AppHostActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * "Próximas entregas" en el launcher: muestra hasta 3 actividades pendientes del
 * alumno, coloreadas por urgencia. Los datos salen de la base local.
 */
object Widget {

    /**
     * Each array lists one row's view IDs in a fixed order: container, dot, title, remaining time.
     * The loop reads them by index 0 to 3.
     */
    private val FILAS = listOf(
        intArrayOf(R.id.wFila1, R.id.wPunto1, R.id.wTitulo1, R.id.wTiempo1),
        intArrayOf(R.id.wFila2, R.id.wPunto2, R.id.wTitulo2, R.id.wTiempo2),
        intArrayOf(R.id.wFila3, R.id.wPunto3, R.id.wTitulo3, R.id.wTiempo3),
    )

    /** Fire-and-forget: repinta el widget. */
    fun actualizar(context: Context) {
        val app = context.applicationContext
        // runCatching discards any exception, so a failed refresh leaves the widget as it was.
        CoroutineScope(Dispatchers.IO).launch { runCatching { refrescar(app) } }
    }

    suspend fun refrescar(context: Context) {
        val mgr = AppWidgetManager.getInstance(context)
        val ids = mgr.getAppWidgetIds(ComponentName(context, ProximasWidget::class.java))
        if (ids.isEmpty()) return // nadie lo colocó en la pantalla de inicio

        val app = context.applicationContext as App
        // The query and each row's urgency and remaining text all use this one timestamp, so they
        // agree.
        val ahora = System.currentTimeMillis()
        val top = app.db.actividadDao().pendientesAhora(ahora)

        val views = RemoteViews(context.packageName, R.layout.widget_proximas)
        // Counts all of top, even past three rows; for example, 5 items shows "5 pendientes" but
        // only three rows.
        views.setTextViewText(
            R.id.wContador,
            when (top.size) { 0 -> ""; 1 -> "1 pendiente"; else -> "${top.size} pendientes" },
        )

        FILAS.forEachIndexed { i, ids3 ->
            val fila = top.getOrNull(i)
            // With one pending item, rows 2 and 3 take this branch and are hidden.
            if (fila == null) {
                views.setViewVisibility(ids3[0], View.GONE)
            } else {
                val color = Urgencia.color(Urgencia.nivel(fila.limiteMillis, ahora))
                views.setViewVisibility(ids3[0], View.VISIBLE)
                views.setTextViewText(ids3[2], fila.titulo)
                views.setTextViewText(ids3[3], Formato.restanteCorto(fila.limiteMillis, ahora))
                views.setTextColor(ids3[3], color)
                views.setInt(ids3[1], "setColorFilter", color)
            }
        }
        views.setViewVisibility(R.id.wVacio, if (top.isEmpty()) View.VISIBLE else View.GONE)

        // Request code 0 with FLAG_UPDATE_CURRENT keeps a single PendingIntent for this target.
        val abrir = PendingIntent.getActivity(
            context, 0, Intent(context, AppHostActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        views.setOnClickPendingIntent(R.id.wRaiz, abrir)
        mgr.updateAppWidget(ids, views)
    }
}
