package com.example.aulavirtualapp

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import kotlinx.coroutines.launch
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.pl
import androidx.core.graphics.ColorUtils

/**
 * Muestra el detalle de una tarea en un panel inferior, en lugar de llevar a
 * otra página. Tiene todo lo útil: título, tiempo restante, fecha, la
 * descripción completa, y los botones de acción.
 *
 * Al marcar una tarea como entregada cierra el panel y avisa a quien lo abrió
 * con un callback.
 */
object DetalleSheet {

    /**
     * [onEntregada] se dispara DESPUÉS de cerrar el panel, al tocar el botón
     * de tarea entregada.
     *
     * [onSubir] se dispara cuando la tarea pide subir un archivo (tipo 1): ahí
     * el botón es "Subir archivo" en lugar de abrir el portal.
     *
     * [onEscanear] se dispara desde el botón Escanear, que solo aparece junto
     * a "Subir archivo".
     *
     * [onFoco] se dispara desde el botón de foco, que sale en todos los tipos.
     */
    fun mostrar(
        act: pl,
        a: ActividadEntity,
        onEntregada: (ActividadEntity) -> Unit,
        onSubir: (ActividadEntity) -> Unit,
        onEscanear: (ActividadEntity) -> Unit,
        onFoco: (ActividadEntity) -> Unit,
    ) {
        val dialog = BottomSheetDialog(act)
        val v = act.layoutInflater.inflate(R.layout.sheet_detalle, null)

        // Time is read once so that the urgency level, its colours and the remaining-time text all
        // describe the same instant.
        val ahora = System.currentTimeMillis()
        val nivel = Urgencia.nivel(a.limiteMillis, ahora)
        val color = Urgencia.color(nivel)

        val iconoTipo = v.findViewById<ImageView>(R.id.ivIcono)
        iconoTipo.setImageResource(TipoUi.icono(a.tipoId))
        iconoTipo.imageTintList = ColorStateList.valueOf(color)
        v.findViewById<View>(R.id.fondoIcono)
            .background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ColorUtils.setAlphaComponent(color, 36))
        }

        val tipo = v.findViewById<TextView>(R.id.tvTipo)
        tipo.text = TipoUi.nombre(a.tipoId).uppercase()

        v.findViewById<TextView>(R.id.tvCurso).text = a.cursoNombre
        v.findViewById<TextView>(R.id.tvTitulo).text = a.titulo

        val caja = v.findViewById<View>(R.id.cajaTiempo)
        caja.background = GradientDrawable().apply {
            // A 20 dp radius is converted to pixels, for example 60 px at density 3.
            cornerRadius = 20f * act.resources.displayMetrics.density
            setColor(ColorUtils.setAlphaComponent(color, 30))
        }
        v.findViewById<ImageView>(R.id.ivReloj).imageTintList = ColorStateList.valueOf(Urgencia.colorTexto(nivel, act))

        val tvRestante = v.findViewById<TextView>(R.id.tvRestante)
        tvRestante.text = "Faltan ${Formato.restanteLargo(a.limiteMillis, ahora)}"
        tvRestante.setTextColor(Urgencia.colorTexto(nivel, act))
        v.findViewById<TextView>(R.id.tvFecha).text = Formato.fechaLarga(a.limiteMillis)

        val tvDesc = v.findViewById<TextView>(R.id.tvDescripcion)
        val descripcion = a.descripcion
            ?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT).trim() }
        // HTML that renders to nothing but whitespace counts as empty, and hides the section
        // heading along with the text.
        if (descripcion.isNullOrBlank()) {
            v.findViewById<View>(R.id.tvDescTitulo).visibility = View.GONE
            tvDesc.visibility = View.GONE
        } else {
            tvDesc.text = descripcion
            // Without this movement method, links in the rendered HTML would show but not respond
            // to taps.
            tvDesc.movementMethod = LinkMovementMethod.getInstance()
        }

        // Tipo 1: la tarea pide subir un archivo.
        val subir = a.tipoId == 1

        // En las tareas de subir, el botón avisa a quien abrió el panel; en las
        // demás abre el portal con el nombre de la acción del tipo.
        val btnPortal = v.findViewById<MaterialButton>(R.id.btnPortal)
        if (subir) {
            btnPortal.text = "Subir archivo"
            btnPortal.setOnClickListener { dialog.dismiss(); onSubir(a) }
        } else {
            btnPortal.text = TipoUi.accionPortal(a.tipoId)
            // Unlike the other actions, opening the portal leaves the panel open.
            btnPortal.setOnClickListener { Portal.abrir(act) }
        }

        // Escanear solo aparece en las tareas de subir archivo.
        val btnEscanear = v.findViewById<MaterialButton>(R.id.btnEscanear)
        btnEscanear.visibility = if (subir) View.VISIBLE else View.GONE
        btnEscanear.setOnClickListener { dialog.dismiss(); onEscanear(a) }

        v.findViewById<MaterialButton>(R.id.btnFoco).setOnClickListener { dialog.dismiss(); onFoco(a) }

        // El enlace web también abre el portal; solo sale en las tareas de subir.
        v.findViewById<MaterialButton>(R.id.btnWeb).apply {
            visibility = if (subir) View.VISIBLE else View.GONE
            setOnClickListener { Portal.abrir(act) }
        }

        v.findViewById<MaterialButton>(R.id.btnEntregada).setOnClickListener {
            // The panel closes before the callback, so the callback never runs while this panel is
            // still showing.
            dialog.dismiss()
            onEntregada(a)
        }

        v.findViewById<MaterialButton>(R.id.btnCalendario).setOnClickListener { Portal.agregarACalendario(act, a) }

        // Los archivos que la tarea trae adjuntos.
        cargarAdjuntos(act, a, v.findViewById(R.id.contAdjuntos))

        // The view must be set before show(), together with the panel settings below.
        dialog.setContentView(v)
        // Estado inicial del panel (3) y su bandera K activada.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        dialog.show()

        // Entrada escalonada: cada bloque aparece con un retardo creciente,
        // la tarjeta deja caer la información en vez de mostrarla de golpe.
        val contenido = v.findViewById<ViewGroup>(R.id.contenidoDetalle)
        // The loop starts at 1, so the first child shows at once without animating. Child i waits
        // i * 40 ms, so child 5 starts at 200 ms and settles at 460 ms.
        for (i in 1 until contenido.childCount) {
            val hijo = contenido.getChildAt(i)
            hijo.alpha = 0f
            hijo.translationY = 24f
            hijo.animate().alpha(1f).translationY(0f)
                .setStartDelay(i * 40L).setDuration(260).setInterpolator(DecelerateInterpolator()).start()
        }
    }

    // --- Adjuntos -------------------------------------------------------

    private fun cargarAdjuntos(act: pl, a: ActividadEntity, cont: LinearLayout) {
        val app = act.application as App
        // Rows are added later, from the activity's lifecycle scope, so the panel can already be
        // visible while the list fills in. The work stops if the activity is destroyed.
        act.lifecycleScope.launch {
            val nombres = app.db.materialesDao().deActividad(a.id)
                .filter { it.tipo != "link" }
            // When only links are attached, or nothing is, the container keeps its layout
            // visibility and gets no heading.
            if (nombres.isEmpty()) return@launch
            cont.visibility = View.VISIBLE

            val d = act.resources.displayMetrics.density
            cont.addView(TextView(act).apply {
                text = "ARCHIVOS DEL DOCENTE"
                textSize = 12f
                letterSpacing = 0.1f
                setTypeface(typeface, android.graphics.Typeface.BOLD)
                setPadding((18 * d).toInt(), 0, 0, (4 * d).toInt())
            })

            for (x in nombres) {
                val mat = MaterialFila(x.archivoId, x.actividadId, x.nombre, x.tipo, x.kb,
                    x.ruta, "", a.cursoNombre, 0, a.titulo, a.tipoId)
                val fila = act.layoutInflater.inflate(R.layout.item_material, cont, false)

                val c = Materiales.colorTipo(x.tipo)
                fila.findViewById<TextView>(R.id.tvExt).apply {
                    // Extensions longer than four characters are cut, so "xlsx" stays whole and
                    // "pptxx" becomes "PPTX".
                    text = x.tipo.uppercase().take(4)
                    setTextColor(c)
                    background = GradientDrawable().apply { cornerRadius = 14 * d; setColor(ColorUtils.setAlphaComponent(c, 34)) }
                }
                // A name without a dot is shown whole.
                fila.findViewById<TextView>(R.id.tvNombreArchivo).text = x.nombre.substringBeforeLast('.')

                val tvInfo = fila.findViewById<TextView>(R.id.tvInfoArchivo)
                val iv = fila.findViewById<ImageView>(R.id.ivEstado)
                val barra = fila.findViewById<LinearProgressIndicator>(R.id.barraDescarga)

                // Muestra el tamaño y si el archivo ya está guardado en el equipo.
                fun pintar() {
                    // This is called again after a download, so the row switches to the saved
                    // state without being rebuilt.
                    val hecho = Materiales.descargado(act, mat)
                    tvInfo.text = Materiales.tamano(x.kb) + if (hecho) " · guardado en tu celular" else ""
                    iv.setImageResource(if (hecho) R.drawable.ic_check else R.drawable.ic_descargar)
                    iv.imageTintList = ColorStateList.valueOf(if (hecho) act.getColor(R.color.teal) else c)
                }

                pintar()
                fila.setOnClickListener {
                    // Un toque mientras baja no dispara otra descarga del mismo archivo.
                    if (barra.visibility == View.VISIBLE) return@setOnClickListener
                    act.lifecycleScope.launch {
                        try {
                            // An already saved file goes straight to opening, and the progress bar
                            // never appears.
                            if (!Materiales.descargado(act, mat)) {
                                barra.visibility = View.VISIBLE
                                barra.isIndeterminate = true
                                Materiales.descargar(act, mat)
                            }
                            // The bar is hidden before opening, which lets the guard above accept
                            // the next tap.
                            barra.visibility = View.GONE
                            pintar()
                            val ok = Materiales.abrir(act, Materiales.local(act, mat.archivoId, mat.nombre), mat.nombre)
                            if (!ok) Toast.makeText(act, "No tienes una app para abrir .${x.tipo}", Toast.LENGTH_SHORT).show()
                        } catch (e: Exception) {
                            barra.visibility = View.GONE
                            Toast.makeText(act, "No se pudo descargar. Revisa tu conexión.", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                cont.addView(fila)
            }
        }
    }
}
