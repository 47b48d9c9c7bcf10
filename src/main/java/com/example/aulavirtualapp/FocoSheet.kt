/*
 * Builds and shows a bottom sheet that runs a focus countdown for an activity, with a progress
 * ring, a time label, duration chips and start/pause/finish buttons. The timer itself lives in
 * `Foco`, and `pintar` reads it again on every repaint instead of keeping a copy. A runnable
 * repaints once a second while the sheet is visible. When a running countdown reaches zero,
 * `pintar` ends the session through `Foco.terminar`, refreshes the weekly statistics and vibrates.
 */
package com.example.aulavirtualapp

import android.view.HapticFeedbackConstants
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.progressindicator.CircularProgressIndicator
import java.util.Locale

/**
 * Hoja de Foco: cuenta regresiva del temporizador con sus controles.
 */
object FocoSheet {

    fun mostrar(activity: AppCompatActivity, entity: ActividadEntity) {
        val sheet = BottomSheetDialog(activity)
        val vista = activity.layoutInflater.inflate(R.layout.sheet_foco, null)

        val anillo = vista.findViewById<CircularProgressIndicator>(R.id.anilloFoco)
        val tvTiempo = vista.findViewById<TextView>(R.id.tvTiempoFoco)
        val tvTarea = vista.findViewById<TextView>(R.id.tvTareaFoco)
        val tvStats = vista.findViewById<TextView>(R.id.tvStatsFoco)
        val chips = vista.findViewById<ChipGroup>(R.id.chipsFoco)
        val btnPrincipal = vista.findViewById<MaterialButton>(R.id.btnFocoPrincipal)
        val btnTerminar = vista.findViewById<MaterialButton>(R.id.btnFocoTerminar)

        // A session that is already running takes priority over the passed entity, so reopening
        // the sheet shows the ongoing task and its course.
        val estado = Foco.estado(activity)
        tvTarea.text = estado?.titulo ?: entity.titulo
        val curso = estado?.curso ?: entity.cursoNombre
        // Defaults to 25 minutes until a chip is checked; it is local to this call, so it resets
        // each time the sheet opens.
        var minutosElegidos = 25

        fun estadisticas() {
            // Shows this week's minutes for the session's course; it is refreshed at open and
            // after each termination.
            val min = Foco.minutosSemana(activity, curso)
            tvStats.text = "Esta semana: ${Foco.formatoMin(min)} en $curso"
        }
        fun pintar() {
            val actual = Foco.estado(activity)
            // With no session the view is idle: chips visible, ring full, and the time shows the
            // chosen minutes with zero seconds, e.g. 25 gives "25:00".
            if (actual == null) {
                chips.visibility = View.VISIBLE
                btnTerminar.visibility = View.GONE
                btnPrincipal.text = "Empezar"
                anillo.setProgressCompat(100, false)
                tvTiempo.text = String.format(Locale.US, "%02d:00", minutosElegidos)
                return
            }
            chips.visibility = View.GONE
            btnTerminar.visibility = View.VISIBLE
            btnPrincipal.text = if (actual.pausado) "Seguir" else "Pausar"
            val restante = actual.restante()
            // Ring shows the remaining share of the session in percent: 12.5 minutes left of 25 is
            // 750000 * 100 / 1500000 = 50.
            anillo.setProgressCompat((restante * 100 / (actual.minutos * 60_000L)).toInt(), true)
            // Converts remaining milliseconds to mm:ss, e.g. 754321 ms gives 12 minutes and 754 %
            // 60 = 34 seconds, so "12:34".
            tvTiempo.text = String.format(
                Locale.US,
                "%02d:%02d",
                restante / 60_000L,
                (restante / 1000L) % 60L
            )
            // Auto-finish happens only while running and at exactly zero; the repaint afterwards
            // redraws from whatever state termination left.
            if (!actual.pausado && restante == 0L) {
                Foco.terminar(activity, true)
                tvTarea.text = "¡Bien hecho! Toma un descanso"
                estadisticas()
                vista.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                pintar()
            }
        }

        // Each chip's tag holds its minutes as a string; only the first checked id is used, and
        // the repaint updates the idle time label.
        chips.setOnCheckedStateChangeListener { grupo, ids ->
            ids.firstOrNull()?.let { id ->
                minutosElegidos = (grupo.findViewById<Chip>(id).tag as String).toInt()
                pintar()
            }
        }
        btnPrincipal.setOnClickListener {
            // With no session, starts one with the chosen minutes and restores the task title over
            // any "well done" message; otherwise toggles pause.
            when (val actual = Foco.estado(activity)) {
                null -> {
                    Foco.iniciar(activity, entity, minutosElegidos)
                    tvTarea.text = entity.titulo
                }
                else -> if (actual.pausado) Foco.reanudar(activity) else Foco.pausar(activity)
            }
            pintar()
        }
        btnTerminar.setOnClickListener {
            // Manual finish passes false, unlike the automatic finish at zero, which passes true.
            Foco.terminar(activity, false)
            estadisticas()
            pintar()
        }

        // Reposts itself every 1000 ms on the view; it is started on show and removed on dismiss
        // so it stops when the sheet closes.
        val tic = object : Runnable {
            override fun run() {
                pintar()
                vista.postDelayed(this, 1000)
            }
        }
        sheet.setOnShowListener { vista.post(tic) }
        sheet.setOnDismissListener { vista.removeCallbacks(tic) }

        // Paints once before showing so the first frame already has the right content.
        estadisticas()
        pintar()
        sheet.setContentView(vista)
        // Mantiene la pantalla encendida mientras la hoja está abierta.
        sheet.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Opens fully expanded, and skipCollapsed makes a downward drag dismiss it instead of
        // leaving it half collapsed.
        sheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        sheet.behavior.skipCollapsed = true
        sheet.show()
    }
}
