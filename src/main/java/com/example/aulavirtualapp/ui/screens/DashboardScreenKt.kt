@file:JvmName("DashboardScreenKt")

package com.example.aulavirtualapp.ui.screens

import android.content.Context
import com.example.aulavirtualapp.core.flags.EstadoUi
import com.example.aulavirtualapp.core.flags.Flag
import com.example.aulavirtualapp.core.flags.LocalEstadoUi
import com.example.aulavirtualapp.core.personalizacion.Saludos
import com.example.aulavirtualapp.domain.model.Tarea
import com.example.aulavirtualapp.ui.theme.Espacio
import com.example.aulavirtualapp.ui.theme.Mewni
import com.example.aulavirtualapp.ui.theme.MewniType
import com.example.aulavirtualapp.ui.theme.SquircleShape
import com.example.aulavirtualapp.ui.theme.squish
import com.example.aulavirtualapp.ui.theme.velo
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
import unnamed.MenuContentScope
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

private val BORDE = Espacio.borde

private const val GAP = 12f

fun inicioTabTarea(model: TareasViewModel, tarea: Tarea): UnitResult {
    return inicioTabTareaAccion(model, tarea)
}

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

fun cargaInicial(model: DashboardViewModel, changed: Int, composer: ComposerApi, force: Int): UnitResult {
    return cargaInicialAccion(model, changed, composer, force)
}

// Anillo con las entregas de la semana: hechas sobre el total, animado con un resorte.
private fun AnilloSemana(hechas: Int, total: Int, modifier: UiModifier, composer: ComposerApi, changed: Int) {
    var dirty = changed
    val impl = composer as ComposerState
    impl.startRestartGroup(1491316514)
    // Bits de cambio por parámetro: deciden si hace falta recomponer.
    if ((changed and 6) == 0) {
        dirty = (if (impl.changedInt(hechas)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInt(total)) 32 else 16)
    }
    val flags = if ((changed and 0x180) == 0) dirty or (if (impl.changed(modifier)) 256 else 128) else dirty
    // Skips only when bit 1 (forced run) is clear and all three slots report "same". 0x93 masks
    // bit 1 plus the low bit of each slot, and 146 (0x92) is the value when each slot holds 2, 16
    // or 128.
    if (impl.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
        val progreso = ValueAnimations.animateFloat(
            if (total == 0) 0.0f else hechas.toFloat() / total,
            AnimationSpecs.spring(0.75f, 200.0f, null, 4),
            "anillo",
            impl,
            3120,
            20,
        )
        // True only when hechas or total was reported changed, so the description callback is
        // rebuilt for a new count and otherwise reused from the slot.
        val conteoCambio = (flags and 0xe) == 4 || (flags and 0x70) == 32
        var descripcion = impl.rememberedValue()
        val empty = ComposerDefaults.EMPTY
        // The EMPTY check fills the slot on the first composition. Later passes keep the stored
        // callback until the count changes.
        if (conteoCambio || descripcion == empty) {
            descripcion = IntPairCallback(hechas, total, 1.toByte())
            impl.updateRememberedValue(descripcion)
        }
        val semanticsModifier = SemanticsModifiers.semantics(modifier, false, descripcion as Callback1)
        val boxPolicy = BoxPolicies.measurePolicy(Alignments.CENTER, false)
        val boxHash = impl.compositeKeyHashCode.hashCode()
        val boxLocals = impl.currentLocalMap()
        val boxModifier = ModifierMaterializer.materialize(impl, semanticsModifier)
        impl.startNode()
        val factory = LayoutNodes.FACTORY
        // On the first composition a new layout node is created. Later passes reuse it, and only
        // the setters below refresh its policy, locals, hash and modifier.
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
        val progresoCambio = impl.changed(progreso)
        var dibujo = impl.rememberedValue()
        // The draw callback is rebuilt only when the animated value object itself changes, not on
        // every frame of the spring.
        if (progresoCambio || dibujo == empty) {
            dibujo = AnimatedCallback(progreso, 4.toByte())
            impl.updateRememberedValue(dibujo)
        }
        Canvases.canvas(relleno, dibujo as Callback1, impl, 6)
        val centrado = Alignments.CENTER_HORIZONTALLY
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
        // For example, "3/4".
        val conteo = "$hechas/$total"
        val estiloConteo =
            TextStyleValue.copy(MewniType.title, 0L, TextUnits.ofInt(20), null, null, 0L, 0L, null, 16777213)
        Texts.text(
            conteo,
            null,
            Mewni.textHi,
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
        val estiloEtiqueta =
            TextStyleValue.copy(MewniType.label, 0L, 0L, null, null, TextUnits.ofDouble(0.2), 0L, null, 16777087)
        Texts.text(
            "hechas",
            null,
            Mewni.textMid,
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
        // Two ends in this order: the first closes the column, the second closes the box that also
        // holds the canvas.
        impl.end(true)
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        // Replays with the caller's original changed bits, not the computed ones, so the next pass
        // makes its own comparisons again.
        restartScope.block = { scopeComposer, scopeChanged ->
            anilloSemanaRecomponer(hechas, total, modifier, changed, scopeComposer as ComposerApi, scopeChanged as Int)
        }
    }
}

private fun anilloSemanaProgreso(progreso: AnimatedValue): Float {
    return (progreso.value as Number).toFloat()
}

private fun anilloSemanaDia(hechas: Int, total: Int, receiver: SemanticsReceiver): UnitResult {
    // Read aloud as, for example, "Semana: 3 de 4 entregadas".
    SemanticsSetters.setContentDescription("Semana: $hechas de $total entregadas", receiver)
    return UnitResult.VALUE
}

private fun anilloSemana(progreso: AnimatedValue, scope: DrawingScope): UnitResult {
    // Stroke is 11% of the shorter side. A 100-unit canvas gets an 11-unit ring.
    val grosor = SizeMath.minDimension(scope.size()) * 0.11f
    // Full 360° track drawn first, starting at -90° (the top), so the progress arc paints over it.
    DrawingScope.drawArc(scope, velo(0.08f), -90.0f, 360.0f, false, 0L, 0L, 0.0f, StrokeStyle(grosor, 0.0f, 1, 0, 26), 880)
    val colores = Lists.listOf(Mewni.neonDim, Mewni.neon, Mewni.neonDim)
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

private fun anilloSemanaPantalla(
    hechas: Int,
    total: Int,
    modifier: UiModifier,
    changed: Int,
    composer: ComposerApi,
    force: Int,
): UnitResult {
    // Bit 1 is set so the restarted call runs its body instead of skipping.
    AnilloSemana(hechas, total, modifier, composer, ChangedFlags.update(changed or 1))
    return UnitResult.VALUE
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
    // Bits 0x10 to 0x100 of defaults mark apodo, onApodo and the fourth to sixth actions as
    // defaulted. A defaulted slot is filled with 0x3 in its position and never compared.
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
        // Defaults are resolved only when the body runs. On a skip, the raw arguments are passed
        // on to the restart block.
        if (sinApodo != 0) {
            apodoActual = null
        }
        val empty = ComposerDefaults.EMPTY
        if (sinOnApodo != 0) {
            // Each rememberedValue call takes the next slot, so the order of these default lookups
            // must stay fixed. For a given call site the defaults mask does not change, so the
            // same branches run each time.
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
        val sinClavesMenu = arrayOfNulls<Any>(0)
        var fabricaMenu = impl.rememberedValue()
        if (fabricaMenu == empty) {
            fabricaMenu = PlainFactory(24.toByte())
            impl.updateRememberedValue(fabricaMenu)
        }
        // No keys, so the open flag is never reset by a key change. It is restored from saved
        // state rather than rebuilt.
        val menuAbierto = SaveableState.rememberSaveable(sinClavesMenu, fabricaMenu as Callback0, impl, 48) as MutableValue
        val sinClavesDialogo = arrayOfNulls<Any>(0)
        var fabricaDialogo = impl.rememberedValue()
        if (fabricaDialogo == empty) {
            fabricaDialogo = PlainFactory(25.toByte())
            impl.updateRememberedValue(fabricaDialogo)
        }
        val dialogoAbierto =
            SaveableState.rememberSaveable(sinClavesDialogo, fabricaDialogo as Callback0, impl, 48) as MutableValue
        // The coupon flag is read from the ambient UI state on each composition and handed to the
        // menu content.
        val cuponesActivos = (impl.consume(LocalEstadoUi) as EstadoUi).activo(Flag.CUPONES)
        val context = impl.consume(AndroidLocals.LOCAL_CONTEXT) as Context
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
        // A 44-unit tile clipped at radius 16 gets a gradient fill. A 2-unit padding then clips at
        // 14 (16 minus 2) and fills with the raised color, leaving a 2-unit gradient rim with
        // matching corners.
        val recorte = ClipModifiers.clip(SizeModifiers.size(base, 44.0f), SquircleShape(16.0f))
        val degradado = Lists.listOf(Mewni.neon, Mewni.cool)
        val fondo = BackgroundModifiers.colorBackground(
            ClipModifiers.clip(
                PaddingModifiers.padding(
                    BackgroundModifiers.brushBackground(recorte, LinearBrush(degradado, 0L, 9187343241974906880L), null, 6),
                    2.0f,
                ),
                SquircleShape(14.0f),
            ),
            Mewni.raised,
            BasicShapes.RECTANGLE,
        )
        // The press callback captures the state object, so it is rebuilt if a different state
        // instance arrives.
        val menuCambio = impl.changed(menuAbierto)
        var alPresionar = impl.rememberedValue()
        if (menuCambio || alPresionar == empty) {
            alPresionar = ValueCallback(menuAbierto, 8.toByte())
            impl.updateRememberedValue(alPresionar)
        }
        val apretable = fondo.squish(alPresionar as Callback0)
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
        val nombreValido = Saludos.nombreValido(nombre)
        val inicial: String
        if (nombreValido != null) {
            // Takes the first character of the validated name. Both a null result and an empty
            // name fall back to the fixed symbol below.
            val primera: Char? = if (nombreValido.length == 0) null else nombreValido[0]
            if (primera != null) {
                // Locale.ROOT keeps the uppercase result independent of the device language.
                inicial = primera.toString().uppercase(Locale.ROOT)
            } else {
                inicial = "\u2726"
            }
        } else {
            inicial = "\u2726"
        }
        val estiloInicial =
            TextStyleValue.copy(MewniType.title, 0L, TextUnits.ofInt(20), null, null, 0L, 0L, null, 16777213)
        Texts.text(
            inicial,
            null,
            Mewni.textHi,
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
        impl.end(true)
        val expandido = avatarMenuMostrar(menuAbierto)
        val colorMenu = Mewni.raised
        val formaMenu = SquircleShape(Mewni.radiusM)
        val menuCambioCierre = impl.changed(menuAbierto)
        var alCerrar = impl.rememberedValue()
        if (menuCambioCierre || alCerrar == empty) {
            alCerrar = ValueCallback(menuAbierto, 9.toByte())
            impl.updateRememberedValue(alCerrar)
        }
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
                scope as MenuContentScope,
                contenidoComposer as ComposerApi,
                contenidoChanged as Int,
            )
        }
        // The resolved callbacks are kept so the restart block replays with the same defaults that
        // were used in this pass.
        quintaFinal = quinta
        sextaFinal = sexta
        cuartaFinal = cuarta
        val cuerpo = ComposableBodies.remember(360877237, contenido, impl)
        // Content is remembered under a fixed key, so the lambda capturing the states and actions
        // is reused across passes.
        Menus.dropdownMenu(expandido, alCerrar as Callback0, null, 0L, null, null, formaMenu, colorMenu, 0.0f, cuerpo, impl, 0, 1852)
        // Closes the outer box after the menu, so the dropdown sits inside the box that holds the
        // avatar.
        impl.end(true)
        // Both branches open a replaceable group with its own key, so opening or closing the
        // dialog swaps one group without shifting the slots that follow.
        if (avatarMenuEstado(dialogoAbierto)) {
            impl.startReplaceableGroup(-867228600)
            val apodoInicial: String
            // Starts from the current nickname. With none, it uses the validated name, and an
            // invalid name gives an empty field.
            if (apodoActual == null) {
                apodoInicial = Saludos.nombreValido(nombre) ?: ""
            } else {
                apodoInicial = apodoActual
            }
            val tieneApodo = apodoActual != null
            // True only when the onApodo slot reported changed. A defaulted slot holds 0x30000 and
            // never matches 0x20000.
            val onApodoCambio = (dirty and 0x70000) == 131072
            val guardarCambio = impl.changed(dialogoAbierto) or onApodoCambio
            var alGuardar = impl.rememberedValue()
            if (guardarCambio || alGuardar == empty) {
                // Captures both the nickname handler and the dialog state, and is rebuilt when
                // either changes.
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
        impl.skipToGroupEnd()
        // On a skip, the caller's arguments go to the restart block unchanged. They are resolved
        // again on the next run.
        cuartaFinal = cuartaAccion
        quintaFinal = quintaAccion
        sextaFinal = sextaAccion
    }
    val restartScope = impl.endRestartGroup()
    if (restartScope != null) {
        // Holds null when apodo was defaulted and the body ran, matching the resolved value used
        // above.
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

private fun avatarMenuAbrir(estado: MutableValue): UnitResult {
    avatarMenuSetMostrar(estado, true)
    return UnitResult.VALUE
}
