/*
 * Tracks submitting files for one task as a StateFlow of EstadoEntrega. Picked or scanned files
 * are merged into a PorConfirmar list, deduplicated by uri and capped at MAX, and quitar and
 * cancelar edit or clear that list. confirmar looks up the task and sets EnCurso, whose stage and
 * progress change while Entrega.entregar runs, then ends in Exito or Fallo. Without a usable
 * "tareaId" in saved state, confirmar does nothing.
 */
package com.example.aulavirtualapp.ui.viewmodel

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.aulavirtualapp.ActividadDao
import com.example.aulavirtualapp.App
import com.example.aulavirtualapp.Entrega
import com.example.aulavirtualapp.Logros
import com.example.aulavirtualapp.core.analytics.Analitica
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EntregaViewModel(
    private val ctx: Context,
    private val dao: ActividadDao,
    private val analitica: Analitica,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A missing or non-numeric argument gives null, so confirmar returns early and escaneado names
     * the file "Tarea.pdf".
     */
    private val tareaId: Int? = savedStateHandle.get<String>("tareaId")?.toIntOrNull()

    private val _estado = MutableStateFlow<EstadoEntrega>(EstadoEntrega.Inactiva)
    val estado: StateFlow<EstadoEntrega> = _estado.asStateFlow()

    // Máximo de archivos por entrega.
    private val MAX = 10

    fun archivoElegido(uri: Uri) = archivosElegidos(listOf(uri))

    fun archivosElegidos(list: List<Uri>) {
        if (list.isEmpty()) return
        viewModelScope.launch {
            // Read before the IO work, so new picks append to the pending list; from any other
            // state the list starts empty.
            val anteriores = (_estado.value as? EstadoEntrega.PorConfirmar)?.archivos.orEmpty()
            val nuevos = withContext(Dispatchers.IO) { list.map { Entrega.leer(ctx, it) } }
            // The first invalid file sets Fallo with its message and drops the whole batch, along
            // with any files that were already pending.
            nuevos.forEach { archivo ->
                Entrega.validar(archivo)?.let {
                    _estado.value = EstadoEntrega.Fallo(it)
                    return@launch
                }
            }
            // Earlier files win the cap: 8 pending plus 4 new distinct files makes 12, and take
            // keeps the 8 old ones and the first 2 new ones.
            val acumulados = (anteriores + nuevos).distinctBy { it.uri }.take(MAX)
            _estado.value = EstadoEntrega.PorConfirmar(acumulados, null)
        }
    }

    fun quitar(uri: Uri) {
        val hoy = _estado.value as? EstadoEntrega.PorConfirmar ?: return
        val quedan = hoy.archivos.filter { it.uri != uri }
        // Removing the last file returns to Inactiva instead of leaving an empty PorConfirmar.
        _estado.value = if (quedan.isEmpty()) EstadoEntrega.Inactiva
            else hoy.copy(archivos = quedan)
    }

    fun cancelar() { _estado.value = EstadoEntrega.Inactiva }

    fun confirmar() {
        val hoy = _estado.value as? EstadoEntrega.PorConfirmar ?: return
        val id = tareaId ?: return
        val archivos = hoy.archivos
        if (archivos.isEmpty()) return

        // Label used in progress and result, e.g. three files show "3 archivos".
        val nombre = if (archivos.size == 1) archivos.first().nombre
            else "${archivos.size} archivos"

        analitica.evento(
            "entrega_inicio",
            "archivos" to archivos.size,
            "escaneo" to (hoy.detalle != null)
        )
        // Set before launching, so the UI leaves PorConfirmar at once and a second confirmar call
        // returns early.
        _estado.value = EstadoEntrega.EnCurso(nombre, Entrega.Etapa.PREPARANDO, 0)

        viewModelScope.launch {
            val tarea = dao.porId(id)
            if (tarea == null) {
                _estado.value = EstadoEntrega.Fallo("La tarea ya no está disponible.")
                return@launch
            }
            // The try expression yields the final state.
            _estado.value = try {
                // If ctx is not App, the cast throws and the generic catch turns it into Fallo.
                val app = ctx as App
                // Progress is applied only while the state is still EnCurso, so a late update
                // cannot overwrite another state.
                Entrega.entregar(app, tarea, archivos, { s -> cambiarEtapa(nombre, s) }) { p -> (_estado.value as? EstadoEntrega.EnCurso)?.let { _estado.value = it.copy(progreso = p) } }
                Logros.registrarEntrega(ctx, tarea)
                analitica.evento("entrega_ok", "archivos" to archivos.size)
                EstadoEntrega.Exito(nombre, archivos.size)
            } catch (e: Entrega.EntregaError) {
                analitica.evento("entrega_fallo", "tipo" to "portal")
                EstadoEntrega.Fallo(e.message ?: "No se pudo entregar.")
            } catch (e: Exception) {
                analitica.evento("entrega_fallo", "tipo" to e.javaClass.simpleName)
                EstadoEntrega.Fallo("No se pudo entregar. Inténtalo de nuevo.")
            }
        }
    }

    fun cambiarEtapa(nombre: String, s: Entrega.Etapa) {
        // Cambia de etapa conservando el progreso actual.
        val act = _estado.value as? EstadoEntrega.EnCurso
        // A new EnCurso is built, so this also works from any other state, with progress starting
        // at 0.
        _estado.value = EstadoEntrega.EnCurso(nombre, s, act?.progreso ?: 0)
    }

    /** Añade el PDF escaneado a los archivos por confirmar. */
    fun escaneado(uri: Uri, paginas: Int) {
        viewModelScope.launch {
            val tarea = tareaId?.let { dao.porId(it) }
            // Size is -1 when no descriptor is returned or opening fails.
            val tam = withContext(Dispatchers.IO) {
                try {
                    ctx.contentResolver.openAssetFileDescriptor(uri, "r")?.use {
                        it.length
                    } ?: -1L
                } catch (e: Throwable) { -1L }
            }
            val base = tarea?.titulo ?: "Tarea"
            // Keeps only ASCII word characters, spaces, accented vowels, ñ and hyphen, e.g.
            // "Informe: lab #2" becomes "Informe lab 2.pdf".
            val nombre = base.replace(
                Regex("[^\\w áéíóúñÁÉÍÓÚÑ-]"), ""
            ).trim().take(60).ifEmpty { "Tarea" } + ".pdf"

            val hoy = (_estado.value as? EstadoEntrega.PorConfirmar)?.archivos.orEmpty()
            // A non-null detalle marks a scan for the "escaneo" event, e.g. 3 pages gives "3
            // páginas escaneadas".
            _estado.value = EstadoEntrega.PorConfirmar(
                (hoy + Entrega.Archivo(uri, nombre, tam, "application/pdf")).distinctBy { it.uri }.take(MAX),
                detalle = "$paginas página${if (paginas == 1) "" else "s"} escaneada${if (paginas == 1) "" else "s"}"
            )
        }
    }
}
