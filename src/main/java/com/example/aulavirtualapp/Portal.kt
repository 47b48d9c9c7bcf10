/*
 * Sends the user outside the app: abrir shows a page in a Custom Tab tinted with the brand colour,
 * and agregarACalendario hands a prefilled event to a calendar app. Both catch
 * ActivityNotFoundException and show a short toast instead of crashing.
 */
package com.example.aulavirtualapp

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.widget.Toast
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent

object Portal {
    const val URL = "https://sigeun.unam.edu.pe/modulos/modaulavirtual/"

    /**
     * Opens URL when no other address is passed.
     */
    fun abrir(context: Context, url: String = URL) {
        try {
            val pestanas = CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(context.getColor(R.color.marca))
                        .build()
                )
                .build()
            pestanas.launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "No hay un navegador instalado", Toast.LENGTH_SHORT).show()
        }
    }

    /** Propone un evento con la fecha límite. El usuario lo confirma en su
     *  calendario: no pedimos permiso de calendario. */
    fun agregarACalendario(context: Context, actividad: ActividadEntity) {
        val evento = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, actividad.limiteMillis - 3_600_000L)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, actividad.limiteMillis)
            .putExtra(CalendarContract.Events.TITLE, "Entregar: ${actividad.titulo}")
            .putExtra(CalendarContract.Events.DESCRIPTION,
                "${TipoUi.nombre(actividad.tipoId)} · ${actividad.cursoNombre}")
        try {
            context.startActivity(evento)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "No hay una app de calendario", Toast.LENGTH_SHORT).show()
        }
    }
}
