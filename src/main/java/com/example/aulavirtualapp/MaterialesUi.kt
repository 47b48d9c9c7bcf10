/*
 * Shows a course-grouped, searchable list of study materials and downloads them for offline
 * viewing. actualizar stores the full list, rebuilds the course chips and calls filtrar. filtrar
 * applies the chosen chip and the normalized search text, flattens the result into header and file
 * rows for the inner Adaptador, and repaints the stored-space line. Taps, the per-file menu and a
 * header's button all lead to descargar, which records each pending archivoId in progreso and
 * downloads one file at a time in lifecycleScope. While a download runs, refrescar notifies only
 * the affected rows, and each row reads progreso and Materiales.descargado when bound to choose
 * its bar, icon and text.
 */
package com.example.aulavirtualapp

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.progressindicator.LinearProgressIndicator

import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import unnamed.pl
import androidx.core.graphics.ColorUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * UI de Materiales y recursos: lista agrupada por curso, con chips por curso,
 * búsqueda y descargas para ver sin internet.
 *
 * Toda descarga es explícita: tocar un archivo, su menú de acciones o el
 * botón "Bajar todo" de un curso.
 */
class MaterialesUi(
    private val act: pl,
    private val raiz: View,
    private val avisar: (String) -> Unit,
) {
    /**
     * All Materiales calls and created views use the context of the root view.
     */
    private val ctx = raiz.context
    private val chips: ChipGroup = raiz.findViewById(R.id.chipsMaterial)
    private val vacio: TextView = raiz.findViewById(R.id.tvMaterialVacio)
    private val tvEspacio: TextView = raiz.findViewById(R.id.tvEspacio)
    /**
     * One adapter for the life of this object; filtrar swaps its rows rather than creating a new
     * adapter.
     */
    private val adapter = Adaptador()

    /**
     * Full unfiltered list from the last actualizar call; chips and filtering are always derived
     * from it.
     */
    private var todos: List<MaterialFila> = emptyList()
    private var cursoElegido: String? = null
    /**
     * Search text already passed through normalizar, so it compares directly against normalized
     * row text.
     */
    private var texto = ""

    /** Descargas en curso: archivoId -> progreso; 0 mientras no hay avance. */
    private val progreso = mutableMapOf<Int, Int>()

    init {
        val lista: RecyclerView = raiz.findViewById(R.id.listaMateriales)
        lista.layoutManager = LinearLayoutManager(ctx)
        lista.adapter = adapter
        // Sin animación de ítems al refrescar filas durante las descargas.
        lista.itemAnimator = null

        // Filtering runs after every edit, on the normalized text, so typing "Fisica" also matches
        // "Física".
        raiz.findViewById<TextView>(R.id.etBuscarMaterial).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { texto = normalizar(s?.toString().orEmpty()); filtrar() }
            override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) {}
            override fun onTextChanged(s: CharSequence?, st: Int, b: Int, c: Int) {}
        })
        // La línea de espacio es el botón para liberarlo.
        tvEspacio.setOnClickListener { liberarEspacio() }
    }

    /** Borra todo lo descargado, previa confirmación. */
    private fun liberarEspacio() {
        // With nothing stored the tap does nothing.
        if (Materiales.espacioUsado(ctx) == 0L) return
        val dialogo = MaterialAlertDialogBuilder(act)
        dialogo.setTitle("¿Liberar espacio?")
        dialogo.setMessage("Se borran las copias guardadas en el celular. Podrás volver a descargarlas cuando quieras.")
        dialogo.setNegativeButton("Cancelar", null)
        dialogo.setPositiveButton("Borrar copias") { _, _ ->
            Materiales.borrarTodo(ctx)
            // Refiltering rebinds every row so none still shows as saved, and it also repaints the
            // space line through pintarEspacio.
            filtrar()
            avisar("Espacio liberado")
        }
        dialogo.show()
    }

    /**
     * Chips are rebuilt before filtering because pintarChips may clear cursoElegido, and filtrar
     * reads that value.
     */
    fun actualizar(todos: List<MaterialFila>) {
        this.todos = todos
        pintarChips()
        filtrar()
    }

    // ── interacción ────────────────────────────────────────────────────

    private fun tocar(m: MaterialFila) {
        // A row that is already downloading ignores further taps, so the same file never downloads
        // twice.
        if (progreso.containsKey(m.archivoId)) return // ya baja este solo
        // A link that is not stored and cannot be downloaded is handed to abrirEnlace with its
        // ruta, and a false result shows a notice.
        if (Materiales.esEnlace(m) && !Materiales.descargado(ctx, m) && !Materiales.descargable(m)) {
            if (!Materiales.abrirEnlace(ctx, m.ruta)) avisar("No se pudo abrir el enlace")
            return
        }
        // Ya descargado → se abre; si no, se descarga y se abre al terminar.
        if (Materiales.descargado(ctx, m)) abrir(m) else descargar(listOf(m), abrirAlTerminar = true)
    }

    private fun abrir(m: MaterialFila) {
        // The path comes from archivoId and nombre, the same pair that compartir uses in the menu.
        if (!Materiales.abrir(ctx, Materiales.local(ctx, m.archivoId, m.nombre), m.nombre)) {
            avisar("No tienes una app para abrir archivos .${m.tipo}")
        }
    }

    private fun menu(boton: View, m: MaterialFila) {
        // The menu depends on whether a copy is stored: open, share and delete when it is,
        // otherwise only the offline-save option.
        val bajado = Materiales.descargado(ctx, m)
        PopupMenu(ctx, boton).apply {
            if (bajado) {
                menu.add(0, 1, 0, "Abrir")
                menu.add(0, 2, 1, "Compartir")
                menu.add(0, 3, 2, "Borrar del celular")
            } else {
                menu.add(0, 4, 0, "Guardar para ver sin internet")
            }
            setOnMenuItemClickListener {
                when (it.itemId) {
                    1 -> abrir(m)
                    2 -> Materiales.compartir(ctx, Materiales.local(ctx, m.archivoId, m.nombre), m.nombre)
                    3 -> { Materiales.borrar(ctx, m); refrescar(listOf(m)); pintarEspacio() }
                    4 -> descargar(listOf(m), abrirAlTerminar = false)
                }
                true
            }
            show()
        }
    }

    /** Minúsculas, sin tildes ni diacríticos y sin espacios en los extremos. */
    private fun normalizar(s: String): String {
        // NFD splits accented letters into a base letter plus combining marks. For example, "
        // Física " becomes lowercase, then "fi" plus "s" plus an accent mark plus "ica". The \p{M}
        // pattern then removes the marks, and trim leaves "fisica".
        val descompuesto = Normalizer.normalize(s.lowercase(Locale.ROOT), Normalizer.Form.NFD)
        return Pattern.compile("\\p{M}+").matcher(descompuesto).replaceAll("").trim()
    }

    /**
     * Descarga una o varias filas en serie y repinta cada una en vivo.
     * Continúa ante errores (cuenta fallos y los reporta al final).
     */
    private fun descargar(lista: List<MaterialFila>, abrirAlTerminar: Boolean) {
        val pendientes = lista.filter { !progreso.containsKey(it.archivoId) && !Materiales.descargado(ctx, it) }
        if (pendientes.isEmpty()) return
        // This is computed after filtering. If three rows are requested but two are already
        // stored, it is true, so the open-on-finish and link-fallback rules apply to the one that
        // remains.
        val eraUno = pendientes.size == 1
        // Marking every pending file with 0 before launching shows indeterminate bars at once and
        // makes the header button read "Descargando…" and turn disabled.
        pendientes.forEach { progreso[it.archivoId] = 0 }
        refrescar(pendientes)
        act.lifecycleScope.launch {
            var fallos = 0
            // Files download one after another in list order; a failure only affects its own file.
            for (m in pendientes) {
                try {
                    Materiales.descargar(ctx, m) { pct ->
                        act.runOnUiThread { progreso[m.archivoId] = pct; refrescar(listOf(m)) }
                    }
                    // Removing the entry first lets the rebind see the file as stored and show the
                    // check icon.
                    progreso.remove(m.archivoId)
                    refrescar(listOf(m))
                    if (abrirAlTerminar && eraUno) abrir(m)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Falló la descarga: si es un enlace y se pidió uno solo,
                    // se abre el enlace; si no, cuenta como fallo.
                    progreso.remove(m.archivoId)
                    refrescar(listOf(m))
                    if (Materiales.esEnlace(m) && eraUno) Materiales.abrirEnlace(ctx, m.ruta)
                    else fallos++
                }
            }
            // Runs once after the whole batch, so the stored total includes every file that
            // succeeded.
            pintarEspacio()
            // A single successful download shows no notice, and a batch shows its count only when
            // nothing failed. Two failures out of five give "No se pudo descargar 2 archivo(s)".
            when {
                fallos == 0 && pendientes.size > 1 ->
                    avisar("✅ ${pendientes.size} archivos listos para ver sin internet")
                fallos > 0 ->
                    avisar("No se pudo descargar $fallos archivo(s). Revisa tu conexión.")
            }
        }
    }

    /** Las acciones de AdaptadorClickListener y TareaRunnable: las mismas que las lambdas de la lista. */
    fun onDescargarTodoClick(lista: List<MaterialFila>) = descargar(lista, abrirAlTerminar = false)
    fun onArchivoClick(m: MaterialFila) = tocar(m)
    fun onDescargaProgreso(m: MaterialFila, pct: Int) { progreso[m.archivoId] = pct; refrescar(listOf(m)) }

    // ── lista agrupada por curso ───────────────────────────────────────

    private sealed class Fila {
        /**
         * Header row. It keeps its course's filtered files so the header can count those still to
         * download.
         */
        data class Curso(val codigo: String, val nombre: String, val archivos: List<MaterialFila>) : Fila()
        data class Archivo(val m: MaterialFila) : Fila()
    }

    private fun filtrar() {
        val q = texto
        val filtrados = todos.filter { m ->
            (cursoElegido == null || m.cursoCodigo == cursoElegido) &&
                    (q.isEmpty() || normalizar("${m.nombre} ${m.titulo} ${m.cursoNombre}").contains(q))
        }
        val filas = mutableListOf<Fila>()
        // groupBy keeps the order in which courses first appear. For example, files from courses
        // A, B, A become [Curso A, its 2 files, Curso B, its 1 file].
        filtrados.groupBy { it.cursoCodigo }.forEach { (cod, lista) ->
            filas.add(Fila.Curso(cod, lista.first().cursoNombre, lista))
            lista.forEach { filas.add(Fila.Archivo(it)) }
        }
        adapter.filas = filas
        adapter.notifyDataSetChanged()
        vacio.visibility = if (filtrados.isEmpty()) View.VISIBLE else View.GONE
        // The empty message separates "nothing synced yet" from "search or chip matched nothing".
        vacio.text = if (todos.isEmpty()) "Los archivos que suban tus docentes aparecerán aquí al sincronizar"
        else "Nada coincide con tu búsqueda"
        pintarEspacio()
    }

    /** Chips solo de los cursos que realmente tienen materiales. */
    private fun pintarChips() {
        val cursos = todos.map { it.cursoCodigo to it.cursoNombre }.distinct()
        // Si el curso elegido ya no tiene materiales, se quita el filtro.
        cursoElegido?.takeIf { sel -> cursos.none { it.first == sel } }?.let { cursoElegido = null }
        // The listener is removed before views are removed and added back, so those checked-state
        // changes never reach filtrar or overwrite cursoElegido.
        chips.setOnCheckedStateChangeListener(null)
        chips.removeAllViews()
        chips.addView(chip("Todos", null))
        // Course names longer than 24 characters are cut for the chip label; the tag keeps the
        // full code.
        cursos.forEach { (cod, nom) -> chips.addView(chip(nom.take(24), cod)) }
        chips.setOnCheckedStateChangeListener { group, ids ->
            cursoElegido = ids.firstOrNull()?.let { group.findViewById<Chip>(it)?.tag as? String }
            filtrar()
        }
    }

    private fun chip(label: String, codigo: String?): Chip = Chip(ctx).apply {
        id = View.generateViewId()
        text = label
        tag = codigo
        isCheckable = true
        isChecked = codigo == cursoElegido
    }

    // ── refresco ───────────────────────────────────────────────────────

    /** Actualiza SOLO las filas dadas (y sus cabeceras de curso) sin rehacer
     *  la lista: así el scroll no brinca mientras bajan archivos. */
    private fun refrescar(lista: List<MaterialFila>) {
        // Rows whose file is no longer shown have no matching index, so nothing is notified for
        // them.
        val ids = lista.map { it.archivoId }.toSet()
        val cursos = lista.map { it.cursoCodigo }.toSet()
        adapter.filas.forEachIndexed { i, f ->
            if ((f is Fila.Archivo && f.m.archivoId in ids) || (f is Fila.Curso && f.codigo in cursos))
                adapter.notifyItemChanged(i)
        }
    }

    private fun pintarEspacio() {
        val usado = Materiales.espacioUsado(ctx)
        // Zero bytes stored shows the hint instead of a size.
        tvEspacio.text = if (usado == 0L) {
            "📥 Toca un archivo para guardarlo y verlo sin internet"
        } else {
            "💾 ${Materiales.tamanoBytes(usado)} guardados en tu celular · toca para liberar"
        }
    }

    // ── adapter ────────────────────────────────────────────────────────

    private inner class Adaptador : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var filas: List<Fila> = emptyList()
        /**
         * Screen density, used to turn dp values into pixels. At density 2.625, 18 dp becomes 47
         * px.
         */
        private val f = ctx.resources.displayMetrics.density

        /**
         * Type 0 is a course header and type 1 is a file row; onCreateViewHolder branches on this.
         */
        override fun getItemViewType(pos: Int) = if (filas[pos] is Fila.Curso) 0 else 1
        override fun getItemCount() = filas.size

        override fun onCreateViewHolder(parent: ViewGroup, vt: Int): RecyclerView.ViewHolder {
            if (vt == 0) {
                // Cabecera de curso: punto de color del curso + nombre +
                // botón discreto "Bajar todo (N)".
                val h = LinearLayout(ctx).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_VERTICAL
                    setPadding((18 * f).toInt(), (16 * f).toInt(), (10 * f).toInt(), (2 * f).toInt())
                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    addView(View(ctx).apply { layoutParams = LinearLayout.LayoutParams((10 * f).toInt(), (10 * f).toInt()) })
                    addView(TextView(ctx).apply {
                        layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f).apply { marginStart = (10 * f).toInt() }
                        textSize = 15f; setTypeface(typeface, Typeface.BOLD); maxLines = 2
                    })
                    addView(MaterialButton(ctx, null, com.jota.aulaaldia.R.attr.borderlessButtonStyle).apply {
                        textSize = 13f; isAllCaps = false
                    })
                }
                return object : RecyclerView.ViewHolder(h) {}
            }
            val v = LayoutInflater.from(ctx).inflate(R.layout.item_material, parent, false)
            return object : RecyclerView.ViewHolder(v) {}
        }

        override fun onBindViewHolder(h: RecyclerView.ViewHolder, pos: Int) {
            when (val fila = filas[pos]) {
                is Fila.Curso -> {
                    val row = h.itemView as LinearLayout
                    // Badge de color del curso (el mismo del Horario).
                    row.getChildAt(0).background = GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        setColor(Horario.color(fila.codigo))
                    }
                    (row.getChildAt(1) as TextView).text = fila.nombre
                    // Counts only files that are both downloadable and not yet stored. Links that
                    // only open in a browser are left out.
                    val sin = fila.archivos.filter { !Materiales.descargado(ctx, it) && Materiales.descargable(it) }
                    val btn = row.getChildAt(2) as MaterialButton
                    btn.visibility = if (sin.size < 2) View.GONE else View.VISIBLE
                    val activo = sin.any { progreso.containsKey(it.archivoId) }
                    btn.isEnabled = !activo
                    btn.text = if (activo) "Descargando…" else "Bajar todo (${sin.size})"
                    // The list captured at bind time is filtered again inside descargar, so files
                    // that finished in the meantime are skipped.
                    btn.setOnClickListener { descargar(sin, abrirAlTerminar = false) }
                }
                is Fila.Archivo -> {
                    val m = fila.m
                    val v = h.itemView
                    val tonal = Materiales.colorTipo(m.tipo)
                    // Insignia = extensión ("PDF"/"PPT") con el color del tipo.
                    v.findViewById<TextView>(R.id.tvExt).apply {
                        // The extension is shown in capitals and limited to four characters:
                        // "docx" becomes "DOCX", and an empty tipo shows "?".
                        text = m.tipo.uppercase().take(4).ifEmpty { "?" }
                        setTextColor(tonal)
                        background = GradientDrawable().apply {
                            cornerRadius = 14f * f
                            setColor(ColorUtils.setAlphaComponent(tonal, 34))
                        }
                    }
                    // The name is shown without its final extension: "Tema1.final.pdf" becomes
                    // "Tema1.final".
                    v.findViewById<TextView>(R.id.tvNombreArchivo).text = m.nombre.substringBeforeLast('.')
                    // "Semana N · título · tamaño", sin partes vacías.
                    val sem = if (m.semana > 0) "Semana ${m.semana}" else "Sin semana"
                    // Rows with tipoId 1 get a note emoji before the title.
                    val lo  = if (m.tipoId == 1) "📝 ${m.titulo}" else m.titulo
                    v.findViewById<TextView>(R.id.tvInfoArchivo).text =
                        listOf(sem, lo, Materiales.tamano(m.kb)).filterNot { it.isBlank() }.joinToString(" · ")

                    val barra = v.findViewById<LinearProgressIndicator>(R.id.barraDescarga)
                    val pulgar = v.findViewById<ImageView>(R.id.ivEstado)
                    val pct = progreso[m.archivoId]
                    // A file being downloaded never counts as ready, even if a partial copy
                    // exists.
                    val listo = pct == null && Materiales.descargado(ctx, m)
                    when {
                        pct != null -> {
                            barra.visibility = View.VISIBLE
                            // A value of 0 means no progress reported yet, so the bar runs without
                            // a fixed value; any positive value is drawn as that percentage.
                            barra.isIndeterminate = pct == 0
                            if (pct > 0) barra.setProgressCompat(pct, true)
                        }
                        else -> barra.visibility = View.GONE
                    }
                    pulgar.setImageResource(if (listo) R.drawable.ic_check else R.drawable.ic_descargar)
                    pulgar.imageTintList = ColorStateList.valueOf(if (listo) ctx.getColor(R.color.teal) else tonal)
                    // The icon is dimmed while the file downloads.
                    pulgar.alpha = if (pct != null) 0.30f else 1f

                    // La tarjeta completa es el botón de descargar/abrir.
                    v.contentDescription = "${m.nombre}, ${if (listo) "guardado, toca para abrir" else "toca para descargar"}"
                    v.setOnClickListener { tocar(m) }
                    // A long press opens the same menu as the icon, anchored to the icon.
                    v.setOnLongClickListener { menu(pulgar, m); true }
                    // Toque corto en el pulgar = menú del archivo.
                    pulgar.setOnClickListener { menu(pulgar, m) }
                }
            }
        }
    }
}
