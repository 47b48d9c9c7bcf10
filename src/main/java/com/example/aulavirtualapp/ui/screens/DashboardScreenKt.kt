@file:JvmName("DashboardScreenKt")
@file:JvmMultifileClass

package com.example.aulavirtualapp.ui.screens

import android.content.Context
import com.example.aulavirtualapp.core.flags.EstadoUi
import com.example.aulavirtualapp.core.flags.Flag
import com.example.aulavirtualapp.core.flags.EstadoGlobalKt
import com.example.aulavirtualapp.core.personalizacion.Saludos
import com.example.aulavirtualapp.domain.model.Tarea
import com.example.aulavirtualapp.ui.theme.Espacio
import com.example.aulavirtualapp.ui.theme.Mewni
import com.example.aulavirtualapp.ui.theme.MewniType
import com.example.aulavirtualapp.ui.theme.SquircleShape
import com.example.aulavirtualapp.ui.theme.squish
import com.example.aulavirtualapp.ui.theme.ModoTemaKt.velo
import com.example.aulavirtualapp.ui.viewmodel.DashboardViewModel
import com.example.aulavirtualapp.ui.viewmodel.FiltroTareas
import com.example.aulavirtualapp.ui.viewmodel.ListaTareas
import com.example.aulavirtualapp.ui.viewmodel.TareasViewModel
import java.util.Locale
import unnamed.Alignments
import unnamed.AndroidLocals
import unnamed.AnimatedCallback
import unnamed.AnimatedValue
import unnamed.AnimationSpecs
import unnamed.Arrangements
import unnamed.BackgroundModifiers
import unnamed.BasicShapes
import unnamed.BoxPolicies
import unnamed.Callback0
import unnamed.Callback1
import unnamed.Callback3
import unnamed.Canvases
import unnamed.ChangedFlags
import unnamed.ClipModifiers
import unnamed.ColumnPolicies
import unnamed.ComposableBodies
import unnamed.ComposerApi
import unnamed.ComposerDefaults
import unnamed.ComposerState
import unnamed.DrawingScope
import unnamed.IntPairCallback
import unnamed.LayoutNodes
import unnamed.LinearBrush
import unnamed.ListState
import unnamed.Lists
import androidx.compose.foundation.layout.ColumnScope
import unnamed.Menus
import unnamed.ModifierMaterializer
import unnamed.MutableValue
import unnamed.NodeSetters
import unnamed.NodeUpdates
import unnamed.PaddingModifiers
import unnamed.PairCallback
import unnamed.PlainCallback
import unnamed.PlainFactory
import unnamed.SaveableState
import unnamed.SemanticsModifiers
import unnamed.SemanticsReceiver
import unnamed.SemanticsSetters
import unnamed.SizeMath
import unnamed.SizeModifiers
import unnamed.StrokeStyle
import unnamed.SweepBrush
import unnamed.TextStyleValue
import unnamed.TextUnits
import unnamed.Texts
import unnamed.UiModifier
import unnamed.UiModifierBase
import unnamed.UnitResult
import unnamed.Updaters
import unnamed.ValueAnimations
import unnamed.ValueCallback
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.example.aulavirtualapp.Avisos
import com.example.aulavirtualapp.ui.components.ColoresMascota
import com.example.aulavirtualapp.ui.theme.ModoTema
import com.example.aulavirtualapp.ui.viewmodel.DashboardData
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.example.aulavirtualapp.R
import com.example.aulavirtualapp.domain.model.EstadoSync
import com.example.aulavirtualapp.ui.components.OrbeMewni
import com.example.aulavirtualapp.ui.theme.glass
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import com.example.aulavirtualapp.ui.components.EmocionMascota
import kotlinx.coroutines.delay
import com.example.aulavirtualapp.ui.components.EstadoVacio
import com.example.aulavirtualapp.ui.components.TituloSeccion
import com.example.aulavirtualapp.ui.components.TarjetaComentario
import unnamed.bf1
import unnamed.bp
import unnamed.c45
import unnamed.eo7
import unnamed.fu7
import unnamed.ge3
import unnamed.k12
import unnamed.ks2
import unnamed.l02
import unnamed.ln7
import unnamed.lr2
import unnamed.ly6
import unnamed.lz7
import unnamed.n02
import unnamed.nw7
import unnamed.ro4
import unnamed.s08
import unnamed.tg1
import unnamed.ue6
import unnamed.ul5
import unnamed.vi0
import unnamed.vt7
import unnamed.vz1
import unnamed.xi3
import unnamed.xm0
import unnamed.xz1
import unnamed.yg0
import unnamed.ym0
import unnamed.yo7
import unnamed.zx6
import unnamed.zz5
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.unit.sp
import com.example.aulavirtualapp.ui.components.EntradaMascota
import com.example.aulavirtualapp.ui.components.MascotaM
import com.example.aulavirtualapp.ui.components.ProgresoCarrera
import com.example.aulavirtualapp.ui.theme.aparecer
import com.example.aulavirtualapp.Formato
import unnamed.di3
import unnamed.hi0
import unnamed.je3
import unnamed.jx7
import unnamed.po4
import unnamed.rm5
import unnamed.yi0
import com.example.aulavirtualapp.ui.theme.AulaTheme
import com.example.aulavirtualapp.ui.theme.MewniFuenteDisplay
import unnamed.FontFamilyValue
import com.example.aulavirtualapp.ui.viewmodel.PublicidadViewModel
import unnamed.az6
import unnamed.b36
import unnamed.c62
import unnamed.cs2
import unnamed.ex4
import unnamed.fb2
import unnamed.kw0
import unnamed.ky5
import unnamed.lo4
import unnamed.mi0
import unnamed.mq7
import unnamed.my5
import unnamed.oi0
import unnamed.qu3
import unnamed.sg1
import unnamed.si2
import unnamed.sw4
import unnamed.w34
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.example.aulavirtualapp.core.sonido.ManejadorAudioMascota
import com.example.aulavirtualapp.domain.model.B2BAd
import com.example.aulavirtualapp.ui.components.RanuraPublicidad
import com.example.aulavirtualapp.ui.components.TareaAcordeon
import com.example.aulavirtualapp.ui.state.UiState
import com.example.aulavirtualapp.ui.state.getDatos
import unnamed.wx6


/**
 * Spacing, in dp, between bento cells; Bento and its inner column both pass GAP.dp to
 * Arrangement.spacedBy, so rows and columns share the same gutter.
 */
internal const val GAP = 12f

/**
 * Public entry used from outside this file; it only forwards to the private inicioTabTareaAccion,
 * which opens the detail of the given task by its id.
 */
fun inicioTabTarea(model: TareasViewModel, tarea: Tarea): UnitResult {
    return inicioTabTareaAccion(model, tarea)
}

/**
 * Public forwarder that hands every argument, in the same order, to contenidoTareasLista, where
 * the list, its empty state and the accordion behaviour live.
 */
fun contenidoTareas(
    estado: MutableValue,
    lista: ListaTareas,
    filtro: FiltroTareas,
    accion: Callback1,
    listState: ListState,
    composer: ComposerApi,
    changed: Int,
): UnitResult {
    return contenidoTareasLista(estado, lista, filtro, accion, listState, composer, changed)
}

/**
 * Public forwarder to cargaInicialAccion, which composes CargaInicial again with the caller's
 * change bits plus bit 1.
 */
fun cargaInicial(model: DashboardViewModel, changed: Int, composer: ComposerApi, force: Int): UnitResult {
    return cargaInicialAccion(model, changed, composer, force)
}

// Anillo con las entregas de la semana: hechas sobre el total, animado con un resorte.
private fun AnilloSemana(hechas: Int, total: Int, modifier: UiModifier, composer: ComposerApi, changed: Int) {
    // dirty starts from the caller's bits and gains a code for each parameter whose two-bit slot
    // the caller left at zero: slot mask 6 for hechas, 0x30 for total and 0x180 for modifier, with
    // the higher value of each pair meaning the value differs from last time.
    var dirty = changed
    val impl = composer as ComposerState
    // This restart group is closed by endRestartGroup further down on both the drawing path and
    // the skipping path, so neither branch may return early.
    impl.startRestartGroup(1491316514)
    // Bits de cambio por parámetro: deciden si hace falta recomponer.
    if ((changed and 6) == 0) {
        // Worked example: with changed = 0 and a new hechas value the slot becomes 4; with the
        // same value it becomes 2, and the caller's other bits are kept by the or.
        dirty = (if (impl.changedInt(hechas)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInt(total)) 32 else 16)
    }
    // Same slot rule for the modifier: 256 when it differs, 128 when it is equal, and the caller's
    // bits stand untouched when they already fill the 0x180 slot.
    val flags = if ((changed and 0x180) == 0) dirty or (if (impl.changed(modifier)) 256 else 128) else dirty
    // 0x93 keeps bit 0 and the low bit of each of the three slots (2, 16 and 128). When all three
    // report "equal" the masked value is 146 and the body is skipped; with hechas changed the
    // flags are 4|16|128 = 148, masked to 144, so it draws.
    if (impl.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
        // The ring target is the fraction done, guarded so a week with total 0 yields 0 instead of
        // dividing by zero; for 3 of 4 deliveries the target is 0.75, and the spring spec built
        // from 0.75f and 200f moves the ring toward it.
        val progreso = ValueAnimations.animateFloat(
            if (total == 0) 0.0f else hechas.toFloat() / total,
            AnimationSpecs.spring(0.75f, 200.0f, null, 4),
            "anillo",
            impl,
            3120,
            20,
        )
        // True when the hechas slot reads 4 or the total slot reads 32, that is when either count
        // is reported as changed; only then is the accessibility description rebuilt, because it
        // captures both numbers.
        val conteoCambio = (flags and 0xe) == 4 || (flags and 0x70) == 32
        var descripcion = impl.rememberedValue()
        val empty = ComposerDefaults.EMPTY
        // The stored value also counts as missing when it equals ComposerDefaults.EMPTY, which is
        // the case on the very first composition.
        if (conteoCambio || descripcion == empty) {
            descripcion = IntPairCallback(hechas, total, 1.toByte())
            impl.updateRememberedValue(descripcion)
        }
        // Semantics go on the caller's modifier, so the whole ring box is described by the one
        // callback holding the two counts.
        val semanticsModifier = SemanticsModifiers.semantics(modifier, false, descripcion as Callback1)
        // The Box centres its children, so the count and label column sits in the middle of the
        // drawn ring.
        val boxPolicy = BoxPolicies.measurePolicy(Alignments.CENTER, false)
        val boxHash = impl.compositeKeyHashCode.hashCode()
        val boxLocals = impl.currentLocalMap()
        val boxModifier = ModifierMaterializer.materialize(impl, semanticsModifier)
        // Inline Box node: a node is created while inserting and reused otherwise, then measure
        // policy, local map, composite key hash and materialized modifier are written onto it
        // before its children are emitted.
        impl.startNode()
        val factory = LayoutNodes.FACTORY
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        val setPolicy = NodeSetters.MEASURE_POLICY
        Updaters.set(impl, setPolicy, boxPolicy)
        val setLocals = NodeSetters.LOCAL_MAP
        Updaters.set(impl, setLocals, boxLocals)
        val setHash = NodeSetters.COMPOSITE_KEY_HASH
        Updaters.set(impl, setHash, boxHash)
        Updaters.syncHash(impl)
        val setModifier = NodeSetters.MODIFIER
        Updaters.set(impl, setModifier, boxModifier)
        val relleno = SizeModifiers.FILL_MAX_SIZE
        // The draw callback captures the animated value object; it is rebuilt whenever that object
        // reports a change, otherwise the remembered one is reused.
        val progresoCambio = impl.changed(progreso)
        var dibujo = impl.rememberedValue()
        if (progresoCambio || dibujo == empty) {
            dibujo = AnimatedCallback(progreso, 4.toByte())
            impl.updateRememberedValue(dibujo)
        }
        // The canvas is emitted before the column, so the ring is drawn underneath the centred
        // text.
        Canvases.canvas(relleno, dibujo as Callback1, impl, 6)
        val centrado = Alignments.CENTER_HORIZONTALLY
        // The inner column centres its children horizontally and is built with the same node
        // factory and setters as the Box, while its composite key hash goes through
        // NodeUpdates.setCompositeKeyHash.
        val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, centrado, impl, 48)
        val columnHash = impl.compositeKeyHashCode.hashCode()
        val columnLocals = impl.currentLocalMap()
        val columnModifier = ModifierMaterializer.materialize(impl, UiModifierBase.EMPTY)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updaters.set(impl, setPolicy, columnPolicy)
        Updaters.set(impl, setLocals, columnLocals)
        NodeUpdates.setCompositeKeyHash(columnHash, impl, setHash, impl)
        Updaters.set(impl, setModifier, columnModifier)
        // Example: 3 deliveries out of 5 shows "3/5" in the middle of the ring.
        val conteo = "$hechas/$total"
        // The count uses the theme title style resized through TextUnits.ofInt(20), so it stands
        // out above the smaller label below it.
        val estiloConteo =
            TextStyleValue.copy(MewniType.INSTANCE.getTitle(), 0L, TextUnits.ofInt(20), null, null, 0L, 0L, null, 16777213)
        Texts.text(
            conteo,
            null,
            Mewni.INSTANCE.getTextHi_0d7_KjU(),
            0L,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            estiloConteo,
            impl,
            0,
            0,
            131066,
        )
        // The label "hechas" uses the theme label style with a spacing value from
        // TextUnits.ofDouble(0.2) and the mid-tone text colour.
        val estiloEtiqueta =
            TextStyleValue.copy(MewniType.INSTANCE.getLabel(), 0L, 0L, null, null, TextUnits.ofDouble(0.2), 0L, null, 16777087)
        Texts.text(
            "hechas",
            null,
            Mewni.INSTANCE.getTextMid_0d7_KjU(),
            0L,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            estiloEtiqueta,
            impl,
            6,
            0,
            131066,
        )
        // Two ends close the nodes in reverse order: first the inner column, then the outer Box.
        impl.end(true)
        impl.end(true)
    } else {
        // Nothing changed, so the previous output of the group is kept as it is.
        impl.skipToGroupEnd()
    }
    // When a restart scope exists, its block recomposes the ring later with the same arguments;
    // anilloSemanaPantalla sets bit 1 on the original changed bits.
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = { scopeComposer, scopeChanged ->
            anilloSemanaPantalla(hechas, total, modifier, changed, scopeComposer as ComposerApi, scopeChanged as Int)
        }
    }
}

/**
 * Reads the animated value as a Number and converts it to Float; the result is the fraction of the
 * full turn, between 0 and 1 while the counts keep hechas ≤ total.
 */
private fun anilloSemanaProgreso(progreso: AnimatedValue): Float {
    return (progreso.value as Number).toFloat()
}

/**
 * Accessibility text for the ring; for 3 of 5 it reads "Semana: 3 de 5 entregadas".
 */
internal fun anilloSemanaDia(hechas: Int, total: Int, receiver: SemanticsReceiver): UnitResult {
    SemanticsSetters.setContentDescription("Semana: $hechas de $total entregadas", receiver)
    return UnitResult.VALUE
}

/**
 * Draws two arcs, both starting at −90 degrees (the top): a faint full track first, then the
 * coloured progress arc over it.
 */
internal fun anilloSemana(progreso: AnimatedValue, scope: DrawingScope): UnitResult {
    // Stroke width is 11 % of the shorter side of the canvas; a 200 px square gives a 22 px ring.
    val grosor = SizeMath.minDimension(scope.size()) * 0.11f
    // Full 360-degree track in the faded colour from velo(0.08f), drawn first so the progress arc
    // covers it.
    DrawingScope.drawArc(scope, velo(0.08f), -90.0f, 360.0f, false, 0L, 0L, 0.0f, StrokeStyle(grosor, 0.0f, 1, 0, 26), 880)
    // Dim, bright, dim: the gradient around the sweep starts and ends on the same colour.
    val colores = Lists.listOf(Mewni.INSTANCE.getNeonDim_0d7_KjU(), Mewni.INSTANCE.getNeon_0d7_KjU(), Mewni.INSTANCE.getNeonDim_0d7_KjU())
    // The sweep angle is the fraction times 360: a progress of 0.75 sweeps 270 degrees clockwise
    // from the top.
    DrawingScope.drawArcBrush(
        scope,
        SweepBrush(9205357640488583168L, colores),
        -90.0f,
        anilloSemanaProgreso(progreso) * 360.0f,
        0L,
        0L,
        StrokeStyle(grosor, 0.0f, 1, 0, 26),
        880,
    )
    return UnitResult.VALUE
}

/**
 * Restart target for AnilloSemana; it ignores force and passes changed with bit 1 set through
 * ChangedFlags.update.
 */
private fun anilloSemanaPantalla(
    hechas: Int,
    total: Int,
    modifier: UiModifier,
    changed: Int,
    composer: ComposerApi,
    force: Int,
): UnitResult {
    AnilloSemana(hechas, total, modifier, composer, ChangedFlags.update(changed or 1))
    return UnitResult.VALUE
}

// Abre el detalle de la tarea elegida.
private fun inicioTabTareaAccion(model: TareasViewModel, tarea: Tarea): UnitResult {
    model.abrirDetalle(tarea.id)
    return UnitResult.VALUE
}

// Lista de tareas del filtro: la tarea abierta se guarda por id en [estado]; sin tareas, el estado
// vacío del filtro.
private fun contenidoTareasLista(
    estado: MutableValue,
    lista: ListaTareas,
    filtro: FiltroTareas,
    accion: Callback1,
    listState: ListState,
    composer: ComposerApi,
    changed: Int,
): UnitResult {
    // Composes the list with the caller's change bits through componerCon.
    componerCon(composer, changed) {
        // The TareasViewModel comes from the ViewModel owner of the current composition and is
        // used only to mark a task as delivered from a row.
        val tareas = androidx.lifecycle.viewmodel.compose.viewModel<TareasViewModel>()
        if (lista.tareas.isEmpty()) {
            val todo = filtro == FiltroTareas.TODO
            EstadoVacio(
                if (todo) "Todo al d\u00eda" else "Nada por aqu\u00ed",
                if (todo) "No tienes entregas pendientes. Disfruta tu tiempo libre." else "No hay pendientes de este tipo.",
                icono = R.drawable.ic_check,
                emocion = if (todo) EmocionMascota.EXITO else EmocionMascota.NORMAL,
            )
        } else {
            // The caller's list state is unwrapped through its real field, so the scroll position
            // is owned by the caller and survives recompositions of this list.
            LazyColumn(state = listState.real) {
                // Rows are keyed by task id so each keeps its identity when tasks move or
                // disappear. Only one row is open at a time because estado holds a single id:
                // tapping the open row writes null, tapping another writes its id.
                items(lista.tareas, key = { it.id }) { tarea ->
                    TareaAcordeon(
                        tarea,
                        estado.value == tarea.id,
                        { estado.value = if (estado.value == tarea.id) null else tarea.id },
                        { tareas.marcarEntregada(tarea.id) },
                        { accion.invoke(tarea) },
                        Modifier.padding(horizontal = BORDE),
                    )
                }
            }
        }
    }
    return UnitResult.VALUE
}

// Reinicio de la carga inicial: vuelve a componerla con los bits del llamador y el bit 1 puesto.
private fun cargaInicialAccion(model: DashboardViewModel, changed: Int, composer: ComposerApi, force: Int): UnitResult {
    componerCon(composer, ChangedFlags.update(changed or 1)) { CargaInicial(model) }
    return UnitResult.VALUE
}

/**
 * Contenido de la pestaña de inicio bajo el tirar-para-refrescar: sin datos, la carga inicial; con
 * datos, el tablero con las tareas del filtro y la ranura de publicidad. Entregar una tarea guarda
 * su título (el aviso de éxito) y luego la marca por su id.
 */
@Composable
internal fun contenidoInicio(
    model: DashboardViewModel,
    data: DashboardData?,
    indexPeriodo: Int,
    tareas: TareasViewModel,
    lista: UiState<ListaTareas>,
    filtro: FiltroTareas,
    onAbrirCupones: () -> Unit,
    onAbrirSoporte: () -> Unit,
    anuncios: List<B2BAd>,
    state: UiState<DashboardData>,
    publicidad: PublicidadViewModel,
    haptic: HapticFeedback,
    emocion: EmocionMascota,
    audio: ManejadorAudioMascota,
    onEntregada: (String) -> Unit,
    onAbrirPrivacidad: () -> Unit,
    onAbrirDiagnostico: () -> Unit,
    onAbrirCuponesSheet: () -> Unit,
    onAbrirComentarios: () -> Unit,
    onAbrirBuscador: () -> Unit,
    onAbrirLogros: () -> Unit,
) {
    // Until dashboard data exists only the loading orb is shown; the return keeps the header,
    // bento and list from composing with missing data.
    if (data == null) {
        CargaInicial(model)
        return
    }
    // The current context must implement AccionesExternas, otherwise this cast throws; it is used
    // only for the profile action that opens settings.
    val acciones = LocalContext.current as com.example.aulavirtualapp.ui.navigation.AccionesExternas
    // lista.getDatos() may be null, which Contenido treats as an empty list. Task ids arrive as
    // strings, so the delivery lambda finds the task by comparing string ids to get its title;
    // when no pending task matches, onEntregada is skipped but the task is still marked by its id.
    Contenido(
        data = data,
        tareas = lista.getDatos(),
        filtro = filtro,
        pestana = indexPeriodo,
        onFiltroChange = tareas::filtrar,
        onAbrirTarea = { id -> tareas.abrirDetalle(id.toInt()) },
        onCompletarTarea = { id ->
            val tarea = data.pendientes.firstOrNull { it.id.toString() == id }
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            if (tarea != null) onEntregada(tarea.titulo)
            tareas.marcarEntregada(id.toInt())
        },
        // Contenido hands these to Header by position, where each lands on another use: the bell's
        // unread count and its tap (the announcements), the menu's first three actions ("Ajustes y
        // avisos", "Privacidad y datos", "Cerrar sesión"), the nickname's save, the quick taps on
        // the date, "Mis cupones", the mascot's tap (the diagnostics) and the search button.
        onPestanaChange = {},
        onNotificaciones = onAbrirSoporte,
        onPerfil = { acciones.abrirAjustes() },
        onAjustes = onAbrirPrivacidad,
        onCalendario = model::cerrarSesion,
        onBuscar = model::fijarApodo,
        onPomodoro = model::cerrarSesion,
        onWellness = onAbrirCuponesSheet,
        onRacha = onAbrirBuscador,
        mascota = emocion,
        onMascota = onAbrirDiagnostico,
        onComentarios = onAbrirComentarios,
        onLogros = onAbrirLogros,
    ) {
        // The ad slot body; Contenido decides where it goes: after the first three tasks, or after
        // the empty state when there are none.
        RanuraPublicidad(anuncios, 0, "inicio", publicidad::visto, publicidad::clic, Modifier.padding(horizontal = BORDE))
    }
}

// Avatar con la inicial del nombre: abre el menú de la cuenta y el diálogo del apodo.
// `defaults` marca los parámetros que toman su valor por defecto.
private fun AvatarMenu(
    nombre: String,
    primeraAccion: Callback0,
    segundaAccion: Callback0,
    terceraAccion: Callback0,
    apodo: String?,
    onApodo: Callback1?,
    cuartaAccion: Callback0?,
    quintaAccion: Callback0?,
    sextaAccion: Callback0?,
    composer: ComposerApi,
    changed: Int,
    defaults: Int,
) {
    // Per-parameter slots for the first four arguments: 6 for nombre and 0x30, 0x180, 0xc00 for
    // the three required actions.
    var dirty = changed
    val impl = composer as ComposerState
    impl.startRestartGroup(816973642)
    if ((changed and 6) == 0) {
        dirty = (if (impl.changed(nombre)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(primeraAccion)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(segundaAccion)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(terceraAccion)) 2048 else 1024)
    }
    // Bit 0x10 of defaults means apodo was omitted; its slot is then filled with 0x6000 without
    // any comparison, and the value itself is replaced by null later inside the run branch.
    val sinApodo = defaults and 0x10
    var apodoActual: String?
    if (sinApodo != 0) {
        dirty = dirty or 0x6000
        apodoActual = apodo
    } else if ((changed and 0x6000) == 0) {
        apodoActual = apodo
        dirty = dirty or (if (impl.changed(apodo)) 16384 else 8192)
    } else {
        apodoActual = apodo
    }
    // Same scheme for onApodo (bit 0x20, slot 0x30000) and, below, for the three optional actions
    // with bits 0x40, 0x80 and 0x100.
    val sinOnApodo = defaults and 0x20
    var onApodoActual: Callback1?
    if (sinOnApodo != 0) {
        dirty = dirty or 0x30000
        onApodoActual = onApodo
    } else if ((0x30000 and changed) == 0) {
        onApodoActual = onApodo
        dirty = dirty or (if (impl.changedInstance(onApodo)) 131072 else 65536)
    } else {
        onApodoActual = onApodo
    }
    val sinCuarta = defaults and 0x40
    if (sinCuarta != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.changedInstance(cuartaAccion)) 1048576 else 524288)
    }
    val sinQuinta = defaults and 0x80
    if (sinQuinta != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.changedInstance(quintaAccion)) 8388608 else 4194304)
    }
    val sinSexta = defaults and 0x100
    if (sinSexta != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (impl.changedInstance(sextaAccion)) 67108864 else 33554432)
    }
    val cuartaFinal: Callback0?
    val quintaFinal: Callback0?
    val sextaFinal: Callback0?
    if (impl.shouldExecute(dirty and 1, (dirty and 0x2492493) != 38347922)) {
        // Omitted arguments are resolved only here, inside the run branch; on the skip path the
        // values given by the caller are kept for the restart block.
        if (sinApodo != 0) {
            apodoActual = null
        }
        val empty = ComposerDefaults.EMPTY
        // An omitted onApodo takes a PlainCallback that is built once and then reused from the
        // remembered slot.
        if (sinOnApodo != 0) {
            var porDefecto = impl.rememberedValue()
            if (porDefecto == empty) {
                porDefecto = PlainCallback(12.toByte())
                impl.updateRememberedValue(porDefecto)
            }
            onApodoActual = porDefecto as Callback1
        }
        val cuarta: Callback0?
        if (sinCuarta != 0) {
            var porDefecto = impl.rememberedValue()
            if (porDefecto == empty) {
                porDefecto = PlainFactory(21.toByte())
                impl.updateRememberedValue(porDefecto)
            }
            cuarta = porDefecto as Callback0
        } else {
            cuarta = cuartaAccion
        }
        val quinta: Callback0?
        if (sinQuinta != 0) {
            var porDefecto = impl.rememberedValue()
            if (porDefecto == empty) {
                porDefecto = PlainFactory(22.toByte())
                impl.updateRememberedValue(porDefecto)
            }
            quinta = porDefecto as Callback0
        } else {
            quinta = quintaAccion
        }
        val sexta: Callback0?
        if (sinSexta != 0) {
            var porDefecto = impl.rememberedValue()
            if (porDefecto == empty) {
                porDefecto = PlainFactory(23.toByte())
                impl.updateRememberedValue(porDefecto)
            }
            sexta = porDefecto as Callback0
        } else {
            sexta = sextaAccion
        }
        // Menu and dialog visibility use rememberSaveable with no keys, so both survive
        // configuration changes; each state is built by its own remembered factory.
        val sinClavesMenu = arrayOfNulls<Any>(0)
        var fabricaMenu = impl.rememberedValue()
        if (fabricaMenu == empty) {
            fabricaMenu = PlainFactory(24.toByte())
            impl.updateRememberedValue(fabricaMenu)
        }
        val menuAbierto = SaveableState.rememberSaveable(sinClavesMenu, fabricaMenu as Callback0, impl, 48) as MutableValue
        val sinClavesDialogo = arrayOfNulls<Any>(0)
        var fabricaDialogo = impl.rememberedValue()
        if (fabricaDialogo == empty) {
            fabricaDialogo = PlainFactory(25.toByte())
            impl.updateRememberedValue(fabricaDialogo)
        }
        val dialogoAbierto =
            SaveableState.rememberSaveable(sinClavesDialogo, fabricaDialogo as Callback0, impl, 48) as MutableValue
        // Reads the UI state from its composition local; the coupons option appears in the menu
        // only when Flag.CUPONES is active.
        val cuponesActivos = (impl.consume(com.example.aulavirtualapp.core.flags.EstadoGlobalKt.getLocalEstadoUi()) as EstadoUi).activo(Flag.CUPONES)
        // The Android context is captured for the menu options that show a toast or switch the
        // theme mode.
        val context = impl.consume(AndroidLocals.LOCAL_CONTEXT) as Context
        // The outer Box holds both the avatar and the dropdown, so the menu anchors to the avatar.
        val boxPolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false)
        val boxHash = impl.compositeKeyHashCode.hashCode()
        val boxLocals = impl.currentLocalMap()
        val base = UiModifierBase.EMPTY
        val boxModifier = ModifierMaterializer.materialize(impl, base)
        impl.startNode()
        val factory = LayoutNodes.FACTORY
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        val setPolicy = NodeSetters.MEASURE_POLICY
        Updaters.set(impl, setPolicy, boxPolicy)
        val setLocals = NodeSetters.LOCAL_MAP
        Updaters.set(impl, setLocals, boxLocals)
        val setHash = NodeSetters.COMPOSITE_KEY_HASH
        Updaters.set(impl, setHash, boxHash)
        Updaters.syncHash(impl)
        val setModifier = NodeSetters.MODIFIER
        Updaters.set(impl, setModifier, boxModifier)
        // The avatar is 44 units clipped to a squircle of 16, painted with the neon-to-cool
        // gradient, then padded by 2 and clipped again to a squircle of 14 filled with the raised
        // colour, leaving a thin gradient ring around the initial.
        val recorte = ClipModifiers.clip(SizeModifiers.size(base, 44.0f), SquircleShape(16.0f, 0f, 2, null))
        val degradado = Lists.listOf(Mewni.INSTANCE.getNeon_0d7_KjU(), Mewni.INSTANCE.getCool_0d7_KjU())
        val fondo = BackgroundModifiers.colorBackground(
            ClipModifiers.clip(
                PaddingModifiers.padding(
                    BackgroundModifiers.brushBackground(recorte, LinearBrush(degradado, 0L, 9187343241974906880L), null, 6),
                    2.0f,
                ),
                SquircleShape(14.0f, 0f, 2, null),
            ),
            Mewni.INSTANCE.getRaised_0d7_KjU(),
            BasicShapes.RECTANGLE,
        )
        // The press callback captures the menu state object and is rebuilt only if that object
        // reports a change.
        val menuCambio = impl.changed(menuAbierto)
        var alPresionar = impl.rememberedValue()
        if (menuCambio || alPresionar == empty) {
            alPresionar = ValueCallback(menuAbierto, 8.toByte())
            impl.updateRememberedValue(alPresionar)
        }
        // squish adds the press response and runs the callback that opens the menu.
        val apretable = fondo.squish(alPresionar as () -> Unit)
        // The semantics callback captures nothing, so it is built once and reused from then on.
        var semantica = impl.rememberedValue()
        if (semantica == empty) {
            semantica = PlainCallback(13.toByte())
            impl.updateRememberedValue(semantica)
        }
        val avatarModifier = SemanticsModifiers.semantics(apretable, false, semantica as Callback1)
        val avatarPolicy = BoxPolicies.measurePolicy(Alignments.CENTER, false)
        val avatarHash = impl.compositeKeyHashCode.hashCode()
        val avatarLocals = impl.currentLocalMap()
        val avatarMaterializado = ModifierMaterializer.materialize(impl, avatarModifier)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        Updaters.set(impl, setPolicy, avatarPolicy)
        Updaters.set(impl, setLocals, avatarLocals)
        NodeUpdates.setCompositeKeyHash(avatarHash, impl, setHash, impl)
        Updaters.set(impl, setModifier, avatarMaterializado)
        // Initial of the valid name, uppercased with Locale.ROOT so the result does not depend on
        // the device language: "ana" gives "A". A null or empty valid name shows the star glyph
        // U+2726 instead.
        val nombreValido = Saludos.nombreValido(nombre)
        val inicial: String
        if (nombreValido != null) {
            val primera: Char? = if (nombreValido.length == 0) null else nombreValido[0]
            if (primera != null) {
                inicial = primera.toString().uppercase(Locale.ROOT)
            } else {
                inicial = "\u2726"
            }
        } else {
            inicial = "\u2726"
        }
        val estiloInicial =
            TextStyleValue.copy(MewniType.INSTANCE.getTitle(), 0L, TextUnits.ofInt(20), null, null, 0L, 0L, null, 16777213)
        Texts.text(
            inicial,
            null,
            Mewni.INSTANCE.getTextHi_0d7_KjU(),
            0L,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            estiloInicial,
            impl,
            0,
            0,
            131066,
        )
        // Closes the avatar node; the dropdown that follows is still a child of the outer Box.
        impl.end(true)
        val expandido = avatarMenuMostrar(menuAbierto)
        val colorMenu = Mewni.INSTANCE.getRaised_0d7_KjU()
        val formaMenu = SquircleShape(Mewni.INSTANCE.getRadiusM_D9Ej5fM(), 0f, 2, null)
        // Dismiss callback for the menu, built over the same menu state as the press callback and
        // rebuilt under the same rule.
        val menuCambioCierre = impl.changed(menuAbierto)
        var alCerrar = impl.rememberedValue()
        if (menuCambioCierre || alCerrar == empty) {
            alCerrar = ValueCallback(menuAbierto, 9.toByte())
            impl.updateRememberedValue(alCerrar)
        }
        // The menu body captures both states, the context, the coupon flag and all six actions,
        // and hands them to avatarMenuContenido, which composes AvatarMenuOpciones.
        val contenido = Callback3 { scope, contenidoComposer, contenidoChanged ->
            avatarMenuContenido(
                menuAbierto,
                context,
                quinta,
                sexta,
                dialogoAbierto,
                cuponesActivos,
                cuarta,
                primeraAccion,
                segundaAccion,
                terceraAccion,
                scope as ColumnScope,
                contenidoComposer as ComposerApi,
                contenidoChanged as Int,
            )
        }
        // Keeps the resolved optional actions so the restart block calls again with the same
        // values.
        quintaFinal = quinta
        sextaFinal = sexta
        cuartaFinal = cuarta
        // The menu body is remembered under a fixed key together with the body lambda.
        val cuerpo = ComposableBodies.remember(360877237, contenido, impl)
        Menus.dropdownMenu(expandido, alCerrar as Callback0, null, 0L, null, null, formaMenu, colorMenu, 0.0f, cuerpo, impl, 0, 1852)
        impl.end(true)
        // Each branch opens a replaceable group with its own key and closes it, so showing or
        // hiding the dialog swaps one group for the other.
        if (avatarMenuEstado(dialogoAbierto)) {
            impl.startReplaceableGroup(-867228600)
            // The dialog starts from the nickname if one is set, else from the valid name, else
            // from an empty string.
            val apodoInicial: String
            if (apodoActual == null) {
                apodoInicial = Saludos.nombreValido(nombre) ?: ""
            } else {
                apodoInicial = apodoActual
            }
            // Whether a nickname already exists decides the second button of the dialog: "Usar mi
            // nombre del portal" or "Cancelar".
            val tieneApodo = apodoActual != null
            // 131072 is the "changed" value of the onApodo slot; together with a change of the
            // dialog state it rebuilds the save callback.
            val onApodoCambio = (dirty and 0x70000) == 131072
            val guardarCambio = impl.changed(dialogoAbierto) or onApodoCambio
            var alGuardar = impl.rememberedValue()
            if (guardarCambio || alGuardar == empty) {
                // The save callback captures the resolved onApodo and the dialog state.
                alGuardar = PairCallback(onApodoActual, dialogoAbierto, 16.toByte())
                impl.updateRememberedValue(alGuardar)
            }
            val dialogoCambio = impl.changed(dialogoAbierto)
            var alCerrarDialogo = impl.rememberedValue()
            if (dialogoCambio || alCerrarDialogo == empty) {
                alCerrarDialogo = ValueCallback(dialogoAbierto, 7.toByte())
                impl.updateRememberedValue(alCerrarDialogo)
            }
            DialogoApodo(apodoInicial, tieneApodo, alGuardar as Callback1, alCerrarDialogo as Callback0, impl, 0)
            impl.end(false)
        } else {
            impl.startReplaceableGroup(-1114069480)
            impl.end(false)
        }
    } else {
        // On the skip path the optional actions are passed on exactly as received, without
        // resolving defaults.
        impl.skipToGroupEnd()
        cuartaFinal = cuartaAccion
        quintaFinal = quintaAccion
        sextaFinal = sextaAccion
    }
    // The restart block passes the resolved nickname values, the three optional actions and the
    // original changed and defaults bits.
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        val apodoFinal = apodoActual
        val onApodoFinal = onApodoActual
        restartScope.block = { scopeComposer, scopeChanged ->
            avatarMenuRecomponer(
                nombre,
                primeraAccion,
                segundaAccion,
                terceraAccion,
                apodoFinal,
                onApodoFinal,
                cuartaFinal,
                quintaFinal,
                sextaFinal,
                changed,
                defaults,
                scopeComposer as ComposerApi,
                scopeChanged as Int,
            )
        }
    }
}

private fun avatarMenuSaludoInicial(apodo: String): UnitResult {
    return UnitResult.VALUE
}

private fun avatarMenuVacio(): UnitResult {
    return UnitResult.VALUE
}

/**
 * Opens the menu by writing true into the state that avatarMenuMostrar reads.
 */
private fun avatarMenuAbrir(estado: MutableValue): UnitResult {
    avatarMenuSetMostrar(estado, true)
    return UnitResult.VALUE
}

/**
 * Botón del avatar con su menú desplegable: prueba de notificación, modo claro/oscuro,
 * accesos de perfil y edición del apodo. Cada opción cierra el menú antes de actuar.
 */
@Composable
private fun AvatarMenuSencillo(
    nombre: String,
    onAbrirPerfil: () -> Unit,
    onAbrirExportar: () -> Unit,
    onEntradaChecklist: () -> Unit,
    apodo: String,
    onGuardarApodo: (String) -> Unit,
    onAbrirHallazgo: () -> Unit = {},
    onAbrirAjustes: () -> Unit = {},
    onCerrarSesion: () -> Unit,
) {
    // Context for the notification test and the theme switch.
    val context = LocalContext.current
    // Plain remember, unlike AvatarMenu's rememberSaveable: here the open menu and the nickname
    // dialog close again when the composition is recreated.
    var menuAbierto by remember { mutableStateOf(false) }
    var editandoApodo by remember { mutableStateOf(false) }
    // The Checklist item is shown only for a name that is not blank.
    val conChecklist = nombre.isNotBlank()

    Box {
        // The button shows the first character uppercased in the default locale; an empty name
        // gives an empty label.
        IconButton(
            onClick = { menuAbierto = true },
            modifier = Modifier.semantics { contentDescription = "Perfil y opciones" },
        ) {
            Text(nombre.take(1).uppercase())
        }
        DropdownMenu(
            expanded = menuAbierto,
            onDismissRequest = { menuAbierto = false },
        ) {
            DropdownMenuItem(
                text = { Text("Probar notificación ahora") },
                onClick = {
                    menuAbierto = false
                    if (!Avisos.mostrarPrueba(context)) {
                        Toast.makeText(
                            context,
                            "Activa las notificaciones de Mewni en los ajustes del teléfono",
                            Toast.LENGTH_LONG,
                        ).show()
                    }
                },
                leadingIcon = { Icon(Icons.Filled.Notifications, contentDescription = null) },
            )
            // La etiqueta ofrece el modo contrario al actual.
            val claro = ModoTema.INSTANCE.claro
            DropdownMenuItem(
                text = {
                    Text(if (claro) "\ud83c\udf19  Modo oscuro" else "\u2600\ufe0f  Modo claro")
                },
                onClick = {
                    menuAbierto = false
                    ModoTema.INSTANCE.alternar(context)
                },
            )
            DropdownMenuItem(
                text = { Text("Perfil y opciones") },
                onClick = { menuAbierto = false; onAbrirPerfil() },
            )
            DropdownMenuItem(
                text = { Text("Centro de crecimiento") },
                onClick = { menuAbierto = false; onAbrirExportar() },
            )
            DropdownMenuItem(
                text = { Text("Cambiar apodo") },
                onClick = { menuAbierto = false; editandoApodo = true },
                leadingIcon = { Icon(Icons.Filled.Edit, contentDescription = null) },
            )
            // Same non-blank name rule as conChecklist above.
            if (conChecklist) {
                DropdownMenuItem(
                    text = { Text("Checklist") },
                    onClick = { menuAbierto = false; onEntradaChecklist() },
                    leadingIcon = { Icon(Icons.Filled.Star, contentDescription = null) },
                )
            }
            DropdownMenuItem(
                text = { Text("Hallazgos") },
                onClick = { menuAbierto = false; onAbrirHallazgo() },
                leadingIcon = { Icon(Icons.Filled.Info, contentDescription = null) },
            )
            DropdownMenuItem(
                text = { Text("Ajustes") },
                onClick = { menuAbierto = false; onAbrirAjustes() },
                leadingIcon = { Icon(Icons.Filled.Settings, contentDescription = null) },
            )
            // Sign-out is the last item, with its text in the alarm colour.
            DropdownMenuItem(
                text = { Text("Cerrar sesión", color = ColoresMascota.alarma) },
                onClick = { menuAbierto = false; onCerrarSesion() },
                leadingIcon = { Icon(Icons.AutoMirrored.Filled.ExitToApp, contentDescription = null) },
            )
        }
    }

    // The dialog is composed outside the Box and always receives false for the existing-nickname
    // flag, so its second button only closes it.
    if (editandoApodo) {
        DialogoApodo(
            apodo,
            false,
            Callback1 { nuevo ->
                onGuardarApodo(nuevo as String)
                // The dialog closes only after onGuardarApodo has received the new text.
                editandoApodo = false
            },
            Callback0 { editandoApodo = false },
            k12.a(androidx.compose.runtime.currentComposer),
            0,
        )
    }
}

/**
 * Shared setter that every menu option uses to close the menu before acting; the apodo option also
 * uses it to open the dialog.
 */
private fun avatarMenuSetMostrar(estado: MutableValue, valor: Boolean): UnitResult {
    estado.value = valor
    return UnitResult.VALUE
}

/**
 * Reader for the menu state; avatarMenuEstado below reads the dialog state the same way.
 */
private fun avatarMenuMostrar(estado: MutableValue): Boolean = estado.value as Boolean

private fun avatarMenuEstado(estado: MutableValue): Boolean = estado.value as Boolean

/**
 * Restart target for AvatarMenu: ignores flags and calls it again with bit 1 set on changed and
 * the same defaults.
 */
private fun avatarMenuRecomponer(
    nombre: String,
    primeraAccion: Callback0,
    segundaAccion: Callback0,
    terceraAccion: Callback0,
    apodo: String?,
    onApodo: Callback1?,
    cuartaAccion: Callback0?,
    quintaAccion: Callback0?,
    sextaAccion: Callback0?,
    changed: Int,
    defaults: Int,
    composer: ComposerApi,
    flags: Int,
): UnitResult {
    AvatarMenu(
        nombre, primeraAccion, segundaAccion, terceraAccion, apodo, onApodo, cuartaAccion, quintaAccion, sextaAccion,
        composer, ChangedFlags.update(changed or 1), defaults,
    )
    return UnitResult.VALUE
}

// Contenido del menú del avatar para quien pasa el compositor.
private fun avatarMenuContenido(
    menuAbierto: MutableValue,
    context: Context,
    quinta: Callback0?,
    sexta: Callback0?,
    dialogoAbierto: MutableValue,
    cuponesActivos: Boolean,
    cuarta: Callback0?,
    primeraAccion: Callback0,
    segundaAccion: Callback0,
    terceraAccion: Callback0,
    scope: ColumnScope,
    composer: ComposerApi,
    changed: Int,
): UnitResult {
    // No change bits are passed, so componerCon's default of 0 applies and the body always runs;
    // scope and changed are not used.
    componerCon(composer) {
        AvatarMenuOpciones(
            menuAbierto, context, quinta, sexta, dialogoAbierto, cuponesActivos, cuarta,
            primeraAccion, segundaAccion, terceraAccion,
        )
    }
    return UnitResult.VALUE
}

/**
 * Opciones del menú del avatar: prueba de avisos, modo claro/oscuro, ideas, logros, apodo,
 * cupones (si están activos), interfaz clásica, ajustes, privacidad y cierre de sesión. Cada opción cierra el menú
 * antes de actuar.
 */
@Composable
private fun AvatarMenuOpciones(
    menuAbierto: MutableValue,
    context: Context,
    quinta: Callback0?,
    sexta: Callback0?,
    dialogoAbierto: MutableValue,
    cuponesActivos: Boolean,
    cuarta: Callback0?,
    primeraAccion: Callback0,
    segundaAccion: Callback0,
    terceraAccion: Callback0,
) {
    // Label and icon bodies for most options come from the shared lambdas in this object.
    val textos = `ComposableSingletons$DashboardScreenKt`.INSTANCE
    // Notification test option: closes the menu, then shows a toast if the test notification could
    // not be shown.
    unnamed.opcionMenu(
        textos.`getLambda$_1819674907$app`(),
        Callback0 {
            avatarMenuSetMostrar(menuAbierto, false)
            if (!Avisos.mostrarPrueba(context)) {
                Toast.makeText(
                    context,
                    "Activa las notificaciones de Mewni en los ajustes del teléfono",
                    Toast.LENGTH_LONG,
                ).show()
            }
        },
        icono = textos.`getLambda$1838413378$app`(),
    )
    // La etiqueta ofrece el modo contrario al actual.
    val claro = ModoTema.INSTANCE.claro
    DropdownMenuItem(
        text = { Text(if (claro) "\ud83c\udf19  Modo oscuro" else "\u2600\ufe0f  Modo claro") },
        onClick = {
            avatarMenuSetMostrar(menuAbierto, false)
            ModoTema.INSTANCE.alternar(context)
        },
    )
    // The optional actions run only when present; a null action just closes the menu.
    unnamed.opcionMenu(textos.`getLambda$923633773$app`(), Callback0 {
        avatarMenuSetMostrar(menuAbierto, false)
        quinta?.invoke()
    })
    unnamed.opcionMenu(textos.`getLambda$2124775116$app`(), Callback0 {
        avatarMenuSetMostrar(menuAbierto, false)
        sexta?.invoke()
    })
    // Closes the menu and opens the nickname dialog; AvatarMenu composes DialogoApodo while that
    // state is true.
    unnamed.opcionMenu(
        textos.`getLambda$_969050837$app`(),
        Callback0 {
            avatarMenuSetMostrar(menuAbierto, false)
            avatarMenuSetMostrar(dialogoAbierto, true)
        },
        icono = textos.`getLambda$1170542920$app`(),
    )
    // The coupons option exists only while the coupons flag is active.
    if (cuponesActivos) {
        unnamed.opcionMenu(
            textos.`getLambda$2113539178$app`(),
            Callback0 {
                avatarMenuSetMostrar(menuAbierto, false)
                cuarta?.invoke()
            },
            icono = textos.`getLambda$98974599$app`(),
        )
    }
    // Pasa a la interfaz clásica por el evento del tablero.
    val tablero = androidx.lifecycle.viewmodel.compose.viewModel<DashboardViewModel>()
    DropdownMenuItem(
        text = { Text("Interfaz clásica") },
        onClick = {
            avatarMenuSetMostrar(menuAbierto, false)
            tablero.abrirInterfazClasica()
        },
    )
    // The last three options run the required actions; Header passes onOpcionesVista,
    // onVerRendimiento and onVerNotificaciones into these slots.
    unnamed.opcionMenu(
        textos.`getLambda$232090506$app`(),
        Callback0 {
            avatarMenuSetMostrar(menuAbierto, false)
            primeraAccion.invoke()
        },
        icono = textos.`getLambda$_1923283033$app`(),
    )
    unnamed.opcionMenu(
        textos.`getLambda$1433231849$app`(),
        Callback0 {
            avatarMenuSetMostrar(menuAbierto, false)
            segundaAccion.invoke()
        },
        icono = textos.`getLambda$_722141690$app`(),
    )
    unnamed.opcionMenu(
        textos.`getLambda$_1660594104$app`(),
        Callback0 {
            avatarMenuSetMostrar(menuAbierto, false)
            terceraAccion.invoke()
        },
        icono = textos.`getLambda$478999653$app`(),
    )
}

/**
 * Pestaña Inicio en rejilla: entrega destacada y columna de contadores arriba,
 * la próxima clase en medio y dos celdas abajo.
 */
@Composable
private fun Bento(
    data: DashboardData,
    ahora: Long,
    onAbrirTarea: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(GAP.dp)) {
        // The top row is 216 tall; the hero takes weight 1.35 against 1 for the counter column,
        // about 57 % of the width left after the gap.
        Row(
            modifier = Modifier.fillMaxWidth().height(216.dp),
            horizontalArrangement = Arrangement.spacedBy(GAP.dp),
        ) {
            // firstOrNull gives null when nothing is pending, and HeroEntrega then draws its empty
            // cell.
            HeroEntrega(
                data.pendientes.firstOrNull(),
                ahora,
                xz1 { onAbrirTarea(it as Int) },
                je3(Modifier.weight(1.35f).fillMaxHeight()),
                k12.a(androidx.compose.runtime.currentComposer), 0,
            )
            Column(
                modifier = Modifier.weight(1f).fillMaxHeight(),
                verticalArrangement = Arrangement.spacedBy(GAP.dp),
            ) {
                Celda(Modifier.weight(1f).fillMaxWidth()) {
                    Etiqueta("URGENTES")
                    Spacer(Modifier.weight(1f))
                    // The urgent count turns the alarm colour as soon as it is above zero.
                    Text(
                        data.urgentes.toString(),
                        color = if (data.urgentes > 0) ColoresMascota.alarma else Color(Mewni.INSTANCE.getTextHi_0d7_KjU().toULong()),
                        style = MewniType.INSTANCE.display.real,
                    )
                }
                // A streak above zero tints the cell with the warm colour at 20 % alpha; otherwise
                // the cell is transparent.
                Celda(
                    Modifier.weight(1f).fillMaxWidth(),
                    if (data.racha > 0) Color(Mewni.INSTANCE.getWarm_0d7_KjU().toULong()).copy(alpha = 0.2f) else Color.Transparent,
                ) {
                    Etiqueta("RACHA")
                    Spacer(Modifier.weight(1f))
                    Text(data.racha.toString(), color = Color(Mewni.INSTANCE.getTextHi_0d7_KjU().toULong()), style = MewniType.INSTANCE.display.real)
                }
            }
        }
        // The next-class card spans the full width at a fixed height of 124.
        ClaseCard(data.proximaClase, ahora, je3(Modifier.fillMaxWidth().height(124.dp)), k12.a(androidx.compose.runtime.currentComposer), 0)
        // Bottom row, 196 tall: the pending count on the left and, with weight 1.35, the titles on
        // the right.
        Row(
            modifier = Modifier.fillMaxWidth().height(196.dp),
            horizontalArrangement = Arrangement.spacedBy(GAP.dp),
        ) {
            Celda(Modifier.weight(1f).fillMaxHeight()) {
                Etiqueta("PENDIENTES")
                Spacer(Modifier.weight(1f))
                Text(data.pendientes.size.toString(), color = Color(Mewni.INSTANCE.getTextHi_0d7_KjU().toULong()), style = MewniType.INSTANCE.display.real)
            }
            Celda(Modifier.weight(1.35f).fillMaxHeight()) {
                Etiqueta("TAREAS")
                // Every pending title is listed, each on one line with an ellipsis, and tapping
                // one opens that task by its id.
                data.pendientes.forEach { tarea ->
                    Text(
                        tarea.titulo,
                        color = Color(Mewni.INSTANCE.getTextHi_0d7_KjU().toULong()),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.clickable { onAbrirTarea(tarea.id) },
                    )
                }
            }
        }
    }
}


/**
 * Estado de carga inicial: el orbe muestra la fase de la sincronización y, cuando se conoce,
 * la fracción de cursos ya revisados.
 */
@Composable
internal fun CargaInicial(model: DashboardViewModel) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
    val sync by model.estadoSync.collectAsStateWithLifecycle()
    val (fase, progreso) = when {
        // sync is a delegated property, so Kotlin cannot smart-cast it and each use casts
        // explicitly. Example: 3 of 12 courses ready gives "Revisando tus cursos 3 de 12" and
        // progress 0.25; once listos reaches the total the text becomes "Ordenando tus tareas…".
        sync is EstadoSync.EnCurso && (sync as EstadoSync.EnCurso).cursosTotal > 0 -> {
            val s = sync as EstadoSync.EnCurso
            val txt = if (s.cursosListos >= s.cursosTotal) "Ordenando tus tareas…"
                      else "Revisando tus cursos ${s.cursosListos} de ${s.cursosTotal}"
            txt to s.cursosListos.toFloat() / s.cursosTotal
        }
        // Running without a known course count shows a small fixed progress of 0.04; any other
        // state passes null progress.
        sync is EstadoSync.EnCurso -> "Conectando con tu aula…" to 0.04f
        else -> "Preparando todo…" to null
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        OrbeMewni(
            fase,
            Modifier.padding(horizontal = BORDE),
            "La primera vez tarda un poquito. Después, todo abre al instante.",
            progreso
        )
    }
}

/** Esqueleto de carga: bloques de relleno mientras llegan los datos. */
@Composable
private fun CargaInicialEsqueleto() {
    // Padding matches the dashboard list: BORDE on both sides, the S space on top and the XL space
    // at the bottom.
    LazyColumn(
        contentPadding = PaddingValues(start = BORDE, top = Espacio.INSTANCE.getS_D9Ej5fM().dp, end = BORDE, bottom = Espacio.INSTANCE.getXl_D9Ej5fM().dp)
    ) {
        // One tall block first, then four blocks 96 high, each followed by a small spacer.
        item { SkeletonBloque(); Spacer(Modifier.height(14.dp)) }
        items(4) {
            SkeletonBloque(alto = 96.dp)
            Spacer(Modifier.height(10.dp))
        }
    }
}

// Otra pieza del bento (racha, semana y cola); la pestaña usa el Bento de arriba.
@Composable
private fun BentoSemana(
    data: DashboardData,
    entero: Long,
    onAbrirTarea: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier) {
        Row {
            Column(Modifier.weight(1f)) {
                Etiqueta("RACHA")
                Spacer(Modifier.weight(1f))
                Row(verticalAlignment = Alignment.Bottom) {
                    Text(data.racha.toString(), color = Color(Mewni.INSTANCE.getTextHi_0d7_KjU().toULong()), style = MewniType.INSTANCE.display.real)
                    // Singular for a streak of exactly 1, plural for every other value, 0
                    // included.
                    Text(
                        if (data.racha == 1) " día 🔥" else " días 🔥",
                        modifier = Modifier.padding(bottom = 6.dp),
                        color = Color(Mewni.INSTANCE.getTextMid_0d7_KjU().toULong()),
                        style = MewniType.INSTANCE.body.real
                    )
                }
            }
        }
        Row {
            Column(Modifier.weight(1f)) {
                Etiqueta("SEMANA")
                Spacer(Modifier.weight(1f))
                // The weekly ring is 100 square and centred in its column, with weighted spacers
                // above and below.
                AnilloSemana(
                    data.entregadasSemana,
                    data.totalSemana,
                    UiModifier(Modifier.size(100.dp).align(Alignment.CenterHorizontally)),
                    k12.a(androidx.compose.runtime.currentComposer), 0,
                )
                Spacer(Modifier.weight(1f))
            }
            Column(Modifier.weight(1f)) {
                Etiqueta("EN COLA")
                Spacer(Modifier.height(8.dp))
                // Las siguientes tres pendientes, sin contar la primera.
                val cola = data.pendientes.drop(1).take(3)
                // With nothing after the first task, one centred line takes the place of the
                // queue.
                if (cola.isEmpty()) {
                    Spacer(Modifier.weight(1f))
                    Text(
                        "Nada más en la fila ✨", style = MewniType.INSTANCE.body.real,
                        color = Color(Mewni.INSTANCE.getTextMid_0d7_KjU().toULong())
                    )
                    Spacer(Modifier.weight(1f))
                } else {
                    // Each row's click lambda is remembered per task and per callback, so rows
                    // keep the same lambda across recompositions until one of those two changes.
                    cola.forEach { tarea ->
                        val onAbrir = remember(onAbrirTarea, tarea) {
                            { onAbrirTarea(tarea.id) }
                        }
                        // The Long passed to BentoSemana as entero is the time the remaining-time
                        // text is measured from.
                        FilaCola(tarea, entero, onAbrir)
                    }
                }
            }
        }
    }
}

@Composable
private fun BotonBuscar(onClick: () -> Unit) {
    // The icon has no description, so the box carries "Buscar" for accessibility; squish handles
    // the press and the click.
    Box(
        modifier = Modifier
            .size(44.dp)
            .glass(shape = SquircleShape(15f, 0f, 2, null), blurRadius = 6.dp)
            .squish(onClick)
            .semantics { contentDescription = "Buscar" },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painterResource(R.drawable.ic_buscar),
            contentDescription = null,
            modifier = Modifier.size(21.dp),
            tint = Color(Mewni.INSTANCE.getTextHi_0d7_KjU().toULong())
        )
    }
}

/** Campanita de anuncios, con un punto cuando hay anuncios sin leer. */
@Composable
private fun Campana(sinLeer: Int, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(44.dp)
            .glass(shape = SquircleShape(16f, 0f, 2, null), blurRadius = 6.dp)
            .squish(onClick)
            .semantics {
                // Example: 3 unread gives "Anuncios, 3 sin leer"; zero or less gives just
                // "Anuncios".
                contentDescription = if (sinLeer > 0) "Anuncios, $sinLeer sin leer" else "Anuncios"
            },
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painterResource(R.drawable.ic_campana),
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = Color(Mewni.INSTANCE.getTextHi_0d7_KjU().toULong())
        )
        // The dot shows only for a positive count: a 9-unit squircle in the hot colour at the
        // top-end corner, inset by 10.
        if (sinLeer > 0) {
            Box(
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(10.dp)
                    .size(9.dp)
                    .clip(SquircleShape(5f, 0f, 2, null))
                    .background(Color(Mewni.INSTANCE.getHot_0d7_KjU().toULong()))
            )
        }
    }
}

/**
 * Celda como la llaman las piezas en Kotlin: la de DashboardScreen.kt, con el contenido en su
 * columna. Sin color, esa Celda pone el suyo por defecto; nunca lleva franja de acento.
 */
@Composable
private fun Celda(
    modifier: Modifier,
    color: Color = Color.Unspecified,
    content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) {
    // Remembered per content lambda: it wraps the ColumnScope content so the other Celda can call
    // it with its own scope object, whose real field is handed back as the ColumnScope.
    val contenido = remember(content) {
        val cuerpo = n02.de(content)
        n02 { scope, composer, cambios -> cuerpo.invoke((scope as yi0).real, composer, cambios) }
    }
    // The colour travels as its packed value; an unspecified colour sends 6 as defaults and any
    // other colour sends 4.
    Celda(
        je3(modifier), color.value.toLong(), null, contenido, k12.a(androidx.compose.runtime.currentComposer), 0,
        if (color == Color.Unspecified) 6 else 4,
    )
}

/** Bloque de relleno a todo el ancho con la forma de las celdas del bento; sin alto, el de su fila de arriba. */
@Composable
private fun SkeletonBloque(alto: androidx.compose.ui.unit.Dp = 216.dp) {
    com.example.aulavirtualapp.ui.components.Esqueleto(
        Modifier.fillMaxWidth().height(alto),
        SquircleShape(Mewni.INSTANCE.getRadiusL_D9Ej5fM(), 0f, 2, null),
    )
}

/** Fila de la cola: punto y tiempo restante en el color de la urgencia, el título en una línea. */
@Composable
private fun FilaCola(tarea: Tarea, ahora: Long, onClick: () -> Unit) {
    // The urgency colour paints both the dot and the remaining-time text.
    val color = com.example.aulavirtualapp.ui.components.colorUrgencia(tarea.urgencia)
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(8.dp).clip(androidx.compose.foundation.shape.CircleShape).background(color))
        Text(
            tarea.titulo,
            Modifier.weight(1f).padding(horizontal = 8.dp),
            color = Color(Mewni.INSTANCE.getTextHi_0d7_KjU().toULong()),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MewniType.INSTANCE.body.real,
        )
        // Remaining time from the task's deadline to ahora, in bold.
        Text(
            Formato.restanteCorto(tarea.limiteMillis, ahora),
            color = color,
            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
            style = MewniType.INSTANCE.body.real,
        )
    }
}

/**
 * Horizontal screen margin from the theme spacing, applied to almost every row of the tab.
 */
internal val BORDE = Espacio.INSTANCE.getBorde_D9Ej5fM().dp

@Composable
private fun Contenido(
    data: DashboardData,
    tareas: ListaTareas?,
    filtro: FiltroTareas,
    pestana: Int,
    onFiltroChange: (FiltroTareas) -> Unit,
    onAbrirTarea: (String) -> Unit,
    onCompletarTarea: (String) -> Unit,
    onPestanaChange: (Int) -> Unit,
    onNotificaciones: () -> Unit,
    onPerfil: () -> Unit,
    onAjustes: () -> Unit,
    onCalendario: () -> Unit,
    onBuscar: (String) -> Unit = {},
    onPomodoro: () -> Unit = {},
    onWellness: () -> Unit = {},
    mascota: EmocionMascota = EmocionMascota.NORMAL,
    onMascota: () -> Unit = {},
    onComentarios: () -> Unit = {},
    onRacha: () -> Unit = {},
    onLogros: () -> Unit = {},
    publicidad: @Composable () -> Unit
) {
    // A null task list counts as empty, so the empty state is shown.
    val lista = tareas?.tareas ?: emptyList()
    // Read once per composition: remaining times and relative texts refresh only when the list
    // recomposes.
    val ahora = System.currentTimeMillis()
    // Header toggle for expanding every row; TareaItem keys its own open state on this value.
    var expandida by rememberSaveable { mutableStateOf(false) }
    // Saved, so a screen restored after the first 1.6 s keeps entrada false and does not replay
    // the entrance; the effect restarts with the composition and writes false again.
    var entrada by rememberSaveable { mutableStateOf(true) }

    // Ends the entry animation once the first 1.6 s have passed.
    LaunchedEffect(Unit) {
        delay(1600)
        entrada = false
    }

    // 104 units of space stay below the last item.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(top = Espacio.INSTANCE.getS_D9Ej5fM().dp, bottom = 104.dp)
    ) {
        item(key = "header") {
            // entrada reaches Header as mostrarEdicion, which drives its appearance steps 0 to 3;
            // the bento uses step 4, the list header step 5 and the first rows 6 onward.
            Header(
                data, pestana, { onPestanaChange(it.toInt()) }, onNotificaciones, onPerfil, onAjustes, onCalendario,
                Modifier.padding(horizontal = BORDE), onBuscar, onPomodoro, onWellness, mascota, onMascota,
                onComentarios, entrada, onRacha, onLogros
            )
        }
        item(key = "bento") {
            Bento(data, ahora, { onAbrirTarea(it.toString()) }, Modifier.aparecer(4, entrada).padding(horizontal = BORDE).padding(top = Espacio.INSTANCE.getL_D9Ej5fM().dp))
        }
        item(key = "titulo-pendientes") {
            // TituloPendientes receives the expand value and setter along with the counts and
            // filters.
            TituloPendientes(expandida, { expandida = it }, tareas, filtro, onFiltroChange)
        }
        // With no tasks the empty state comes first and the ad slot follows it.
        if (lista.isEmpty()) {
            item(key = "vacio") {
                EstadoVacio(filtro)
            }
            item(key = "publicidad") {
                publicidad()
            }
        } else {
            // The first three tasks go above the ad block, the rest below it.
            val min = minOf(3, lista.size)
            // Example: 5 tasks put 3 above the ad and 2 below; 2 tasks put both above and none
            // below.
            val primeras = lista.take(min)
            // Only these first rows get the index and entrada, so just they take part in the
            // staggered entrance; the rest use the defaults.
            itemsIndexed(primeras, key = { _, tarea -> tarea.id }) { index, tarea ->
                TareaItem(tarea, expandida, onCompletarTarea, onAbrirTarea, entrada, index)
            }
            item(key = "publicidad") {
                publicidad()
            }
            val restantes = lista.drop(min)
            items(restantes, key = { tarea -> tarea.id }) { tarea ->
                TareaItem(tarea, expandida, onCompletarTarea, onAbrirTarea)
            }
        }
        // The comment card is always the last item, whether or not there are tasks.
        item(key = "comentarios") {
            Comentarios(onComentarios)
        }
    }
}


// Entrada del resumen (bento) con animación de aparición.
private fun contenidoBento(
    data: DashboardData,
    ahora: Long,
    alElegir: xz1<*, *>,
    visibleEstado: xi3,
    alcance: ks2,
    composer: ym0,
    cambios: Int,
): zz5 {
    val compositor = composer as k12
    // (cambios and 0x11) != 16 is false only when bit 16 is set and bit 1 is clear; in that case
    // the else branch runs instead of the body.
    if (compositor.N(cambios and 1, (cambios and 0x11) != 16)) {
        val visible = contenidoVisible(visibleEstado)
        // The bento gets appearance step 4 plus the BORDE margin and the L top space, the same
        // values Contenido uses for its bento item.
        Bento(
            data, ahora, alElegir,
            yo7.l(yo7.j(ge3.a.aparecer(4, visible), BORDE.value, 0f, 2), 0f, Espacio.INSTANCE.getL_D9Ej5fM(), 0f, 0f, 13),
            compositor, 0, 0,
        )
    } else {
        compositor.Q()
    }
    return zz5.a
}

private fun contenidoComentario(accion: vz1<*>, alcance: ks2, composer: ym0, cambios: Int): zz5 {
    val compositor = composer as k12
    if (compositor.N(cambios and 1, (cambios and 0x11) != 16)) {
        // The comment card is padded by BORDE horizontally and by the L space on top, like the
        // bento.
        TarjetaComentario(
            accion,
            yo7.l(yo7.j(ge3.a, BORDE.value, 0f, 2), 0f, Espacio.INSTANCE.getL_D9Ej5fM(), 0f, 0f, 13),
            compositor, 0, 0,
        )
    } else {
        compositor.Q()
    }
    return zz5.a
}

// Cabecera "Pendientes" con el conteo total y los filtros.
private fun contenidoPendientes(
    visibleEstado: xi3,
    lista: ListaTareas?,
    filtro: FiltroTareas,
    alCambiarFiltro: xz1<*, *>,
    alcance: ks2,
    composer: ym0,
    cambios: Int,
): zz5 {
    val compositor = composer as k12
    if (compositor.N(cambios and 1, (cambios and 0x11) != 16)) {
        val visible = contenidoVisible(visibleEstado)
        val modificador = ge3.a
        // The section header appears at step 5, right after the bento.
        val aparicion = modificador.aparecer(5, visible)
        // Columna en línea: política de medida, nodo y valores del nodo.
        val politica = vi0.a(bp.b, yg0.E, compositor, 0)
        val claveCompuesta = compositor.T.hashCode()
        val locales = compositor.l()
        val modificadorNodo = zx6.e(compositor, aparicion)
        compositor.Z()
        if (compositor.S) {
            compositor.k(lr2.g0)
        } else {
            compositor.i0()
        }
        lz7.k(compositor, bf1.x, politica)
        lz7.k(compositor, bf1.f, locales)
        lz7.k(compositor, bf1.y, claveCompuesta)
        lz7.j(compositor)
        lz7.k(compositor, bf1.e, modificadorNodo)
        fu7.a(compositor, c45.d(modificador, Espacio.INSTANCE.getL_D9Ej5fM()))
        val modificadorTitulo = yo7.j(modificador, BORDE.value, 0f, 2)
        val total = lista?.conteo?.get(FiltroTareas.TODO)?.toString()
        TituloSeccion("Pendientes", modificadorTitulo, total, compositor, 54, 0)
        // Without a list the chips get the map from tg1.a instead of the counts.
        Filtros(filtro, lista?.conteo ?: tg1.a, alCambiarFiltro, compositor, 0)
        fu7.a(compositor, c45.d(modificador, Espacio.INSTANCE.getS_D9Ej5fM()))
        // Closes the inline column opened above.
        compositor.p(true)
    } else {
        compositor.Q()
    }
    return zz5.a
}

private fun contenidoVacio(filtro: FiltroTareas, alcance: ks2, composer: ym0, cambios: Int): zz5 {
    val compositor = composer as k12
    if (compositor.N(cambios and 1, (cambios and 0x11) != 16)) {
        val todo = FiltroTareas.TODO
        val emocion = if (filtro == todo) EmocionMascota.EXITO else EmocionMascota.NORMAL
        EstadoVacio(
            if (filtro == todo) "Todo al d\u00eda" else "Nada por aqu\u00ed",
            if (filtro == todo) "No tienes entregas pendientes. Disfruta tu tiempo libre."
            else "No hay pendientes de este tipo.",
            null, R.drawable.ic_check, null, emocion, compositor, 0, 20,
        )
    } else {
        compositor.Q()
    }
    return zz5.a
}

private fun contenidoEntrada(contenido: l02, alcance: ks2, composer: ym0, cambios: Int): zz5 {
    val compositor = composer as k12
    if (compositor.N(cambios and 1, (cambios and 0x11) != 16)) {
        // Runs the given content with change bits 0.
        contenido.invoke(compositor, 0)
    } else {
        compositor.Q()
    }
    return zz5.a
}

/**
 * Key by task id; the index is not used.
 */
private fun contenidoClaveIndexada(indice: Int, tarea: Tarea): Any {
    return tarea.id
}

private fun contenidoEntradaExtra(contenido: l02, alcance: ks2, composer: ym0, cambios: Int): zz5 {
    val compositor = composer as k12
    if (compositor.N(cambios and 1, (cambios and 0x11) != 16)) {
        contenido.invoke(compositor, 0)
    } else {
        compositor.Q()
    }
    return zz5.a
}

private fun contenidoTareaClave(tarea: Tarea): Any {
    return tarea.id
}

// Acciones por defecto sin efecto.
private fun contenidoNoHacerNada(): zz5 = zz5.a

private fun contenidoIgnorar(): zz5 = zz5.a

private fun contenidoOmitir(): zz5 = zz5.a

private fun contenidoDescartar(): zz5 = zz5.a

private fun contenidoPasar(): zz5 = zz5.a

/**
 * A fresh state holding null.
 */
private fun contenidoEstadoInicial(): xi3 = vt7.c(null)

internal fun contenidoVisible(estado: xi3): Boolean = estado.value as Boolean

internal fun contenidoValor(estado: xi3): Int? = estado.value as Int?

internal fun contenidoFijarValor(estado: xi3, valor: Int?) {
    estado.value = valor
}

// Cabecera "Pendientes" de la lista: el título con el total y los filtros por tipo (contenidoPendientes).
@Composable
private fun androidx.compose.foundation.lazy.LazyItemScope.TituloPendientes(
    expandida: Boolean,
    onExpandida: (Boolean) -> Unit,
    tareas: ListaTareas?,
    filtro: FiltroTareas,
    onFiltroChange: (FiltroTareas) -> Unit,
) {
    // The visibility state is created once with false, so contenidoPendientes reads false as its
    // appearance flag.
    val visible = remember { vt7.c(false) }
    contenidoPendientes(
        visible, tareas, filtro, xz1<FiltroTareas, Unit> { onFiltroChange(it) },
        ks2(this), k12.a(androidx.compose.runtime.currentComposer), 0,
    )
}

// Estado vacío de la lista según el filtro elegido (contenidoVacio).
@Composable
private fun androidx.compose.foundation.lazy.LazyItemScope.EstadoVacio(filtro: FiltroTareas) {
    // Hands the filter to contenidoVacio along with this item scope.
    contenidoVacio(filtro, ks2(this), k12.a(androidx.compose.runtime.currentComposer), 0)
}

// Tarjeta para enviar comentarios al final de la lista (contenidoComentario).
@Composable
private fun androidx.compose.foundation.lazy.LazyItemScope.Comentarios(onComentarios: () -> Unit) {
    // Wraps onComentarios so contenidoComentario can call it.
    contenidoComentario(vz1 { onComentarios() }, ks2(this), k12.a(androidx.compose.runtime.currentComposer), 0)
}

// Fila de una pendiente: acordeón que se abre al tocarlo, se entrega al deslizarlo y abre el detalle.
// Las primeras filas entran con la animación de la lista, después de la cabecera y el resumen.
@Composable
private fun androidx.compose.foundation.lazy.LazyItemScope.TareaItem(
    tarea: Tarea,
    expandida: Boolean,
    onCompletarTarea: (String) -> Unit,
    onAbrirTarea: (String) -> Unit,
    entrada: Boolean = false,
    index: Int = 0,
) {
    // Keyed on expandida: toggling the header's expand value resets every row to the new value;
    // between toggles each row keeps its own open state, saved across recreation.
    var abierta by rememberSaveable(expandida) { mutableStateOf(expandida) }
    // Marking delivered closes the row first, then reports the id as a String; opening the detail
    // also sends the id as a String.
    com.example.aulavirtualapp.ui.components.TareaAcordeon(
        tarea = tarea,
        expandido = abierta,
        onAlternar = { abierta = !abierta },
        onMarcarEntregada = {
            abierta = false
            onCompletarTarea(tarea.id.toString())
        },
        onAbrirTarea = { onAbrirTarea(tarea.id.toString()) },
        modifier = yo7.i(
            Modifier.animateItem().aparecer(index + 6, entrada),
            Espacio.INSTANCE.getBorde_D9Ej5fM(),
            Espacio.INSTANCE.getXxs_D9Ej5fM() + 2f,
        ),
    )
}

// Chips de filtro por tipo con su conteo, para quien pasa el composer (contenidoPendientes).
@Suppress("UNCHECKED_CAST")
private fun Filtros(filtro: FiltroTareas, conteo: Map<*, *>, alCambiarFiltro: xz1<*, *>, composer: ym0, changed: Int) {
    // Unchecked cast: alCambiarFiltro must accept FiltroTareas values.
    val alElegir = alCambiarFiltro as xz1<FiltroTareas, Any?>
    componerCon(composer) {
        Filtros(filtro, conteo as Map<FiltroTareas, Int>) { alElegir.invoke(it) }
    }
}

@Composable
private fun Filtros(filtro: FiltroTareas, conteo: Map<FiltroTareas, Int>, onFiltro: (FiltroTareas) -> Unit) {
    // Chips follow the declaration order of FiltroTareas.
    val filtros: List<FiltroTareas> = FiltroTareas.getEntries()
    // Los mismos nombres que los chips de la lista clásica.
    val nombres = mapOf(
        FiltroTareas.TODO to "Todo",
        FiltroTareas.TAREAS to "Tareas",
        FiltroTareas.EVALUACIONES to "Evaluaciones",
        FiltroTareas.FOROS to "Foros",
    )
    // The haptic feedback of the composition is wrapped once per composition and handed to every
    // chip.
    val haptica = w34(androidx.compose.ui.platform.LocalHapticFeedback.current)
    androidx.compose.foundation.lazy.LazyRow(
        contentPadding = PaddingValues(horizontal = BORDE),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Chips are keyed by the enum name, so each chip keeps its identity when counts change.
        items(
            filtros.size,
            key = FiltrosItemsClave({ it.name }, filtros),
            contentType = FiltrosItemsTipo(FiltrosItemsTipoNulo, filtros),
        ) { index ->
            FiltroChipItem(filtros, filtro, nombres, conteo, haptica, onFiltro)
                .invoke(ks2(this), index, k12.a(androidx.compose.runtime.currentComposer), 0)
        }
    }
}

// The section title, the empty state, the comment card and the summary for callers that pass the
// composer themselves (the item bodies above).
private fun TituloSeccion(titulo: String, modifier: je3, subtitulo: String?, composer: ym0, changed: Int, defaults: Int) {
    // Composes the component TituloSeccion with the given modifier and subtitle; changed and
    // defaults are not used.
    componerCon(composer) {
        com.example.aulavirtualapp.ui.components.TituloSeccion(titulo, modifier, subtitulo)
    }
}

private fun EstadoVacio(
    titulo: String,
    mensaje: String,
    modifier: je3?,
    icono: Int,
    accion: (@Composable () -> Unit)?,
    emocion: EmocionMascota?,
    composer: ym0,
    changed: Int,
    defaults: Int,
) {
    // A missing modifier falls back to the empty Modifier; changed and defaults are not used.
    componerCon(composer) {
        EstadoVacio(titulo, mensaje, modifier ?: Modifier, icono, accion, emocion)
    }
}

private fun TarjetaComentario(onSend: vz1<*>, modifier: je3, composer: ym0, changed: Int, defaults: Int) {
    componerCon(composer) {
        TarjetaComentario({ onSend.invoke() }, modifier)
    }
}

@Suppress("UNCHECKED_CAST")
private fun Bento(data: DashboardData, ahora: Long, alElegir: xz1<*, *>, modifier: je3, composer: ym0, changed: Int, defaults: Int) {
    // Unchecked cast so the task id can be forwarded as it arrives.
    val elegir = alElegir as xz1<Any?, Any?>
    componerCon(composer) {
        Bento(data, ahora, { elegir.invoke(it) }, modifier)
    }
}

private fun DialogoApodo(apodo: String, conApodo: Boolean, alGuardar: xz1<in String, *>, alCerrar: vz1<*>, composer: ym0, cambios: Int) {
    val compositor = composer as k12
    compositor.X(-2029476411)
    // Slots: 6 for apodo, 0x30 for conApodo, 0x180 for the save callback and 0xc00 for the close
    // callback.
    var cambiosLocales = if ((cambios and 6) == 0) (if (compositor.f(apodo)) 4 else 2) or cambios else cambios
    if ((cambios and 0x30) == 0) {
        cambiosLocales = cambiosLocales or if (compositor.g(conApodo)) 32 else 16
    }
    if ((cambios and 0x180) == 0) {
        cambiosLocales = cambiosLocales or if (compositor.h(alGuardar)) 256 else 128
    }
    if ((cambios and 0xc00) == 0) {
        cambiosLocales = cambiosLocales or if (compositor.h(alCerrar)) 2048 else 1024
    }
    // 0x493 keeps bit 0 and the four low slot bits; 1170 (2 + 16 + 128 + 1024) means all four are
    // equal, and then the else branch runs instead of the dialog.
    if (compositor.N(cambiosLocales and 1, (cambiosLocales and 0x493) != 1170)) {
        // El estado del campo se reinicia si cambia el apodo recibido.
        val apodoCambiado = (cambiosLocales and 0xe) == 4
        // The text state's initializer captures apodo and is rebuilt only when apodo is reported
        // changed or nothing is stored yet.
        var inicial = compositor.K()
        if (apodoCambiado || inicial == xm0.a) {
            inicial = vz1 { apodoEstadoInicial(apodo) }
            compositor.f0(inicial)
        }
        val texto = eo7.c(arrayOf<Any>(), inicial as vz1<*>, compositor, 0) as xi3
        val fondo = Mewni.INSTANCE.getRaised_0d7_KjU()
        // The dialog is assembled from alCerrar, the save-button body, the cancel-button body, a
        // shared lambda and the field body, each body wrapped under its own fixed key, with the
        // raised colour as fondo.
        nw7.a(
            alCerrar,
            ue6.c(1898850317, l02 { c, m -> botonGuardarApodo(alGuardar, texto, c as ym0, m as Int) }, compositor),
            null,
            ue6.c(
                1742869775,
                l02 { c, m -> botonCancelarApodo(conApodo, alGuardar, alCerrar, c as ym0, m as Int) },
                compositor,
            ),
            `ComposableSingletons$DashboardScreenKt`.INSTANCE.`getLambda$1586889233$app`(),
            ue6.c(1508898962, l02 { c, m -> cuerpoDialogoApodo(texto, c as ym0, m as Int) }, compositor),
            null, fondo, 0L, 0L, 0L, null, compositor,
            ((cambiosLocales shr 9) and 0xe) or 0x1b0c30,
        )
    } else {
        compositor.Q()
    }
    // The restart block calls the dialog again with the same arguments and cambios with bit 1 set.
    val alcanceReinicio = compositor.r()
    if (alcanceReinicio != null) {
        alcanceReinicio.d = l02 { c, _ ->
            DialogoApodo(apodo, conApodo, alGuardar, alCerrar, c as ym0, ln7.b(cambios or 1))
            zz5.a
        }
    }
}

/**
 * The field starts with the nickname the dialog received.
 */
private fun apodoEstadoInicial(apodo: String): xi3 = vt7.c(apodo)

private fun apodoTexto(texto: xi3): String = texto.value as String

private fun fijarApodoTexto(texto: xi3, valor: String) {
    texto.value = valor
}

// Guardar sólo se habilita con al menos dos caracteres sin espacios a los lados.
private fun botonGuardarApodo(alGuardar: xz1<in String, *>, texto: xi3, composer: ym0, cambios: Int): zz5 {
    val compositor = composer as k12
    // Mask 3 against 2: the body is skipped only when bit 2 is set and bit 1 is clear.
    if (compositor.N(cambios and 1, (cambios and 3) != 2)) {
        // The save callback is rebuilt when either the callback or the text state reports a
        // change.
        val cambio = compositor.f(alGuardar) or compositor.f(texto)
        var alPulsar = compositor.K()
        if (cambio || alPulsar == xm0.a) {
            alPulsar = vz1 { guardarApodo(alGuardar, texto) }
            compositor.f0(alPulsar)
        }
        s08.b(
            alPulsar as vz1<*>, null, apodoTexto(texto).trim().length >= 2, null, null, null,
            `ComposableSingletons$DashboardScreenKt`.INSTANCE.`getLambda$_347105270$app`(), compositor, 805306368, 506,
        )
    } else {
        compositor.Q()
    }
    return zz5.a
}

/**
 * The text is handed over exactly as typed; trimming is used only to decide whether the save
 * button is enabled.
 */
private fun guardarApodo(alGuardar: xz1<in String, *>, texto: xi3): zz5 {
    alGuardar.invoke(apodoTexto(texto))
    return zz5.a
}

private fun botonCancelarApodo(conApodo: Boolean, alGuardar: xz1<in String, *>, alCerrar: vz1<*>, composer: ym0, cambios: Int): zz5 {
    val compositor = composer as k12
    if (compositor.N(cambios and 1, (cambios and 3) != 2)) {
        // The cancel callback is rebuilt when the flag or either callback changes, since it
        // captures all three.
        val cambio = compositor.g(conApodo) or compositor.f(alGuardar) or compositor.f(alCerrar)
        var alPulsar = compositor.K()
        if (cambio || alPulsar == xm0.a) {
            alPulsar = vz1 { cancelarApodo(conApodo, alGuardar, alCerrar) }
            compositor.f0(alPulsar)
        }
        s08.b(
            alPulsar as vz1<*>, null, false, null, null, null,
            ue6.c(
                -503085812,
                n02 { fila, c, m -> textoCancelarApodo(conApodo, ro4(fila as androidx.compose.foundation.layout.RowScope), c as ym0, m as Int) },
                compositor,
            ),
            compositor, 805306368, 510,
        )
    } else {
        compositor.Q()
    }
    return zz5.a
}

// Con apodo ya puesto, guardar vacío vuelve al nombre del portal; si no, sólo cierra.
private fun cancelarApodo(conApodo: Boolean, alGuardar: xz1<in String, *>, alCerrar: vz1<*>): zz5 {
    // Example: with a nickname set, the button calls alGuardar with an empty string; without one
    // it only calls alCerrar.
    if (conApodo) {
        alGuardar.invoke("")
    } else {
        alCerrar.invoke()
    }
    return zz5.a
}

/**
 * The button label depends on the same flag that decides what cancelarApodo does.
 */
private fun textoCancelarApodo(conApodo: Boolean, fila: ro4, composer: ym0, cambios: Int): zz5 {
    val compositor = composer as k12
    if (compositor.N(cambios and 1, (cambios and 0x11) != 16)) {
        ul5.b(
            if (conApodo) "Usar mi nombre del portal" else "Cancelar", null, Mewni.INSTANCE.getTextMid_0d7_KjU(), 0L, null,
            null, 0L, null, 0L, 0, false, 0, 0, null, compositor, 0, 0, 262138,
        )
    } else {
        compositor.Q()
    }
    return zz5.a
}

/**
 * The dialog body is a column: an explanatory text, a 12-unit spacer and the single text field.
 */
private fun cuerpoDialogoApodo(texto: xi3, composer: ym0, cambios: Int): zz5 {
    val compositor = composer as k12
    if (compositor.N(cambios and 1, (cambios and 3) != 2)) {
        // Columna en línea: política de medida, nodo y valores del nodo.
        val politica = vi0.a(bp.b, yg0.E, compositor, 0)
        val claveCompuesta = compositor.T.hashCode()
        val locales = compositor.l()
        val modificador = ge3.a
        val modificadorNodo = zx6.e(compositor, modificador)
        compositor.Z()
        if (compositor.S) {
            compositor.k(lr2.g0)
        } else {
            compositor.i0()
        }
        lz7.k(compositor, bf1.x, politica)
        lz7.k(compositor, bf1.f, locales)
        lz7.k(compositor, bf1.y, claveCompuesta)
        lz7.j(compositor)
        lz7.k(compositor, bf1.e, modificadorNodo)
        val cuerpo = MewniType.INSTANCE.body
        ul5.b(
            "Lo usamos en saludos y avisos. Solo se guarda en tu tel\u00e9fono, cifrado.", null,
            Mewni.INSTANCE.getTextMid_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, cuerpo, compositor, 6, 0,
            131066,
        )
        fu7.a(compositor, c45.d(modificador, 12f))
        val valor = apodoTexto(texto)
        val cambio = compositor.f(texto)
        var alCambiar = compositor.K()
        // The change callback captures the text state and is rebuilt only if that state object
        // changes.
        if (cambio || alCambiar == xm0.a) {
            alCambiar = xz1<Any?, zz5> { nuevo -> cambiarApodo(texto, nuevo as String) }
            compositor.f0(alCambiar)
        }
        ly6.c(
            valor, alCambiar as xz1<*, *>, null, false, null,
            `ComposableSingletons$DashboardScreenKt`.INSTANCE.`getLambda$_1080260830$app`(), null, null, null, null,
            false, null, null, null, true, 0, 0, null, null, compositor, 1572864, 12582912, 8257468,
        )
        compositor.p(true)
    } else {
        compositor.Q()
    }
    return zz5.a
}

// Una sola línea y como mucho 24 caracteres.
private fun cambiarApodo(texto: xi3, nuevo: String): zz5 {
    // Newlines become spaces before the cut, one character for one, so the 24-character limit
    // counts the final text: "Ana\nMaría" becomes "Ana María", and a 30-character paste keeps its
    // first 24.
    fijarApodoTexto(texto, nuevo.replace("\n", " ").take(24))
    return zz5.a
}

@Composable
private fun Header(
    data: DashboardData,
    unread: Int,
    onVerAvisos: (Int) -> Unit,
    onOmnibox: () -> Unit,
    onOpcionesVista: () -> Unit,
    onVerRendimiento: () -> Unit,
    onVerNotificaciones: () -> Unit,
    animarCampana: Modifier = Modifier,
    version: (String) -> Unit = {},
    onLogout: () -> Unit = {},
    onResetLocal: () -> Unit = {},
    estadoMascota: EmocionMascota = EmocionMascota.NORMAL,
    onVerHorario: () -> Unit = {},
    onAdmin: () -> Unit = {},
    mostrarEdicion: Boolean = false,
    alEditarPerfil: () -> Unit = {},
    alEsconderPerfil: () -> Unit = {}
) {
    // A missing name becomes an empty string, so the avatar falls back to its star glyph.
    val nombre = data.perfil.nombre.orEmpty()
    // Tap counter and time of the last tap for the date gesture; plain remember, so both reset
    // when the composition is recreated.
    var toques by remember { mutableStateOf(0) }
    var ultimoToque by remember { mutableStateOf(0L) }

    // The modifier Contenido passes in (the horizontal margin) wraps the whole header.
    Column(modifier = animarCampana) {
        Row(
            Modifier.aparecer(0, mostrarEdicion),
            verticalAlignment = CenterVertically
        ) {
            // The brand takes the remaining width with weight 1, pushing the three buttons to the
            // end of the row.
            MarcaMewni(je3(Modifier.weight(1f)), k12.a(androidx.compose.runtime.currentComposer), 0, 0)
            Spacer(Modifier.width(6.dp))
            BotonBuscar(alEditarPerfil)
            Spacer(Modifier.width(6.dp))
            Campana(unread, onOmnibox)
            Spacer(Modifier.width(6.dp))
            // The avatar menu receives the nickname and wraps the version callback so it gets the
            // saved text as a String.
            AvatarMenu(
                nombre,
                onOpcionesVista,
                onVerRendimiento,
                onVerNotificaciones,
                data.perfil.apodo,
                Callback1 { version(it as String) },
                onResetLocal,
                onAdmin,
                alEsconderPerfil,
                k12.a(androidx.compose.runtime.currentComposer), 0, 0,
            )
        }

        Spacer(Modifier.height(Espacio.INSTANCE.getM_D9Ej5fM().dp))

        Row(
            Modifier.aparecer(1, mostrarEdicion),
            verticalAlignment = CenterVertically
        ) {
            // The mascot peeks in at size 100 and runs onVerHorario when tapped.
            MascotaM(
                estadoMascota,
                tamano = 100.dp,
                entrada = EntradaMascota.ASOMA,
                onClick = onVerHorario
            )
            Spacer(Modifier.width(Espacio.INSTANCE.getS_D9Ej5fM().dp))
            Column(Modifier.weight(1f)) {
                Text(
                    data.fechaHoy.uppercase(),
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        // Seven quick taps on the date (less than 700 ms apart) trigger onLogout.
                        onClick = remember(onLogout) {
                            {
                                val ahora = System.currentTimeMillis()
                                val dt = ahora - ultimoToque
                                // Example: taps at 0, 400 and 900 ms count 1, 2, 3; a gap of 700
                                // ms or more starts again at 1. On the seventh close tap the
                                // counter returns to 0 before onLogout runs.
                                toques = if (dt < 700L) toques + 1 else 1
                                ultimoToque = ahora
                                if (toques >= 7) {
                                    toques = 0
                                    onLogout()
                                }
                            }
                        }
                    ),
                    color = Color(Mewni.INSTANCE.getTextMid_0d7_KjU().toULong()),
                    style = MewniType.INSTANCE.label.real
                )

                Spacer(Modifier.height(4.dp))

                // The greeting is picked by Saludos from the context built by contextoSaludo.
                val saludo = Saludos.inicio(contextoSaludo(data, nombre))
                // Up to 18 characters use 26 sp, up to 26 use 23 sp, longer ones 20 sp; line
                // height is 1.12 times the size, 29.12 sp for 26.
                val titleSize = when {
                    saludo.titulo.length <= 18 -> 26.sp
                    saludo.titulo.length <= 26 -> 23.sp
                    else -> 20.sp
                }
                Text(
                    saludo.titulo,
                    style = MewniType.INSTANCE.hero.real.copy(fontSize = titleSize, lineHeight = titleSize * 1.12f),
                    color = Color(Mewni.INSTANCE.getTextHi_0d7_KjU().toULong()),
                    softWrap = true
                )

                // The second line of the greeting appears only when Saludos returns one.
                saludo.mensaje?.let {
                    Spacer(Modifier.height(4.dp))
                    Text(
                        it,
                        style = MewniType.INSTANCE.body.real.copy(fontSize = 14.sp, lineHeight = 20.sp),
                        color = Color(Mewni.INSTANCE.getTextMid_0d7_KjU().toULong()),
                        softWrap = true
                    )
                }
            }
        }

        // Career progress is shown only for a record whose plan has credits above zero.
        data.record?.let { record ->
            if (record.creditosPlan > 0) {
                Spacer(Modifier.height(Espacio.INSTANCE.getM_D9Ej5fM().dp))
                ProgresoCarrera(record, Modifier.aparecer(2, mostrarEdicion))
            }
        }

        Spacer(Modifier.height(Espacio.INSTANCE.getS_D9Ej5fM().dp))
        Row(
            Modifier.aparecer(3, mostrarEdicion),
            verticalAlignment = CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The urgent counter and the sync chip share the last row, spaced by 8.
            ContadorUrgentes(data.urgentes, k12.a(androidx.compose.runtime.currentComposer), 0)
            EstadoSyncChip(data)
        }
    }
}

/**
 * Estado de la sincronización en una pastilla, con los textos de la vista clásica: el avance por
 * cursos mientras corre, la falta de conexión o de sesión, y si no, cuándo fue la última.
 */
@Composable
private fun EstadoSyncChip(data: DashboardData) {
    val sync = data.sync
    val ahora = System.currentTimeMillis()
    val medio = Color(Mewni.INSTANCE.getTextMid_0d7_KjU().toULong())
    val (texto, color) = when {
        // sync is a local val here, so the smart cast works. Example: 2 of 5 courses gives
        // "Cargando cursos 2 de 5…"; once all are loaded it reads "Actualizando…", in the neon
        // colour.
        sync is EstadoSync.EnCurso -> (if (sync.cursosListos < sync.cursosTotal) {
            "Cargando cursos ${sync.cursosListos} de ${sync.cursosTotal}…"
        } else {
            "Actualizando…"
        }) to Color(Mewni.INSTANCE.getNeon_0d7_KjU().toULong())
        sync == EstadoSync.SinConexion -> "Sin conexión" to Color(Mewni.INSTANCE.getWarm_0d7_KjU().toULong())
        sync == EstadoSync.SesionExpirada -> "Tu sesión expiró" to ColoresMascota.alarma
        // Sin una sincronización registrada no se muestra nada.
        data.ultimaSync == 0L -> return
        // Under 60 s reads "Actualizado ahora". Otherwise DateUtils builds a relative span at
        // minute resolution with its first letter lowercased and "Actualizado " in front, for
        // example "Actualizado hace 5 minutos" in Spanish, in the warm colour when the last sync
        // failed.
        ahora - data.ultimaSync < 60_000L -> "Actualizado ahora" to medio
        else -> ("Actualizado " + android.text.format.DateUtils
            .getRelativeTimeSpanString(data.ultimaSync, ahora, android.text.format.DateUtils.MINUTE_IN_MILLIS)
            .toString()
            .replaceFirstChar { it.lowercase(Locale.ROOT) }) to
            (if (sync is EstadoSync.Fallo) Color(Mewni.INSTANCE.getWarm_0d7_KjU().toULong()) else medio)
    }
    // Text and colour go to the shared pill component.
    com.example.aulavirtualapp.ui.components.Pastilla(texto, color)
}

/** El contexto del saludo a partir de los datos del inicio: entregas, clases, racha, foco y avance. */
private fun contextoSaludo(data: DashboardData, nombre: String?): Saludos.Contexto {
    val ahora = System.currentTimeMillis()
    // The minute of the day comes from a calendar built with Formato.LIMA: 14:30 gives 870.
    val calendario = java.util.Calendar.getInstance(Formato.LIMA).apply { timeInMillis = ahora }
    val minuto = calendario.get(java.util.Calendar.HOUR_OF_DAY) * 60 + calendario.get(java.util.Calendar.MINUTE)
    // A class that is in progress fills the running-class fields; otherwise it counts as the next
    // class with its start time.
    val enCurso = data.proximaClase?.takeIf { it.enCurso }
    val siguiente = data.proximaClase?.takeIf { !it.enCurso }
    return Saludos.Contexto(
        nombre = nombre,
        ahora = ahora,
        venceHoy = data.hoy.map { Saludos.Vence(it.curso, it.limiteMillis) },
        venceManana = data.manana.size,
        urgentes = data.urgentes,
        pendientes = data.pendientes.size,
        racha = data.racha,
        claseEnCurso = enCurso?.let { claseCorta(it.clase) },
        finClaseEnCursoMin = enCurso?.clase?.finMin,
        proximaClase = siguiente?.let { claseCorta(it.clase) },
        proximaClaseMillis = siguiente?.inicioMillis,
        // Como en la vista clásica, una clase cuenta mientras no ha terminado.
        clasesHoyRestantes = data.clasesHoy.count { it.finMin > minuto },
        primeraClaseManana = data.clasesManana.firstOrNull()?.let { claseCorta(it) },
        foco = data.foco,
        entregadasSemana = data.entregadasSemana,
        totalSemana = data.totalSemana,
        progreso = data.record?.avance,
        tituloMasProxima = data.pendientes.firstOrNull()?.titulo,
    )
}

/**
 * Keeps only course, room and start minute for the greeting.
 */
private fun claseCorta(clase: com.example.aulavirtualapp.domain.model.Clase): Saludos.ClaseCorta =
    Saludos.ClaseCorta(clase.curso, clase.ambiente, clase.inicioMin)

/**
 * Tarjeta principal con la próxima entrega; sin tarea muestra una celda vacía.
 */
private fun HeroEntrega(tarea: Tarea?, ahora: Long, onAbrir: xz1<Int, *>, modifier: je3, composer: ym0, changed: Int) {
    val composerImpl = composer as k12
    // Each branch below opens its own group with a distinct key and closes it before drawing.
    composerImpl.X(-1041536342)
    var dirty: Int
    if ((changed and 6) == 0) {
        // For tarea, bit 8 of the caller's bits picks which of the two comparison calls is used;
        // the slot gets 4 when it reports a change and 2 otherwise.
        dirty = (if (if ((changed and 8) == 0) composerImpl.f(tarea) else composerImpl.h(tarea)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.e(ahora)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onAbrir)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.f(modifier)) 2048 else 1024)
    }
    // Same four-slot test as DialogoApodo: 1170 means all equal, and then the else branch runs.
    if (composerImpl.N(dirty and 1, (dirty and 0x493) != 1170)) {
        if (tarea == null) {
            composerImpl.W(-1565301470)
            // With no task, an empty cell is drawn with a neon-based colour from hi0.b(0.25f, …)
            // and a shared body.
            Celda(
                modifier,
                hi0.b(0.25f, Mewni.INSTANCE.getNeon_0d7_KjU()),
                null,
                `ComposableSingletons$DashboardScreenKt`.INSTANCE.`getLambda$1517013798$app`(),
                composerImpl,
                dirty shr 9 and 0xe or 0xc00,
                4
            )
            composerImpl.p(false)
            val dg = composerImpl.r()
            if (dg != null) {
                // This branch returns early, so the registration at the end of the function never
                // runs for a null tarea. It registers here instead, with its own restart lambda.
                dg.d = { c: ym0, f: Int -> `HeroEntrega$lambda$0`(tarea, ahora, onAbrir, modifier, changed, c, f) }
            }
            return
        }
        composerImpl.W(-1564911304)
        composerImpl.p(false)
        // The urgency colour tints the course label, the remaining amount and the cell accent.
        val colorTipo = colorDe(tarea.urgencia)
        // The remaining time comes as two parts, a large amount and its unit, both read as String.
        val info = Formato.restantePartes(tarea.limiteMillis, ahora)
        val parteGrande = info.a as String
        val unidad = info.b as String
        // Se vuelve a crear el callback si cambian la tarea o la acción
        val cambio = (if ((dirty and 0x380) == 256) 1 else 0) or
            (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composerImpl.h(tarea))) 0 else 1)
        // Rebuilt when the onAbrir slot is 256 or the task counts as changed, directly through its
        // slot or through the bit-8 recheck.
        var alPulsar = composerImpl.K()
        if (cambio != 0 || alPulsar === xm0.a) {
            alPulsar = vz1 { `HeroEntrega$lambda$1$0`(onAbrir, tarea) }
            composerImpl.f0(alPulsar)
        }
        // The whole cell is pressable and opens the task; its accent uses the urgency colour and
        // its body is heroEntregaTexto.
        Celda(
            je3(modifier.squish(alPulsar as () -> Unit)),
            0L,
            hi0(colorTipo),
            ue6.c(
                -703403103,
                n02 { scope, comp, flags ->
                    heroEntregaTexto(tarea, colorTipo, ahora, parteGrande, unidad, scope as yi0, comp as ym0, flags as Int)
                },
                composerImpl
            ),
            composerImpl,
            3072,
            2
        )
    } else {
        composerImpl.Q()
    }
    // Registered only on paths that reach the end; the null-task branch registers its own block
    // before returning.
    val dg = composerImpl.r()
    if (dg != null) {
        dg.d = { c: ym0, f: Int -> `HeroEntrega$lambda$3`(tarea, ahora, onAbrir, modifier, changed, c, f) }
    }
}

// Another JVM name: the compiler gives this one to the restart lambda above.
@JvmName("heroEntregaReinicioSinTarea")
private fun `HeroEntrega$lambda$0`(tarea: Tarea?, ahora: Long, onAbrir: xz1<Int, *>, modifier: je3, changed: Int, composer: ym0, flags: Int): zz5 {
    // Calls HeroEntrega again with the same arguments and bit 1 set on changed.
    HeroEntrega(tarea, ahora, onAbrir, modifier, composer, ln7.b(changed or 1))
    return zz5.a
}

/**
 * Opens the task by id.
 */
private fun `HeroEntrega$lambda$1$0`(onAbrir: xz1<Int, *>, tarea: Tarea): zz5 {
    onAbrir.invoke(tarea.id)
    return zz5.a
}

private fun heroEntregaTexto(tarea: Tarea, color: Long, ahora: Long, parteGrande: String, unidad: String, scope: yi0, composer: ym0, changed: Int): zz5 {
    var dirty = changed
    // Only the scope is compared here; it takes slot 6.
    if ((dirty and 6) == 0) {
        dirty = dirty or (if ((composer as k12).f(scope)) 4 else 2)
    }
    // Mask 0x13 against 18: the body is skipped only when bit 2 and bit 16 are set and bit 1 is
    // clear.
    val recomponer = (dirty and 0x13) != 18
    val forzado = dirty and 1
    val composerImpl = composer as k12
    if (composerImpl.N(forzado, recomponer)) {
        val curso = tarea.curso
        val locale = Locale.ROOT
        // Course name uppercased with Locale.ROOT, shown as a label in the urgency colour.
        val cursoMayus = curso.uppercase(locale)
        Etiqueta(cursoMayus, color, composerImpl, 0, 0)
        val modificador = ge3.a
        fu7.a(composerImpl, c45.d(modificador, 6.0f))
        val titulo = tarea.titulo
        val type = MewniType.INSTANCE
        val title = type.getTitle()
        val mewni = Mewni.INSTANCE
        ul5.b(titulo, null, mewni.getTextHi_0d7_KjU(), 0L, null, null, 0L, null, 0L, 2, false, 2, 0, title, composerImpl, 0,
            24960, 110586)
        // A spacer built from the column scope sits between the title and the bottom lines.
        fu7.a(composerImpl, yi0.a(scope))
        // Fila con la cantidad restante y su unidad
        val alineacion = yg0.D
        val medida = po4.a(bp.a, alineacion, composerImpl, 48)
        val hashCode = composerImpl.T.hashCode()
        val locales = composerImpl.l()
        val modificadorFila = zx6.e(composerImpl, modificador)
        composerImpl.Z()
        if (composerImpl.S) {
            composerImpl.k(lr2.g0)
        } else {
            composerImpl.i0()
        }
        lz7.k(composerImpl, bf1.x, medida)
        lz7.k(composerImpl, bf1.f, locales)
        lz7.k(composerImpl, bf1.y, hashCode)
        lz7.j(composerImpl)
        lz7.k(composerImpl, bf1.e, modificadorFila)
        // The amount uses the display style, and the unit follows with a leading space in the
        // title style, both in the urgency colour.
        ul5.b(parteGrande, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.getDisplay(), composerImpl, 0, 0, 131066)
        val unidadTexto = di3.t(" ", unidad)
        val title1 = type.getTitle()
        ul5.b(unidadTexto, yo7.l(modificador, 0.0f, 0.0f, 0.0f, 6.0f, 7), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            title1, composerImpl, 48, 0, 131064)
        composerImpl.p(true)
        // Only the first letter is lowercased to follow "vence ": if cuando returned "Hoy 18:00"
        // the line reads "vence hoy 18:00"; an empty text stays empty.
        var cuando = Formato.cuando(tarea.limiteMillis, ahora)
        if (cuando.length > 0) {
            val primera = cuando[0].toString()
            val primeraMinuscula = primera.lowercase(locale)
            cuando = primeraMinuscula + cuando.substring(1)
        }
        val vence = "vence " + cuando
        // The deadline line uses the body style at size 12 and the mid-tone colour.
        val estilo = rm5.a(type.getBody(), 0L, jx7.e(12), null, null, 0L, 0L, null, 16777213)
        ul5.b(vence, null, mewni.getTextMid_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, estilo, composerImpl, 0,
            24576, 114682)
    } else {
        composerImpl.Q()
    }
    return zz5.a
}

// Another JVM name: the compiler gives this one to the restart lambda above.
@JvmName("heroEntregaReinicio")
private fun `HeroEntrega$lambda$3`(tarea: Tarea?, ahora: Long, onAbrir: xz1<Int, *>, modifier: je3, changed: Int, composer: ym0, flags: Int): zz5 {
    // Same restart as the null-task case, reached from the end of HeroEntrega.
    HeroEntrega(tarea, ahora, onAbrir, modifier, composer, ln7.b(changed or 1))
    return zz5.a
}

/**
 * Closes the seventh dialog state through cerrarSeptimoDialogo.
 */
fun I(estado: xi3): zz5 {
    return cerrarSeptimoDialogo(estado)
}

/**
 * Forwards to botonGuardarApodo with the same arguments.
 */
fun I0(callback: xz1<String, *>, estado: xi3, composer: ym0, changed: Int): zz5 {
    return botonGuardarApodo(callback, estado, composer, changed)
}

/**
 * Order: the delivered title is stored first, then the index state is given 0, then the task is
 * marked delivered by its id.
 */
private fun marcarTareaEntregada(
    tarea: Tarea,
    indice: c62,
    tareasViewModel: TareasViewModel,
    tituloEntregado: xi3
): zz5 {
    setTituloEntregado(tituloEntregado, tarea.titulo)
    (indice as w34).a(0)
    tareasViewModel.marcarEntregada(tarea.id)
    return zz5.a
}

/**
 * Opens the detail of the given task by id.
 */
private fun abrirDetalleTareaSeleccionada(tareasViewModel: TareasViewModel, tarea: Tarea): zz5 {
    tareasViewModel.abrirDetalle(tarea.id)
    return zz5.a
}

/**
 * Clears the selected task by writing null.
 */
private fun limpiarTareaSeleccionada(tareaSeleccionada: xi3): zz5 {
    setTareaSeleccionada(tareaSeleccionada, null)
    return zz5.a
}

private fun abrirDetalleTarea(tareasViewModel: TareasViewModel, tarea: Tarea): zz5 {
    tareasViewModel.abrirDetalle(tarea.id)
    return zz5.a
}

/**
 * Clears the delivered title by writing null.
 */
private fun limpiarTituloEntregado(tituloEntregado: xi3): zz5 {
    setTituloEntregado(tituloEntregado, null)
    return zz5.a
}

/**
 * A fresh state holding sg1.a, read back as a List<Int>.
 */
private fun nuevoEstadoIndices(): xi3 {
    return vt7.c(sg1.a)
}

/**
 * Unchecked cast: the state must hold a List<Int>.
 */
private fun leerIndices(indices: xi3): List<Int> {
    return indices.value as List<Int>
}

private fun escribirIndices(indices: xi3, lista: List<Int>) {
    indices.value = lista
}

/**
 * Hides both dialogs through their setters.
 */
private fun cerrarPrimerYSegundoDialogo(primerDialogo: xi3, segundoDialogo: xi3): zz5 {
    setPrimerDialogoVisible(primerDialogo, false)
    setSegundoDialogoVisible(segundoDialogo, false)
    return zz5.a
}

private fun cerrarTercerDialogo(dialogo: xi3): zz5 {
    setTercerDialogoVisible(dialogo, false)
    return zz5.a
}

private fun nuevoEstadoPrimerDialogo(): xi3 {
    return vt7.c(false)
}

private fun cerrarCuartoDialogo(dialogo: xi3): zz5 {
    setCuartoDialogoVisible(dialogo, false)
    return zz5.a
}

private fun cerrarQuintoDialogo(dialogo: xi3): zz5 {
    setQuintoDialogoVisible(dialogo, false)
    return zz5.a
}

private fun cerrarSextoDialogo(dialogo: xi3): zz5 {
    setSextoDialogoVisible(dialogo, false)
    return zz5.a
}

private fun cerrarSeptimoDialogo(dialogo: xi3): zz5 {
    setSeptimoDialogoVisible(dialogo, false)
    return zz5.a
}

// Recomposición: vuelve a llamar a InicioTab con los mismos argumentos.
private fun reiniciarInicioTab(
    dashboardViewModel: DashboardViewModel,
    tareasViewModel: TareasViewModel,
    publicidadViewModel: PublicidadViewModel,
    valor: Int,
    accion: vz1<*>,
    accionSecundaria: vz1<*>,
    changed: Int,
    composer: ym0,
    forzado: Int
): zz5 {
    // Recomposes InicioTab with bit 1 set; both vz1 values must be callable as () -> Unit or the
    // casts throw.
    componerCon(composer, ln7.b(changed or 1)) {
        InicioTab(dashboardViewModel, tareasViewModel, publicidadViewModel, valor, accion as () -> Unit, accionSecundaria as () -> Unit)
    }
    return zz5.a
}

/**
 * The readers and setters below each read or write a single state value, one pair per dialog or
 * selection.
 */
private fun isPrimerDialogoVisible(dialogo: xi3): Boolean {
    return dialogo.value as Boolean
}

private fun setPrimerDialogoVisible(dialogo: xi3, visible: Boolean) {
    dialogo.value = visible
}

private fun nuevoEstadoSegundoDialogo(): xi3 {
    return vt7.c(false)
}

private fun isSegundoDialogoVisible(dialogo: xi3): Boolean {
    return dialogo.value as Boolean
}

private fun setSegundoDialogoVisible(dialogo: xi3, visible: Boolean) {
    dialogo.value = visible
}

private fun setTercerDialogoVisible(dialogo: xi3, visible: Boolean) {
    dialogo.value = visible
}

private fun setCuartoDialogoVisible(dialogo: xi3, visible: Boolean) {
    dialogo.value = visible
}

private fun setQuintoDialogoVisible(dialogo: xi3, visible: Boolean) {
    dialogo.value = visible
}

private fun setSextoDialogoVisible(dialogo: xi3, visible: Boolean) {
    dialogo.value = visible
}

private fun setSeptimoDialogoVisible(dialogo: xi3, visible: Boolean) {
    dialogo.value = visible
}

private fun setTituloEntregado(tituloEntregado: xi3, titulo: String?) {
    tituloEntregado.value = titulo
}

private fun setTareaSeleccionada(tareaSeleccionada: xi3, tarea: Tarea?) {
    tareaSeleccionada.value = tarea
}

// Logotipo textual de la app con su lema debajo.
private fun MarcaMewni(modifier: je3, composer: ym0, changed: Int, defaults: Int) {
    val k = composer as k12
    k.X(-1490955314)
    // Bit 1 of defaults means the modifier was omitted: the slot is filled with 6 and the empty
    // modifier is used inside the body.
    val sinModificador = defaults and 1
    val flags: Int
    var modificador = modifier
    if (sinModificador != 0) {
        flags = changed or 6
    } else if ((changed and 6) == 0) {
        flags = changed or (if (k.f(modifier)) 4 else 2)
    } else {
        flags = changed
    }
    // Mask 3 against 2: skipped only when bit 2 is set and bit 1 is clear.
    if (k.N(flags and 1, (flags and 3) != 2)) {
        val base = ge3.a
        if (sinModificador != 0) {
            modificador = base
        }
        // The semantics callback captures nothing, so it is built once and reused.
        var semantica = k.K()
        if (semantica === xm0.a) {
            semantica = xz1<ex4, zz5> { receiver -> semanticaMarcaMewni(receiver) }
            k.f0(semantica)
        }
        val modificadorSemantico = sw4.a(modificador, true, semantica as xz1<*, *>)
        val columna = vi0.a(bp.b, yg0.E, k, 0)
        val hashCode = java.lang.Long.hashCode(k.T)
        val locales = k.l()
        val modificadorMaterializado = zx6.e(k, modificadorSemantico)
        k.Z()
        if (k.S) {
            k.k(lr2.g0)
        } else {
            k.i0()
        }
        lz7.k(k, bf1.x, columna)
        lz7.k(k, bf1.f, locales)
        lz7.k(k, bf1.y, hashCode)
        lz7.j(k)
        lz7.k(k, bf1.e, modificadorMaterializado)
        val hero = MewniType.INSTANCE.getHero()
        val fuente = FontFamilyValue(MewniFuenteDisplay)
        val tamano = jx7.e(32)
        val interlineado = jx7.e(32)
        // The brand style uses the display font family at size 32 with line height 32.
        val estiloMarca = rm5.a(hero, 0L, tamano, null, fuente, jx7.e(-1), interlineado, null, 16645981)
        // The lowercase word "mewni" drawn as the logo.
        ul5.b("mewni", null, Mewni.INSTANCE.getTextHi_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, estiloMarca, k, 6,
            24576, 114682)
        // A spacer of 3 separates the logo from the tagline.
        fu7.a(k, c45.d(base, 3.0f))
        val estiloLema = rm5.a(MewniType.INSTANCE.getLabel(), 0L, jx7.e(11), null, null, jx7.d(0.6), 0L, null, 16777085)
        // The tagline colour depends on ModoTema.INSTANCE.getClaro(). In light mode it uses Mewni.INSTANCE.getNeonTexto_0d7_KjU();
        // otherwise it uses a fixed colour.
        ul5.b("TU CICLO EN MODO F\u00c1CIL", null,
            if (ModoTema.INSTANCE.getClaro()) Mewni.INSTANCE.getNeonTexto_0d7_KjU() else si2.c(4280410218L), 0L, null, null,
            0L, null, 0L, 3, false, 1, 0, estiloLema, k, 6, 28032, 102394)
        // Closes the brand column.
        k.p(true)
    } else {
        k.Q()
    }
    val dg = k.r()
    // The restart block passes the resolved modifier, so an omitted one comes back as the empty
    // modifier.
    if (dg != null) {
        dg.d = { composerReinicio: ym0, forzado: Int ->
            reiniciarMarcaMewni(modificador, changed, defaults, composerReinicio, forzado)
        }
    }
}

// Sin propiedades semánticas propias.
private fun semanticaMarcaMewni(receiver: ex4): zz5 {
    return zz5.a
}

// Recomposición: vuelve a llamar a MarcaMewni con los mismos argumentos.
private fun reiniciarMarcaMewni(modifier: je3, changed: Int, defaults: Int, composer: ym0, forzado: Int): zz5 {
    MarcaMewni(modifier, composer, ln7.b(changed or 1), defaults)
    return zz5.a
}

internal fun TarjetaPersonaliza(onClick: vz1<*>, onOcultar: vz1<*>, modifier: je3, composer: ym0, changed: Int, defaults: Int) {
    val k = composer as k12
    k.X(-1958467285)
    // Slots: 6 for onClick and 0x30 for onOcultar; bit 4 of defaults marks an omitted modifier,
    // which fills slot 0x180.
    var flags = if ((changed and 6) == 0) {
        (if (k.h(onClick)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        flags = flags or (if (k.h(onOcultar)) 32 else 16)
    }
    val sinModificador = defaults and 4
    var modificador = modifier
    if (sinModificador != 0) {
        flags = flags or 0x180
    } else if ((changed and 0x180) == 0) {
        flags = flags or (if (k.f(modifier)) 256 else 128)
    }
    // 146 (2 + 16 + 128) means all three slots are equal, and then the else branch runs.
    if (k.N(flags and 1, (flags and 0x93) != 146)) {
        val base = ge3.a
        if (sinModificador != 0) {
            modificador = base
        }
        val recortado = kw0.a(c45.c(modificador, 1.0f), lo4.a(16.0f))
        val colores = oi0.a
        // The whole card runs onClick when tapped; "Ocultar" below has its own click target that
        // runs onOcultar.
        val pulsable = wx6.d(b36.c(recortado, (k.j(colores) as mi0).c, mq7.a), false, null, null, onClick, 15)
        // The card is padded with the M, S, XS and S spaces from the theme.
        val conRelleno = yo7.k(pulsable, Espacio.INSTANCE.getM_D9Ej5fM(), Espacio.INSTANCE.getS_D9Ej5fM(), Espacio.INSTANCE.getXs_D9Ej5fM(), Espacio.INSTANCE.getS_D9Ej5fM())
        val fila = po4.a(bp.a, yg0.C, k, 48)
        val hashCode = java.lang.Long.hashCode(k.T)
        val locales = k.l()
        val modificadorFila = zx6.e(k, conRelleno)
        k.Z()
        val fabricaNodo = lr2.g0
        if (k.S) {
            k.k(fabricaNodo)
        } else {
            k.i0()
        }
        val setMedida = bf1.x
        lz7.k(k, setMedida, fila)
        val setLocales = bf1.f
        lz7.k(k, setLocales, locales)
        val setHash = bf1.y
        lz7.k(k, setHash, hashCode)
        lz7.j(k)
        val setModificador = bf1.e
        lz7.k(k, setModificador, modificadorFila)
        // Icon ic_destello at size 22, tinted from the theme colours object.
        val icono = az6.c(R.drawable.ic_destello, k, 0)
        val tinte = (k.j(colores) as mi0).a
        fb2.a(icono, null, c45.g(base, 22.0f), tinte, k, 440, 0)
        fu7.a(k, c45.k(Espacio.INSTANCE.getS_D9Ej5fM()))
        val peso = cs2(1.0f, true)
        val columna = vi0.a(bp.b, yg0.E, k, 0)
        val hashCodeColumna = java.lang.Long.hashCode(k.T)
        val localesColumna = k.l()
        val modificadorColumna = zx6.e(k, peso)
        k.Z()
        if (k.S) {
            k.k(fabricaNodo)
        } else {
            k.i0()
        }
        lz7.k(k, setMedida, columna)
        lz7.k(k, setLocales, localesColumna)
        qu3.x(hashCodeColumna, k, setHash, k)
        lz7.k(k, setModificador, modificadorColumna)
        val tipografia = my5.a
        val estiloTitulo = (k.j(tipografia) as ky5).i
        // Title and body texts sit in a column that shares the row with the icon and the hide
        // action.
        ul5.b("Haz Mewni m\u00e1s tuyo", null, (k.j(colores) as mi0).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            estiloTitulo, k, 6, 0, 131066)
        val estiloCuerpo = (k.j(tipografia) as ky5).l
        ul5.b("Recordatorios a tu ritmo y beneficios en tus horas libres. T\u00fa eliges qu\u00e9 compartir.", null,
            AulaTheme.INSTANCE.getExtendidos(k, 6).textoSecundario.value.toLong(), 0L, null, null, 0L, null, 0L, 0, false, 0,
            0, estiloCuerpo, k, 6, 0, 131066)
        k.p(true)
        val estiloOcultar = (k.j(tipografia) as ky5).m
        val colorOcultar = AulaTheme.INSTANCE.getExtendidos(k, 6).textoTerciario.value.toLong()
        // "Ocultar" is clipped to its own rounded shape and padded by the XS space, separate from
        // the card's click.
        ul5.b("Ocultar", yo7.h(wx6.d(kw0.a(base, lo4.a(8.0f)), false, null, null, onOcultar, 15), Espacio.INSTANCE.getXs_D9Ej5fM()),
            colorOcultar, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, estiloOcultar, k, 6, 0, 131064)
        k.p(true)
    } else {
        k.Q()
    }
    val dg = k.r()
    if (dg != null) {
        dg.d = { composerReinicio: ym0, forzado: Int ->
            reiniciarTarjetaPersonaliza(onClick, onOcultar, modificador, changed, defaults, composerReinicio, forzado)
        }
    }
}

// Recomposición: vuelve a llamar a TarjetaPersonaliza con los mismos argumentos.
private fun reiniciarTarjetaPersonaliza(
    onClick: vz1<*>,
    onOcultar: vz1<*>,
    modifier: je3,
    changed: Int,
    defaults: Int,
    composer: ym0,
    forzado: Int
): zz5 {
    TarjetaPersonaliza(onClick, onOcultar, modifier, composer, ln7.b(changed or 1), defaults)
    return zz5.a
}

/** Etiqueta corta de una sección, en el color de acento (neón si no se da otro). */
@Composable
private fun Etiqueta(texto: String, color: Color = Color(Mewni.INSTANCE.getNeon_0d7_KjU().toULong())) {
    // Label in the theme label style; the colour defaults to neon.
    Text(texto, color = color, style = MewniType.INSTANCE.label.real)
}

// The same label for callers that pass the composer themselves (bit 1 of defaults: no colour given).
internal fun Etiqueta(texto: String, color: Long, composer: ym0, changed: Int, defaults: Int) {
    componerCon(composer) {
        // heroEntregaTexto passes defaults 0, so the given urgency colour is used; with bit 2 set
        // the neon default applies.
        if (defaults and 2 != 0) Etiqueta(texto) else Etiqueta(texto, Color(color.toULong()))
    }
}

@JvmName("_access\$Etiqueta_iJQMabo")
internal fun etiquetaConComposer(texto: String, color: Long, composer: ym0, changed: Int, defaults: Int) {
    // Alias with a fixed JVM name that forwards to Etiqueta unchanged.
    Etiqueta(texto, color, composer, changed, defaults)
}

// El color de la urgencia de una tarea, como lo pinta la tarjeta de tarea (colorTiempo).
private fun colorDe(urgencia: com.example.aulavirtualapp.domain.model.Urgencia): Long =
    com.example.aulavirtualapp.ui.components.colorTiempo(urgencia).value.toLong()

// HeroEntrega para quien llama sin compositor (plain Kotlin).
@Composable
private fun HeroEntrega(tarea: Tarea?, ahora: Long, onAbrir: (Int) -> Unit, modifier: Modifier) {
    // The callback wrapper is remembered per onAbrir, so it stays the same object while onAbrir
    // does not change.
    val alAbrir = remember(onAbrir) { xz1<Int, Unit> { id -> onAbrir(id) } }
    HeroEntrega(tarea, ahora, alAbrir, je3(modifier), k12.a(androidx.compose.runtime.currentComposer), 0)
}

// MarcaMewni para quien llama sin compositor (plain Kotlin).
@Composable
private fun MarcaMewni(modifier: Modifier = Modifier) {
    // Plain entry for MarcaMewni with change bits 0 and defaults 0.
    MarcaMewni(je3(modifier), k12.a(androidx.compose.runtime.currentComposer), 0, 0)
}

/**
 * Runs [cuerpo] on the composer that a caller in the decompiled form holds. With [changed] 0 (the
 * default) the body always runs.
 */
private fun componerCon(composer: androidx.compose.runtime.Composer, changed: Int = 0, cuerpo: @Composable () -> Unit) {
    // The cast works because a @Composable lambda without parameters is invoked with a Composer
    // and an Int; the composer given must be the active one for the body to emit into the right
    // place.
    @Suppress("UNCHECKED_CAST")
    (cuerpo as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
}
