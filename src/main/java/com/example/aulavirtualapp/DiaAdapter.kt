package com.example.aulavirtualapp

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors

/**
 * ADAPTADOR DE LA CUADRÍCULA DEL MES — ListAdapter con DiffUtil (mismo
 * ítem = mismo inicio del día). Usa ViewHolders (item_dia.xml): recicla
 * vistas en vez de redibujar todo. Al tocar, la celda se achica un
 * instante y luego se llama a [alTocar].
 *
 * DISEÑO (celda mínima y moderna):
 * · Solo el NÚMERO del día: contenedor circular para el seleccionado,
 *   aro para hoy. El día 0 (huecos) es una celda invisible.
 * · Debajo, hasta 3 puntos del color de urgencia de las tareas.
 *   Días pasados al 45% tenues.
 */
class DiaAdapter(private val alTocar: (Dia) -> Unit) :
    ListAdapter<Dia, DiaAdapter.VH>(Diff) {

    object Diff : DiffUtil.ItemCallback<Dia>() {
        /**
         * A cell keeps its identity by day start; Dia's equals decides whether it must be rebound.
         */
        override fun areItemsTheSame(a: Dia, b: Dia) = a.inicio == b.inicio
        override fun areContentsTheSame(a: Dia, b: Dia) = a == b
    }

    /** Celda de un día; los colores salen del tema con MaterialColors.getColor(). */
    class VH(v: View, private val alTocar: (Dia) -> Unit) : RecyclerView.ViewHolder(v) {
        private val tvNumero: TextView = v.findViewById(R.id.tvNumero)
        private val puntos: LinearLayout = v.findViewById(R.id.puntos)

        fun enlazar(dia: Dia) {
            // Día 0: hueco sin día. "Invisible" (no GONE) reserva el
            // espacio para que los números sigan alineados por columna.
            if (dia.numero == 0) {
                itemView.visibility = View.INVISIBLE
                // A recycled holder may still carry the listener of a real day, so it is cleared
                // or tapping a gap would fire for that day.
                itemView.setOnClickListener(null)
                return
            }
            // Holders are reused, so a cell shown after a gap must be made visible again.
            itemView.visibility = View.VISIBLE

            val d = itemView.resources.displayMetrics.density
            val colorPrimario = MaterialColors.getColor(
                itemView,
                com.jota.aulaaldia.R.attr.colorPrimary
            )
            val colorSobrePrimario = MaterialColors.getColor(
                itemView,
                com.jota.aulaaldia.R.attr.colorOnPrimary
            )
            val colorTexto = MaterialColors.getColor(
                itemView,
                com.jota.aulaaldia.R.attr.colorOnSurface
            )

            tvNumero.text = dia.numero.toString()
            // Alpha is set on every bind, so a reused cell never keeps the dimmed state.
            tvNumero.alpha = if (dia.esPasado) 0.45f else 1f

            // Fondo circular según el estado del día.
            when {
                // Selection is checked before today, so a selected today shows the filled circle,
                // not the ring.
                dia.seleccionado -> {
                    val fondo = GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        setColor(colorPrimario)
                    }
                    tvNumero.background = fondo
                    tvNumero.setTextColor(colorSobrePrimario)
                    tvNumero.setTypeface(null, Typeface.BOLD)
                }
                dia.esHoy -> {
                    val aro = GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        setColor(Color.TRANSPARENT)
                        // The ring is 2 dp thick, for example 6 px at density 3.
                        setStroke((2 * d).toInt(), colorPrimario)
                    }
                    tvNumero.background = aro
                    tvNumero.setTextColor(colorPrimario)
                    tvNumero.setTypeface(null, Typeface.BOLD)
                }
                else -> {
                    // Clearing the background stops a recycled cell from keeping a circle or ring
                    // from an earlier day.
                    tvNumero.background = null
                    tvNumero.setTextColor(colorTexto)
                    tvNumero.setTypeface(null, Typeface.NORMAL)
                }
            }

            // Puntos de urgencia: uno por tarea (hasta 3), del color que
            // corresponde a CUÁNDO vence. Se reciclan: primero vaciamos.
            puntos.removeAllViews()
            // Sizes are in dp. At density 2 a dot is 12 px with 3 px side margins. At 1.5, 2.25 px
            // truncates to 2.
            val tamPunto = (6 * d).toInt()
            val margenPunto = (1.5f * d).toInt()
            // Only the first 3 tasks get a dot; a day with no tasks shows none.
            for (tarea in dia.tareas.take(3)) {
                val punto = View(itemView.context)
                val params = LinearLayout.LayoutParams(tamPunto, tamPunto).apply {
                    setMargins(margenPunto, 0, margenPunto, 0)
                }
                punto.layoutParams = params
                punto.background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(Urgencia.color(Urgencia.nivel(tarea.limiteMillis)))
                }
                puntos.addView(punto)
            }

            itemView.setOnClickListener { animatePressClick(this, dia, it) }
        }

        /**
         * La celda se "presiona" (achica) y vuelve a su tamaño al
         * terminar la animación. Luego llama al click real.
         */
        private fun animatePressClick(vh: VH, dia: Dia, vista: View) {
            vista.animate()
                .scaleX(0.85f).scaleY(0.85f).setDuration(70)
                .withEndAction { resetScale(vista) }
                .start()
            // The callback runs right after the shrink starts; it does not wait for the animation
            // to end.
            vh.alTocar(dia)
        }

        private fun resetScale(vista: View) {
            vista.animate().scaleX(1f).scaleY(1f).setDuration(140)
                .start()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_dia, parent, false),
            alTocar
        )

    override fun onBindViewHolder(holder: VH, position: Int) =
        holder.enlazar(getItem(position))
}
