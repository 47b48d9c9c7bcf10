package com.example.aulavirtualapp.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.aulavirtualapp.Formato
import com.example.aulavirtualapp.Horario
import com.example.aulavirtualapp.Logros
import com.example.aulavirtualapp.core.academico.CursoProgreso
import com.example.aulavirtualapp.core.academico.PerfilLocal
import com.example.aulavirtualapp.core.personalizacion.Saludos
import com.example.aulavirtualapp.core.security.SecurityManager
import com.example.aulavirtualapp.data.mapper.aEntidad
import com.example.aulavirtualapp.data.mapper.urgenciaDe
import com.example.aulavirtualapp.data.remote.SigeunScraperClient
import com.example.aulavirtualapp.data.repository.AuthRepository
import com.example.aulavirtualapp.data.repository.B2BRepository
import com.example.aulavirtualapp.data.repository.DataRepository
import com.example.aulavirtualapp.data.repository.HorarioRepository
import com.example.aulavirtualapp.data.repository.NotasRepository
import com.example.aulavirtualapp.data.repository.SyncRepository
import com.example.aulavirtualapp.data.repository.TareasRepository
import com.example.aulavirtualapp.domain.model.B2BAd
import com.example.aulavirtualapp.domain.model.Clase
import com.example.aulavirtualapp.domain.model.EstadoSync
import com.example.aulavirtualapp.domain.model.NotaCurso
import com.example.aulavirtualapp.domain.model.Tarea
import com.example.aulavirtualapp.domain.model.Urgencia
import com.example.aulavirtualapp.domain.usecase.IdentidadUseCase
import com.example.aulavirtualapp.ui.state.UiEvent
import com.example.aulavirtualapp.ui.state.UiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

/**
 * Dashboard: ARMA el estado y emite acciones.
 *
 * Acá se ordena y prioriza: lo que se cierra hoy arriba, lo que viene espera.
 */
class DashboardViewModel(
    private val ctx: Context,
    tareasRepo: TareasRepository,
    horarioRepo: HorarioRepository,
    private val notasRepo: NotasRepository,
    private val syncRepo: SyncRepository,
    private val authRepo: AuthRepository,
    private val b2bRepo: B2BRepository,
    private val seguridad: SecurityManager,
    private val scraper: SigeunScraperClient,
    private val identidadUC: IdentidadUseCase,
    private val dataRepo: DataRepository,
) : ViewModel() {

    /**
     * BUFFERED queues events while nothing collects, and send suspends once the buffer is full.
     * receiveAsFlow hands each event to a single collector, so two collectors split the events
     * between them.
     */
    private val _eventos = Channel<UiEvent>(Channel.BUFFERED)
    val eventos = _eventos.receiveAsFlow()

    private val patrocinadores = MutableStateFlow<List<B2BAd>>(emptyList())
    private val usuariosActivos = MutableStateFlow<Long?>(null)

    /**
     * Nombre "ya elegido" — se guarda en un StateFlow porque es cambiable en vivo (el usuario puede
     * elegirlo/cambiarlo y la UI tiene que refrescarse).
     */
    private val perfil = MutableStateFlow(leerPerfil())

    /**
     * Reloj que recalcula el estado temporal cada minuto.
     */
    private val reloj = flow {
        // This loop emits right away and then once a minute. It only stops when the collecting
        // scope is cancelled, which happens when stateIn stops sharing 5 s after the last
        // subscriber leaves.
        while (true) {
            emit(System.currentTimeMillis())
            delay(60_000)
        }
    }

    /**
     * combine emits nothing until all four sources have emitted once. The clock's immediate first
     * tick keeps it from holding back the first state.
     */
    private val base = combine(
        tareasRepo.todas(),
        horarioRepo.clases(),
        notasRepo.cursos(),
        reloj,
    ) { tareas, clases, notas, ahora ->
        Quad(tareas, clases, notas, ahora)
    }

    val uiState: StateFlow<UiState<DashboardData>> =
        combine(base, syncRepo.estado, patrocinadores, usuariosActivos, perfil) { q, estado, ads, ultimo, nombre ->
            val datos = construir(q.tareas, q.clases, q.notas, q.ahora, estado, ads, ultimo)
                .copy(perfil = nombre)
            // This reads the last sync time directly, not as a flow, so a change to it alone does
            // not re-emit. Courses (notas) are not counted as data here.
            val sinDatosAun = q.tareas.isEmpty() && q.clases.isEmpty() && syncRepo.getUltimaSync() == 0L

            // Sin red se muestra lo guardado; error o carga solo si todavía no hay datos.
            when {
                // SinConexion is checked first, so being offline always shows Offline with the
                // stored data, even when that data is empty.
                estado is EstadoSync.SinConexion -> UiState.Offline(datos)
                estado is EstadoSync.Fallo && sinDatosAun -> UiState.Error(estado.mensaje)
                estado is EstadoSync.EnCurso && sinDatosAun -> UiState.Loading
                else -> UiState.Success(datos)
            }
        }
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), UiState.Loading)

    init {
        // Sincroniza solo si la última fue hace más de 10 minutos.
        if (System.currentTimeMillis() - syncRepo.getUltimaSync() > 10 * 60_000) sincronizar()
        // Registra la instalación y pide el contador de alumnos activos.
        viewModelScope.launch {
            b2bRepo.registrarInstalacion()
            usuariosActivos.value = b2bRepo.contadorUsuarios()
        }
        // Saluda por su nombre: si todavía no hay uno, lo resuelve.
        asegurarNombre()
        // Aplica los selectores; un fallo se ignora.
        viewModelScope.launch {
            runCatching { dataRepo.aplicarSelectores() }
        }
        // Sincroniza cuando los cursos del perfil local tienen novedades desde la última sync.
        viewModelScope.launch {
            val cursos = PerfilLocal.ultimo(ctx)?.cursos?.map { it.codigo } ?: emptyList()
            // A failed check counts as no change, so no sync is triggered.
            val cambio = runCatching { dataRepo.hayNovedadEnMisCursos(cursos, syncRepo.getUltimaSync()) }
                .getOrDefault(false)
            // Solo si hay novedad y NO estamos ya sincronizando.
            if (cambio && syncRepo.estado.value !is EstadoSync.EnCurso) sincronizar()
        }
    }

    /** Si ya hay nombre, no hace nada. Si no, lo resuelve y refresca el perfil. */
    private fun asegurarNombre() {
        // Once a name exists this does nothing. Calling it after every complete sync therefore
        // only resolves identity while no name is set.
        if (seguridad.nombre() != null) return
        viewModelScope.launch {
            identidadUC(10_000L)
            perfil.value = leerPerfil() // refleja la elección/descubrimiento ya, no al próximo re-sync
        }
    }

    private fun construir(
        tareas: List<Tarea>,
        clases: List<Clase>,
        notas: List<NotaCurso>,
        ahora: Long,
        estado: EstadoSync,
        ads: List<B2BAd>,
        ultimoUsuarios: Long?,
    ): DashboardData {
        // Solo lo que sigue vivo, con su urgencia recalculada AL MOMENTO de pintar.
        val pendientes = tareas.filter { !it.entregada && it.limiteMillis > ahora }
            .map { it.copy(urgencia = urgenciaDe(it.limiteMillis, ahora)) }
        // Sorted by deadline ascending; pendientes, hoy and manana keep this order.
        val porVencer = pendientes.sortedBy { it.limiteMillis }

        val inicioHoy = Formato.inicioDia(ahora)
        // Today is inicioHoy plus 24 h. For example, with inicioHoy = 0, hoy holds deadlines
        // below 86_400_000, and manana those in [86_400_000, 172_800_000), that is, tomorrow.
        val finHoy = inicioHoy + 86_400_000L
        // The week counts all tasks, delivered or past due, not just pendientes, so
        // entregadasSemana/totalSemana give the week's ratio.
        val inicioSemana = Formato.inicioSemana(ahora)
        val finSemana = inicioSemana + 7 * 86_400_000L

        // Qué tan bien va la semana.
        val semanaActual = tareas.filter { inicioSemana <= it.limiteMillis && it.limiteMillis < finSemana }

        val clasesEnt = clases.map { it.aEntidad() }
        val enCurso = Horario.claseEnCurso(clasesEnt, ahora)
        // A class in progress wins over the next one. It is passed with ahora and true instead of
        // its start time.
        val prox = if (enCurso != null) {
            // first throws if no Clase has that id, so the class Horario returns must carry an id
            // taken from clases.
            ClaseProxima(clases.first { it.id == enCurso.id }, ahora, true)
        } else {
            Horario.proxima(clasesEnt, ahora)
                ?.let { (c, ms) -> ClaseProxima(clases.first { it.id == c.id }, ms, false) }
        }

        return DashboardData(
            saludo = Formato.saludo(ahora),
            fechaHoy = Formato.fechaHoy(ahora),
            usuario = authRepo.usuarioActual(),
            pendientes = porVencer,
            hoy = porVencer.filter { it.limiteMillis < finHoy },
            manana = porVencer.filter { it.limiteMillis in finHoy until (inicioHoy + 2 * 86_400_000L) },
            urgentes = porVencer.count { it.urgencia == Urgencia.URGENTE },
            pronto = porVencer.count { it.urgencia == Urgencia.PRONTO },
            conTiempo = porVencer.count { it.urgencia == Urgencia.CON_TIEMPO },
            entregadasSemana = semanaActual.count { it.entregada },
            totalSemana = semanaActual.size,
            racha = Logros.racha(ctx, ahora),
            proximaClase = prox,
            clasesHoy = clases.filter { it.dia == Horario.diaPortal(ahora) }.sortedBy { it.inicioMin },
            record = notasRepo.record(),
            notasCursos = notas,
            sync = estado,
            ultimaSync = syncRepo.getUltimaSync(),
            patrocinadores = ads,
            usuariosActivos = ultimoUsuarios,
            clasesManana = clases.filter { it.dia == Horario.diaPortal(ahora + 86_400_000L) }.sortedBy { it.inicioMin },
            foco = focoActual(),
        )
    }

    /** El curso prioritario según su motivo, o null si no hay perfil local con prioritarios. */
    private fun focoActual(): Saludos.Foco? {
        val prioritarios = PerfilLocal.ultimo(ctx)?.prioritarios.orEmpty()
        // indexOf returns -1 for a motivo missing from ORDEN_MOTIVO, which ranks it ahead of every
        // listed motivo. An empty list returns null.
        val top = prioritarios.minByOrNull { CursoProgreso.ORDEN_MOTIVO.indexOf(it.motivo) } ?: return null
        return Saludos.Foco(top.nombre, top.promedio, top.motivo)
    }

    /** Nombre para mostrar + candidatos + si está confirmado + apodo. Cambiable en vivo (el dashboard se refresca). */
    private fun leerPerfil(): PerfilNombre {
        val apodo = seguridad.apodo()
        // The name counts as confirmed if it was chosen or if a nickname is set.
        return PerfilNombre(
            seguridad.nombreParaMostrar(),
            seguridad.nombresCandidatos(),
            seguridad.nombreConfirmado() || apodo != null,
            apodo,
        )
    }

    /** Elige cuál de los nombres posibles es el nombre real del usuario. */
    fun elegirNombre(nombre: String) {
        seguridad.elegirNombre(nombre)
        // Rereading the profile makes uiState emit again with the new name at once.
        perfil.value = leerPerfil()
    }

    fun fijarApodo(apodo: String) {
        seguridad.fijarApodo(apodo)
        perfil.value = leerPerfil()
    }

    fun abrirInterfazClasica() {
        viewModelScope.launch { _eventos.send(UiEvent.AbrirInterfazClasica) }
    }

    fun abrirPatrocinador(ad: B2BAd) {
        // Without a link nothing is sent.
        ad.enlace?.let { viewModelScope.launch { _eventos.send(UiEvent.AbrirUrl(it)) } }
    }

    fun cerrarSesion() {
        viewModelScope.launch {
            authRepo.cerrarSesion()
            // Navigation to login happens only after the session has been closed.
            _eventos.send(UiEvent.Navegar("login", true))
        }
    }

    val estadoSync get() = syncRepo.estado

    fun sincronizar() {
        viewModelScope.launch {
            val resultado = syncRepo.sincronizar()
            // Con una sync completa, refrescar el nombre.
            if (resultado is EstadoSync.Completa) asegurarNombre()
            when {
                // Mensaje distinto según la salida.
                resultado == EstadoSync.SesionExpirada -> _eventos.send(UiEvent.SesionExpirada)
                resultado == EstadoSync.SinConexion -> _eventos.send(UiEvent.MostrarMensaje("Sin conexión. Mostrando lo último guardado"))
                resultado is EstadoSync.Fallo -> _eventos.send(UiEvent.MostrarMensaje(resultado.mensaje))
                // Un curso que no cargó se avisa para reintentar.
                resultado is EstadoSync.Completa && resultado.cursosConError > 0 ->
                    _eventos.send(UiEvent.MostrarMensaje("${resultado.cursosConError} curso(s) no cargaron. Desliza para reintentar."))
            }
        }
    }

    /**
     * The four sources are bundled into one value so the outer combine has five flows. Five is the
     * largest count kotlinx's typed combine overloads take.
     */
    data class Quad(
        val tareas: List<Tarea>,
        val clases: List<Clase>,
        val notas: List<NotaCurso>,
        val ahora: Long,
    )
}
