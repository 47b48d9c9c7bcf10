package com.example.aulavirtualapp.ui.screens

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.aulavirtualapp.core.academico.CursoProgreso
import com.example.aulavirtualapp.core.academico.PerfilAcademico
import com.example.aulavirtualapp.core.academico.PerfilLocal
import com.example.aulavirtualapp.core.contexto.ContextoLocal
import com.example.aulavirtualapp.core.firebase.IdentidadVerificada
import com.example.aulavirtualapp.core.flags.EstadoGlobal
import com.example.aulavirtualapp.data.repository.DataRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Diagnóstico del dispositivo. Se arma desde el estado local y el servidor
 * se consulta en segundo plano.
 */
class DiagnosticoViewModel(
    private val ctx: Context,
    private val datos: DataRepository,
    private val estado: EstadoGlobal,
) : ViewModel() {

    /**
     * The first value is built synchronously from local state, so the screen has content before
     * any server call finishes.
     */
    private val _diagnostico = MutableStateFlow(local())
    val d: StateFlow<Diagnostico> = _diagnostico.asStateFlow()

    init {
        // Los fallos al consultar uid y rol se ignoran.
        viewModelScope.launch {
            // A failed uid lookup leaves uid null; a failed role check counts as non-admin.
            val uid = runCatching { datos.uidAnonimo() }.getOrNull()
            val soy = runCatching { datos.esAdmin() }.getOrDefault(false)
            // cargandoAdmin is true only for admins, and only until the admin summary arrives.
            _diagnostico.value = _diagnostico.value.copy(uid = uid, esAdmin = soy, cargandoAdmin = soy)
            // Non-admins never request the admin summary.
            if (!soy) return@launch
            // Clears the loading flag and fills in the summary in one assignment, so no state
            // shows the summary while still loading.
            _diagnostico.value = _diagnostico.value.copy(cargandoAdmin = false, admin = datos.resumenAdmin())
        }
    }

    /** Instantánea del estado local. */
    private fun local(): Diagnostico {
        val pend = ContextoLocal.pendiente(ctx)
        val perfil = PerfilLocal.ultimo(ctx)
        // Stands in for any value not stored locally.
        val placeholder = "—"
        return Diagnostico(
            idPrivado = datos.idPrivadoCorto() + "…",
            esquema = ContextoLocal.esquema(ctx),
            fuenteNombre = PerfilLocal.fuenteNombre(ctx),
            fuentePerfil = PerfilLocal.fuente(ctx),
            perfil = listOfNotNull(
                "Carrera: ${PerfilLocal.carrera(ctx) ?: placeholder}",
                "Semestre: ${PerfilLocal.semestre(ctx) ?: placeholder}",
                "Sede: ${PerfilLocal.sede(ctx) ?: placeholder}",
                "Ciclo académico (id): ${PerfilLocal.cicloAcademico(ctx) ?: placeholder} · ciclo estimado: ${PerfilLocal.cicloEstudios(ctx) ?: placeholder}",
                // De qué fuente salió la carrera y su sede académica.
                "Carrera tomada de: ${PerfilLocal.fuenteCarrera(ctx) ?: placeholder} · sede académica: ${PerfilLocal.sedeAcademica(ctx) ?: placeholder}",
                // Padrón local de matrícula: cuántos cursos matriculados hay.
                "Padrón de matrícula: ${PerfilLocal.padron(ctx).size} cursos",
                // Ruta en vivo de la carrera; sin ella se usa el prefijo.
                "Ruta en vivo de la carrera: ${PerfilLocal.rutaCarrera(ctx) ?: "aún no encontrada (se usa el prefijo)"}",
                // Cursos prioritarios con su motivo y vez.
                perfil?.let { p: PerfilAcademico ->
                    "Cursos: ${p.cursos.size} · prioritarios: ${p.prioritarios.joinToString { c: CursoProgreso -> "${c.codigo} (${c.motivo}, ${c.vezTexto})" }.ifEmpty { "ninguno" }}"
                },
                // Zona del usuario y si viaja entre provincias.
                "Zona: ${ContextoLocal.contextoUbicacion(ctx)} · viajero: ${if (ContextoLocal.esViajeroInterprovincial(ctx)) "sí" else "no"}",
                "Etiquetas de horario: ${ContextoLocal.etiquetasHorario(ctx).joinToString().ifEmpty { placeholder }}",
                // Identidad verificada, mostrada corta.
                "Identidad verificada: ${IdentidadVerificada.uid(ctx)?.take(16)?.let { "$it…" } ?: "no (perfil guardado por teléfono)"}",
                "Código universitario guardado: ${if (PerfilLocal.codigo(ctx) != null) "sí" else "no"}",
                "Términos aceptados: ${if (ContextoLocal.terminosAceptados(ctx)) "sí (v1.3)" else "no"}",
            ),
            pendiente = buildList {
                if (pend.consentimientos != null) add("consentimientos")
                // One entry per pending revocation; every other kind adds at most one line.
                pend.revocar.forEach { add("revocar ${it.clave}") }
                // Shows the total count across all buckets, e.g. buckets {a=2, b=3} give
                // "indice_latencia (5)".
                if (pend.buckets.isNotEmpty()) add("indice_latencia (${pend.buckets.values.sum()})")
                pend.huecos?.let { add("contexto_disponibilidad (${it.size} huecos)") }
                pend.zona?.let { add("geozona (${it.id})") }
                if (pend.perfil != null) add("student_profiles")
                if (pend.triggers.isNotEmpty()) add("course_triggers ${pend.triggers.joinToString()}")
                // Queue lines always follow this fixed order, whatever order the items were queued
                // in.
                if (pend.migrarUid) add("migración v1.2")
            },
            // Candidatos de carrera detectados.
            candidatosCarrera = PerfilLocal.candidatosCarrera(ctx),
            // Envíos registrados localmente.
            envios = ContextoLocal.envios(ctx),
            consentimientos = buildList {
                ContextoLocal.consentimientos(ctx).forEach { (fin, on) ->
                    add("${if (on) "✔" else "✗"} ${fin.titulo}")
                }
                // Always added last, even when no consents are stored.
                add("Texto aceptado: ${ContextoLocal.versionAceptada(ctx) ?: placeholder} (actual 1.3)")
            },
            // Estado de cada flag.
            flags = estado.flags.value.map { (f, on) -> "${if (on) "●" else "○"} ${f.clave}" },
        )
    }

    /** Reintenta enviar la cola pendiente y refresca la instantánea local. */
    fun reintentarEnvio() {
        // Queues before rebuilding, so the new snapshot reflects the re-queued state.
        ContextoLocal.encolar(ctx)
        // local() rebuilds without the server-derived fields, so uid, esAdmin, cargandoAdmin and
        // admin are carried over from the current value.
        _diagnostico.value = local().copy(
            uid = _diagnostico.value.uid,
            esAdmin = _diagnostico.value.esAdmin,
            cargandoAdmin = _diagnostico.value.cargandoAdmin,
            admin = _diagnostico.value.admin,
        )
    }
}
