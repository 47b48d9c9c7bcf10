package com.example.aulavirtualapp.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.aulavirtualapp.MaterialFila
import com.example.aulavirtualapp.Materiales
import com.example.aulavirtualapp.MaterialesDao
import com.example.aulavirtualapp.core.analytics.Analitica
import com.example.aulavirtualapp.ui.state.UiEvent
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MaterialViewModel(
    private val ctx: Context,
    dao: MaterialesDao,
    private val analitica: Analitica
) : ViewModel() {

    private val busqueda = MutableStateFlow("")
    private val curso = MutableStateFlow<String?>(null)
    // Progreso de descargas en curso: archivoId -> progreso. Lo llena `descargar`
    // y lo lee `ui` para cada archivo.
    private val progreso = MutableStateFlow<Map<Int, Int>>(emptyMap())
    // Versión monótona — sube cada vez que hay algo que requiere re-cargar la vista.
    // La suben `borrar`, `liberarEspacio` y cada descarga terminada.
    private val version = MutableStateFlow(0)

    /**
     * Each event goes to only one collector. `send` suspends while the buffer is full.
     */
    private val _eventos = Channel<UiEvent>(Channel.BUFFERED)
    val eventos = _eventos.receiveAsFlow()
    private fun mensaje(message: String) { viewModelScope.launch { _eventos.send(UiEvent.MostrarMensaje(message)) } }

    // La versión solo fuerza a recalcular; el filtro es (búsqueda, curso).
    private val filtros = combine(busqueda, curso, version) { q, c, _ -> q to c }

    /**
     * Files on disk are not a flow, so `descargado` and `espacioUsado` are only re-read when an
     * input emits; `version` exists for that. The value is null until the first emission, and the
     * upstream stays active for 300 000 ms (5 min) after the last collector leaves.
     */
    val ui: StateFlow<MaterialUi?> = combine(dao.todos(), filtros, progreso) { todos, (texto, cursoSel), prog ->
        val q = texto.normalizar()
        val filtrados = todos.filter { m ->
            (cursoSel == null || m.cursoCodigo == cursoSel) &&
                    (q.isEmpty() || "${m.nombre} ${m.titulo} ${m.cursoNombre}".normalizar().contains(q))
        }
        MaterialUi(
            filtrados.groupBy { it.cursoCodigo }.map { (cod, archivos) ->
                GrupoCurso(cod, archivos.first().cursoNombre, archivos.map { fila ->
                    ArchivoUi(fila, Materiales.descargado(ctx, fila), prog[fila.archivoId])
                })
            },
            todos.map { it.cursoCodigo to it.cursoNombre }.distinct(),
            cursoSel,
            texto,
            Materiales.espacioUsado(ctx),
            todos.size
        )
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(300_000), null)

    fun buscar(q: String) { busqueda.value = q }
    fun filtrarCurso(c: String?) { curso.value = c }

    fun tocar(ui: ArchivoUi) {
        when {
            ui.progreso != null -> Unit // ya se está descargando · el tap se ignora
            Materiales.esEnlace(ui.fila) && !ui.descargado && !Materiales.descargable(ui.fila) ->
                if (!Materiales.abrirEnlace(ctx, ui.fila.ruta)) mensaje("No se pudo abrir el enlace")
            ui.descargado -> abrir(ui.fila)
            else -> { analitica.evento("material_descarga", "cantidad" to 1); descargar(listOf(ui.fila), abrirAlTerminar = true) }
        }
    }

    fun descargarTodo(curso: GrupoCurso) {
        val pendientes = curso.archivos
            .filter { !it.descargado && it.progreso == null && Materiales.descargable(it.fila) }
            .map { it.fila }
        // The event is logged even with 0 pending files, while `descargar` returns without doing
        // anything.
        analitica.evento("material_descarga", "cantidad" to pendientes.size)
        descargar(pendientes, abrirAlTerminar = false)
    }

    fun compartir(ui: ArchivoUi) {
        if (!ui.descargado) return
        val archivo = Materiales.local(ctx, ui.fila.archivoId, ui.fila.nombre)
        Materiales.compartir(ctx, archivo, ui.fila.nombre)
    }

    fun borrar(ui: ArchivoUi) {
        Materiales.borrar(ctx, ui.fila)
        version.update { it + 1 } // forzar re-render
    }

    fun liberarEspacio() {
        Materiales.borrarTodo(ctx)
        version.update { it + 1 }
        mensaje("Espacio liberado")
    }

    private fun abrir(m: MaterialFila) {
        val archivo = Materiales.local(ctx, m.archivoId, m.nombre)
        if (!Materiales.abrir(ctx, archivo, m.nombre)) mensaje("No tienes una app para abrir archivos .${m.tipo}")
    }

    fun marcarProgreso(m: MaterialFila, p: Int) { progreso.update { it + (m.archivoId to p) } }

    // Minúsculas, sin marcas diacríticas y sin espacios en los extremos.
    private fun String.normalizar(): String {
        // Locale.ROOT avoids locale-specific lowercasing. NFD splits "Á" into "A" plus a mark,
        // which the pattern drops, so "  Álgebra " becomes "algebra".
        val descompuesto = Normalizer.normalize(this.lowercase(Locale.ROOT), Normalizer.Form.NFD)
        return Pattern.compile("\\p{M}+").matcher(descompuesto).replaceAll("").trim()
    }

    /** Descarga 1..N archivos uno tras otro. Actualiza `progreso` mientras baja.
     *  Si [abrirAlTerminar] es true y hay un único archivo, lo abre al terminar. */
    private fun descargar(items: List<MaterialFila>, abrirAlTerminar: Boolean) {
        if (items.isEmpty()) return
        // Marcar todos como "descargando 0%" de entrada.
        progreso.update { actual -> actual + items.associate { it.archivoId to 0 } }
        viewModelScope.launch {
            var fallidos = 0
            // Downloads run one after another, and a failure does not stop the rest.
            for (m in items) {
                try {
                    withContext(Dispatchers.IO) {
                        Materiales.descargar(ctx, m) { p -> marcarProgreso(m, p) }
                    }
                    // Si el usuario tocó UN solo archivo, lo abrimos al terminar.
                    // En descargas masivas (>1) no abrimos ninguno.
                    if (abrirAlTerminar && items.size == 1) abrir(m)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Si era un enlace y solo se intentó descargar 1 ítem,
                    // lo abrimos en vez de contarlo como fallido.
                    if (Materiales.esEnlace(m) && items.size == 1) Materiales.abrirEnlace(ctx, m.ruta)
                    else fallidos++
                } finally {
                    // Salir del estado "descargando" siempre, éxito o error.
                    progreso.update { it - m.archivoId }
                    version.update { it + 1 }
                }
            }
            // A single successful file gets no message because it is opened instead.
            if (fallidos > 0) mensaje("No se pudo descargar $fallidos archivo(s). Revisa tu conexión.")
            else if (items.size > 1) mensaje("${items.size} archivos listos para ver sin internet")
        }
    }
}
