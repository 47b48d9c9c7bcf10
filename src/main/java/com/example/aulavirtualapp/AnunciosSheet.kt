package com.example.aulavirtualapp

import android.text.Html
import android.text.format.DateUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.pl

/**
 * Hoja con los anuncios de los docentes. Si no hay ninguno, lo avisa. Apenas se abre,
 * marca los anuncios como leídos.
 */
object AnunciosSheet {
    /** Tope de anuncios que se muestran. */
    private const val MAX = 40

    /**
     * Every row's relative date is measured from the single `ahora` taken here, so all rows use
     * the same instant.
     */
    fun mostrar(activity: pl, anuncios: List<AnuncioEntity>) {
        val app = activity.application as App
        val sheet = BottomSheetDialog(activity)
        val vista = activity.layoutInflater.inflate(R.layout.sheet_anuncios, null)
        val cont = vista.findViewById<LinearLayout>(R.id.contAnuncios)
        val ahora = System.currentTimeMillis()

        // With an empty list only this placeholder is added; the loop below adds nothing.
        if (anuncios.isEmpty()) {
            cont.addView(TextView(activity).apply {
                text = "Tus docentes aún no publicaron anuncios"
                setPadding(64, 48, 64, 48)
            })
        }

        // El punto de "nuevo" solo se ve si el anuncio no está leído.
        anuncios.take(MAX).forEach { a ->
            val fila = activity.layoutInflater.inflate(R.layout.item_anuncio, cont, false)
            fila.findViewById<View>(R.id.puntoNuevo).visibility = if (a.leido) View.GONE else View.VISIBLE
            fila.findViewById<TextView>(R.id.tvAnuncioCurso).text = a.cursoNombre
            // A `fecha` of 0 means the date is unknown, so it shows blank rather than a time
            // relative to the epoch.
            fila.findViewById<TextView>(R.id.tvAnuncioFecha).text =
                if (a.fecha > 0) DateUtils.getRelativeTimeSpanString(a.fecha, ahora, DateUtils.MINUTE_IN_MILLIS)
                else ""
            // El cuerpo se muestra renderizando su HTML.
            fila.findViewById<TextView>(R.id.tvAnuncioTexto).text =
                Html.fromHtml(a.html, Html.FROM_HTML_MODE_COMPACT).trim()
            cont.addView(fila)
        }

        // The rows, and their dots, are built from the list as passed in, before the read marking
        // below is launched.
        sheet.setContentView(vista)
        sheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED          // expandida
        sheet.behavior.skipCollapsed = true
        sheet.show()

        // Vistos: marca los anuncios como leídos.
        activity.lifecycleScope.launch { app.db.notasDao().marcarAnunciosLeidos() }
    }
}
