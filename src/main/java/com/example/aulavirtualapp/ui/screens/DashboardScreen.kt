/*
 * Builds the main dashboard: while the dashboard state is loading it shows an initial load, and
 * afterwards it shows the chosen tab above a navigation bar. The home tab collects state from the
 * dashboard, tasks, advertising and privacy view models. From that it derives a mascot emotion, an
 * urgent-deadline warning and the next item to hand in, and it opens its bottom sheets through
 * saveable boolean flags. Celda, ClaseCard and ContadorUrgentes take a composer and integer flag
 * words explicitly. Each builds dirty bits from changed and defaults, skips its body when nothing
 * changed, and stores a restart lambda that calls it again with changed or 1. Timed side effects
 * run in LaunchedEffect blocks with delays, so the permission request, welcome sheet, mascot sound
 * and warning toast appear only after the screen has had time to settle.
 */
@file:JvmName("DashboardScreenKt")
@file:JvmMultifileClass

package com.example.aulavirtualapp.ui.screens

import com.example.aulavirtualapp.Formato
import com.example.aulavirtualapp.R
import com.example.aulavirtualapp.Horario
import com.example.aulavirtualapp.ui.components.ColoresMascota
import com.example.aulavirtualapp.ui.theme.Mewni
import com.example.aulavirtualapp.ui.theme.glass
import com.example.aulavirtualapp.ui.theme.reducedMotion
import com.example.aulavirtualapp.ui.theme.MewniType
import com.example.aulavirtualapp.ui.theme.ModoTemaKt
import com.example.aulavirtualapp.ui.theme.LocalAnimar
import com.example.aulavirtualapp.ui.theme.SquircleShape
import com.example.aulavirtualapp.ui.viewmodel.ClaseProxima
import com.example.aulavirtualapp.ui.viewmodel.DashboardData
import unnamed.a60
import unnamed.b36
import unnamed.b7
import unnamed.bf1
import unnamed.bp
import unnamed.by7
import unnamed.c08
import unnamed.c45
import unnamed.cs2
import unnamed.ei
import unnamed.fq0
import unnamed.fu7
import unnamed.ge3
import unnamed.h07
import unnamed.hi0
import unnamed.hn7
import unnamed.je3
import unnamed.jt7
import unnamed.jx7
import unnamed.k12
import unnamed.kw0
import unnamed.ln7
import unnamed.lr2
import unnamed.lz7
import unnamed.mm4
import unnamed.mq7
import unnamed.n02
import unnamed.n42
import unnamed.nr2
import unnamed.pc1
import unnamed.po4
import unnamed.qu3
import unnamed.rm5
import unnamed.ue6
import unnamed.ul5
import unnamed.v85
import unnamed.vi0
import unnamed.x17
import unnamed.xj4
import unnamed.xm0
import unnamed.vz1
import unnamed.xz1
import unnamed.yg0
import unnamed.yi0
import unnamed.ym0
import unnamed.yo7
import unnamed.zi0
import unnamed.zo
import unnamed.zx6
import unnamed.zz5
import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.example.aulavirtualapp.core.sonido.MascotaAudioKt.rememberMascotaAudio
import com.example.aulavirtualapp.domain.model.EstadoSync
import com.example.aulavirtualapp.domain.model.Tarea
import com.example.aulavirtualapp.ui.components.AccionToast
import com.example.aulavirtualapp.ui.components.BannerOffline
import com.example.aulavirtualapp.ui.components.EmocionMascota
import com.example.aulavirtualapp.ui.components.RanurasKt
import com.example.aulavirtualapp.ui.components.ToastMewni
import com.example.aulavirtualapp.ui.state.UiState
import com.example.aulavirtualapp.ui.state.getDatos
import com.example.aulavirtualapp.ui.theme.Espacio
import com.example.aulavirtualapp.ui.viewmodel.DashboardViewModel
import com.example.aulavirtualapp.ui.viewmodel.PrivacidadViewModel
import com.example.aulavirtualapp.ui.viewmodel.PublicidadViewModel
import com.example.aulavirtualapp.ui.viewmodel.TareasViewModel
import kotlinx.coroutines.delay

// Celda con fondo de vidrio. Si hay relleno, dibuja detrás una franja de acento a la izquierda.
// Bits de [defaults]: 1 = modifier, 2 = color, 4 = fill toman su valor por defecto.
internal fun Celda(
    modifier: je3?,
    color: Long,
    fill: hi0?,
    content: n02,
    composer: ym0,
    changed: Int,
    defaults: Int,
) {
    // All composer calls below go through this cast to k12, and the constant given to X is
    // specific to Celda; ClaseCard and ContadorUrgentes pass their own constants.
    val impl = composer as k12
    impl.X(1860409421)
    // Modifier uses the two-bit slot under mask 6. A defaulted modifier ORs in 6. Otherwise, when
    // the caller left the slot empty, impl.f decides: 4 if it returns true, 2 if not. For example,
    // defaults = 1 with changed = 0 gives dirty = 6.
    val modifierDefault = defaults and 1
    var dirty: Int
    var modifierArg: je3? = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (impl.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Colour follows the same scheme one slot higher, under mask 0x30, with 32 for true and 16 for
    // false from impl.e.
    var colorArg = color
    val colorDefault = defaults and 2
    if (colorDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.e(color)) 32 else 16)
    }
    // Fill uses mask 0x180, with 256 or 128 from impl.f. Content at 160 has no default and uses
    // mask 0xc00, with 2048 or 1024 from impl.h.
    val fillDefault = defaults and 4
    var fillArg: hi0? = fill
    if (fillDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.f(fill)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.h(content)) 2048 else 1024)
    }
    // The second argument is false only when bit 0 is clear and every slot holds its lower value
    // (2 + 16 + 128 + 1024 = 1170). In that case the body can be skipped and impl.Q runs instead.
    // Any other combination builds the cell.
    if (impl.N(dirty and 1, (dirty and 0x493) != 1170)) {
        // ge3.a does two jobs here: it is the default modifier, and it is the base that the accent
        // stripe is chained onto.
        var accent: je3 = ge3.a
        if (modifierDefault != 0) {
            modifierArg = accent
        }
        if (colorDefault != 0) {
            colorArg = hi0.b
        }
        if (fillDefault != 0) {
            fillArg = null
        }
        // The !! means modifier must be non-null whenever bit 1 of defaults is clear. The colour
        // Long is reinterpreted through toULong as a Color and given to glass along with a
        // squircle of Mewni's large radius.
        val glassModifier = je3(modifierArg!!.glass(
            SquircleShape(Mewni.INSTANCE.getRadiusL_D9Ej5fM(), 0.0f, 2, null), color = Color(colorArg.toULong())
        ))
        // The W/p pair wraps each branch. The draw lambda is rebuilt only when fill's slot is
        // exactly 256, or when the stored slot value is xm0.a. Otherwise the cached lambda is
        // reused, so an unchanged fill keeps the same stripe lambda.
        if (fillArg != null) {
            impl.W(1147070743)
            val fillChanged = (dirty and 0x380) == 256
            var cached = impl.K()
            if (fillChanged || cached === xm0.a) {
                val fillColor: hi0 = fillArg
                cached = xz1<fq0, zz5> { scope -> celdaAcento(fillColor, scope) }
                impl.f0(cached)
            }
            // The stripe modifier is built from accent and the cached lambda. At 192 it is
            // appended after the glass modifier, so the stripe comes after the glass background in
            // the chain.
            accent = h07.d(accent, cached as xz1<*, *>)
            impl.p(false)
        } else {
            impl.W(1147082165)
            impl.p(false)
        }
        val boxModifier = yo7.h(glassModifier.d(accent), 16.0f)
        // Only content's slot bits are kept here. At 209 they are shifted right by 6 and masked
        // with 0x70, which moves them into the second slot of content's call; 6 is ORed in for the
        // first argument. For example, 0x800 becomes 0x20, and the final value is 0x26.
        val contentChanged = dirty and 0x1c00
        val measurePolicy = vi0.a(bp.b, yg0.E, impl, 0)
        val hash = impl.T.hashCode()
        val locals = impl.l()
        val materialized = zx6.e(impl, boxModifier)
        // The node is inserted with lr2.g0 when impl.S is set and reused with i0 otherwise. After
        // that, lz7.k stores the measure policy, locals, hash and materialized modifier in that
        // order, with lz7.j run before the modifier. The same sequence appears in ClaseCard and
        // ContadorUrgentes.
        impl.Z()
        if (impl.S) {
            impl.k(lr2.g0)
        } else {
            impl.i0()
        }
        lz7.k(impl, bf1.x, measurePolicy)
        lz7.k(impl, bf1.f, locals)
        lz7.k(impl, bf1.y, hash)
        lz7.j(impl)
        lz7.k(impl, bf1.e, materialized)
        content.invoke(zi0.a, impl, contentChanged shr 6 and 0x70 or 6)
        impl.p(true)
    } else {
        impl.Q()
    }
    // The restart lambda captures the values after defaults were applied, but it still passes the
    // original defaults and changed. celdaRecomponer adds bit 0 before re-entering.
    val scope = impl.r()
    if (scope != null) {
        val modifierFinal = modifierArg
        val colorFinal = colorArg
        val fillFinal = fillArg
        scope.d = { restartComposer, flags ->
            celdaRecomponer(modifierFinal, colorFinal, fillFinal, content, changed, defaults,
                restartComposer as ym0, flags as Int)
        }
    }
}

// Franja de acento: 4 de ancho, del 16 % al 84 % de la altura, con esquinas de radio 2.
private fun celdaAcento(fill: hi0, scope: fq0): zz5 {
    // Height is read from the low 32 bits of draw.a.d() as float bits. For a height of 100, the
    // stripe starts at y 16 and is 68 tall, so it ends at 84.
    val draw = scope as nr2
    draw.a()
    val height = Float.fromBits((draw.a.d() and 0xffffffffL).toInt())
    val accentColor = fill.a
    // Two floats are packed into one Long: x (always 0) in the high 32 bits and y in the low 32
    // bits. Size packs the width from E(4) and the height the same way, and the corner value
    // repeats the same radius in both halves.
    val topLeft = (0.0f.toRawBits().toLong() shl 32) or
        ((0.16f * height).toRawBits().toLong() and 0xffffffffL)
    val size = (draw.E(4.0f).toRawBits().toLong() shl 32) or
        ((height * 0.68f).toRawBits().toLong() and 0xffffffffL)
    val radius = draw.E(2.0f)
    pc1.q0(scope, accentColor, topLeft, size,
        (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL), null, 240)
    return zz5.a
}

/**
 * flags is unused. The call relies on ln7.b(changed or 1) so that Celda does not skip the body.
 */
private fun celdaRecomponer(
    modifier: je3?,
    color: Long,
    fill: hi0?,
    content: n02,
    changed: Int,
    defaults: Int,
    composer: ym0,
    flags: Int,
): zz5 {
    Celda(modifier, color, fill, content, composer, ln7.b(changed or 1), defaults)
    return zz5.a
}

// ── Tarjeta de próxima clase (estado vacío si no hay más clases) ─────────
internal fun ClaseCard(proxima: ClaseProxima?, ahora: Long, modifier: je3, composer: ym0, changed: Int) {
    // When bit 8 of changed is clear, impl.f compares proxima; when it is set, impl.h compares it.
    // Either result lands in the 4 or 2 value of the first slot.
    val impl = composer as k12
    impl.X(142057378)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) impl.f(proxima) else impl.h(proxima)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.e(ahora)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.f(modifier)) 256 else 128)
    }
    // The body is skipped only when the three slots sum to 146 (2 + 16 + 128) and bit 0 is clear.
    // The call passes a null fill, so no accent stripe is drawn. dirty shr 6 and 0xe moves
    // modifier's bits into Celda's first slot (0x100 becomes 4), and 0xc00 marks content. Defaults
    // 4 lets Celda apply its own fill default.
    if (impl.N(dirty and 1, (dirty and 0x93) != 146)) {
        Celda(
            modifier, hi0.b(0.18f, Mewni.INSTANCE.getCool_0d7_KjU()), null,
            ue6.c(-337436597, { scope: yi0, inner: ym0, flags: Int ->
                claseCardContenido(proxima, ahora, scope, inner, flags)
            }, impl),
            impl, dirty shr 6 and 0xe or 0xc00, 4
        )
    } else {
        impl.Q()
    }
    val scope = impl.r()
    if (scope != null) {
        scope.d = { restartComposer, flags ->
            claseCardRecomponer(proxima, ahora, modifier, changed, restartComposer as ym0, flags as Int)
        }
    }
}

/**
 * Only the scope slot is checked here. proxima and ahora come through the lambda created in
 * ClaseCard, so they reach this function only when ClaseCard's body runs again.
 */
private fun claseCardContenido(proxima: ClaseProxima?, ahora: Long, scope: yi0, composer: ym0, changed: Int): zz5 {
    var dirty = changed
    if ((dirty and 6) == 0) {
        dirty = dirty or (if ((composer as k12).f(scope)) 4 else 2)
    }
    val notSkippable = (dirty and 0x13) != 18
    val impl = composer as k12
    val proceed = impl.N(dirty and 1, notSkippable)
    val unit = zz5.a
    if (proceed) {
        // With no upcoming class, this branch shows the HORARIO label and a fixed message, closes
        // its group and returns early. In that case no row, time range or progress bar is emitted.
        if (proxima == null) {
            impl.W(1944810083)
            val mewni = Mewni.INSTANCE
            Etiqueta("HORARIO", mewni.getCool_0d7_KjU(), impl, 6, 0)
            fu7.a(impl, yi0.a(scope))
            val title = MewniType.INSTANCE.getTitle()
            ul5.b("Sin más clases por ahora", null, mewni.getTextHi_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, title, impl, 6, 0, 131066)
            impl.p(false)
            return unit
        }
        impl.W(1945013815)
        impl.p(false)
        val clase = proxima.clase
        val centerVertically = yg0.C
        val rowPolicy = po4.a(bp.a, centerVertically, impl, 48)
        val hash = impl.T.hashCode()
        val locals = impl.l()
        val base = ge3.a
        val rowModifier = zx6.e(impl, base)
        impl.Z()
        val inserting = impl.S
        val constructor = lr2.g0
        if (inserting) {
            impl.k(constructor)
        } else {
            impl.i0()
        }
        val setMeasurePolicy = bf1.x
        lz7.k(impl, setMeasurePolicy, rowPolicy)
        val setLocals = bf1.f
        lz7.k(impl, setLocals, locals)
        val setHash = bf1.y
        lz7.k(impl, setHash, hash)
        lz7.j(impl)
        val setModifier = bf1.e
        lz7.k(impl, setModifier, rowModifier)
        // The label depends only on enCurso. The time range on the same row is built from
        // inicioMin and finMin through Horario.hhmm.
        val label = if (proxima.enCurso) "EN CLASE AHORA" else "SIGUIENTE CLASE"
        val mewni = Mewni.INSTANCE
        Etiqueta(label, mewni.getCool_0d7_KjU(), impl, 0, 0)
        fu7.a(impl, cs2(1.0f, true))
        val horario = Horario
        val rango = horario.hhmm(clase.inicioMin) + " – " + horario.hhmm(clase.finMin)
        val type = MewniType.INSTANCE
        val rangoStyle = rm5.a(type.getLabel(), 0L, 0L, null, null, jx7.d(0.2), 0L, null, 16777087)
        ul5.b(rango, null, mewni.getTextMid_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, rangoStyle,
            impl, 0, 0, 131066)
        // This closes the row opened at 321. The course title and detail lines come after it,
        // outside the row.
        impl.p(true)
        fu7.a(impl, yi0.a(scope))
        val curso = clase.curso
        val titleStyle = rm5.a(type.getTitle(), 0L, jx7.e(19), null, null, 0L, 0L, null, 16777213)
        ul5.b(curso, null, mewni.getTextHi_0d7_KjU(), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle,
            impl, 0, 24960, 110586)
        // While the class is running, the detail shows just the room (ambiente). Otherwise it is
        // Formato.cuando of the start relative to ahora, then " · ", then the room.
        val detalle = if (proxima.enCurso) clase.ambiente
        else Formato.cuando(proxima.inicioMillis, ahora) + " · " + clase.ambiente
        val body = type.getBody()
        ul5.b(detalle, null, mewni.getTextMid_0d7_KjU(), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, body,
            impl, 0, 24960, 110586)
        // Barra de avance solo mientras la clase está en curso.
        if (proxima.enCurso) {
            impl.W(1945839872)
            val formato = Formato
            val inicioDia = formato.inicioDia(ahora)
            // Start and end are minutes after the start of ahora's day. For example, with
            // inicioMin 480, finMin 570 and ahora 30 minutes into the class: inicio is the day
            // start plus 28,800,000, duracion is 5,400,000, and the fraction is about 0.333.
            val inicio = clase.inicioMin * 60000L + inicioDia
            val inicioDiaFin = formato.inicioDia(ahora)
            val duracion = clase.finMin * 60000L + inicioDiaFin - inicio
            // A duration below 1 ms is replaced by 1 before dividing. The fraction is passed to
            // hn7.b with bounds 0 and 1, then to ei.b with 600 and the label "clase". Its result
            // is read back through claseCardFraccion.
            val progresoAnim = ei.b(
                hn7.b((ahora - inicio).toFloat() / (if (duracion < 1L) 1L else duracion), 0.0f, 1.0f),
                by7.e(600, 0, null, 6), "clase", impl, 3120, 20
            )
            fu7.a(impl, c45.d(base, 8.0f))
            val track = kw0.a(c45.d(c45.c(base, 1.0f), 6.0f), SquircleShape(3.0f, 0.0f, 2, null))
            val velo = ModoTemaKt.velo(0.08f)
            val rectangle = mq7.a
            val trackBackground = b36.c(track, velo, rectangle)
            val boxPolicy = a60.c(yg0.b, false)
            val boxHash = impl.T.hashCode()
            val boxLocals = impl.l()
            val boxModifier = zx6.e(impl, trackBackground)
            impl.Z()
            if (impl.S) {
                impl.k(constructor)
            } else {
                impl.i0()
            }
            lz7.k(impl, setMeasurePolicy, boxPolicy)
            lz7.k(impl, setLocals, boxLocals)
            // This box stores its hash through qu3.x, unlike the lz7.k(setHash) used for the row
            // above.
            qu3.x(boxHash, impl, setHash, impl)
            lz7.k(impl, setModifier, boxModifier)
            // The inner bar's width comes from claseCardFraccion of the value returned at 367, and
            // it is filled with the cool colour over the tinted track.
            a60.a(
                b36.c(
                    kw0.a(c45.b(c45.c(base, claseCardFraccion(progresoAnim)), 1.0f),
                        SquircleShape(3.0f, 0.0f, 2, null)),
                    mewni.getCool_0d7_KjU(), rectangle
                ), impl, 0
            )
            // The first call closes the track box; the second closes the group opened at 361.
            impl.p(true)
            impl.p(false)
            return unit
        }
        impl.W(1946477015)
        impl.p(false)
        return unit
    }
    impl.Q()
    return unit
}

/**
 * This throws if value is not a Number, because the cast is unchecked against any other type.
 */
private fun claseCardFraccion(v: v85): Float = (v.value as Number).toFloat()

private fun claseCardRecomponer(
    proxima: ClaseProxima?,
    ahora: Long,
    modifier: je3,
    changed: Int,
    composer: ym0,
    flags: Int,
): zz5 {
    ClaseCard(proxima, ahora, modifier, composer, ln7.b(changed or 1))
    return zz5.a
}

// ── Contador de urgentes: N urgente(s), con pulso suave. ──────────
internal fun ContadorUrgentes(n: Int, composer: ym0, changed: Int) {
    // n's slot is filled from impl.d, with 4 or 2. At 431 the body is skipped only when bit 0 is
    // clear and the slot holds 2.
    var dirty = changed
    val impl = composer as k12
    impl.X(-1225723387)
    if ((changed and 6) == 0) {
        dirty = (if (impl.d(n)) 4 else 2) or changed
    }
    if (impl.N(dirty and 1, (dirty and 3) != 2)) {
        val reduceMotion = (@Composable { reducedMotion() } as (androidx.compose.runtime.Composer, Int) -> Boolean)(impl, 0)
        val transicion = jt7.g("pulso", impl, 0)
        val quieto: Boolean
        // The dot stays still (quieto) when motion is reduced, when n is 0, or when LocalAnimar is
        // false. Only in other cases does the target alpha drop to 0.3, so a pulsing chip cycles
        // between 1 and 0.3 with 900 and Reverse.
        if (!reduceMotion && n != 0) {
            impl.W(-1099126627)
            quieto = !(impl.consume(LocalAnimar) as Boolean)
            impl.p(false)
        } else {
            impl.W(286792121)
            impl.p(false)
            quieto = true
        }
        val alpha = jt7.d(transicion, 1.0f, if (quieto) 1.0f else 0.3f,
            by7.a(by7.e(900, 0, null, 6), xj4.Reverse, 4), "alpha", impl, 28728, 0)
        // One colour drives the whole chip: the dot, the text, the 0.12 background and the 0.35
        // border all derive from it. It switches from the neon text colour to the alarm colour
        // once n is positive.
        val color = if (n > 0) ColoresMascota.alarma.value.toLong() else Mewni.INSTANCE.getNeonTexto_0d7_KjU()
        val mewni = Mewni.INSTANCE
        val shape = SquircleShape(mewni.getRadiusPill_D9Ej5fM(), 0.0f, 2, null)
        val base = ge3.a
        val clipped = kw0.a(base, shape)
        val background = hi0.b(0.12f, color)
        val rectangle = mq7.a
        val chipModifier = yo7.i(
            c08.c(b36.c(clipped, background, rectangle), 1.0f, hi0.b(0.35f, color),
                SquircleShape(mewni.getRadiusPill_D9Ej5fM(), 0.0f, 2, null)), 12.0f, 6.0f
        )
        val centerVertically = yg0.C
        val rowPolicy = po4.a(zo(6.0f, true, b7(7.toByte())), centerVertically, impl, 54)
        val hash = impl.T.hashCode()
        val locals = impl.l()
        val rowModifier = zx6.e(impl, chipModifier)
        impl.Z()
        if (impl.S) {
            impl.k(lr2.g0)
        } else {
            impl.i0()
        }
        lz7.k(impl, bf1.x, rowPolicy)
        lz7.k(impl, bf1.f, locals)
        lz7.k(impl, bf1.y, hash)
        lz7.j(impl)
        lz7.k(impl, bf1.e, rowModifier)
        val dot = c45.g(base, 8.0f)
        // The layer lambda is rebuilt only when impl.f reports that alpha changed.
        // contadorUrgentesAlpha reads alpha's value inside the layer block and applies it to the
        // dot through mm4.c.
        val alphaChanged = impl.f(alpha)
        var cached = impl.K()
        if (alphaChanged || cached === xm0.a) {
            cached = xz1<n42, zz5> { layer -> contadorUrgentesAlpha(alpha, layer) }
            impl.f0(cached)
        }
        a60.a(b36.c(kw0.a(x17.c(dot, cached as xz1<*, *>), SquircleShape(4.0f, 0.0f, 2, null)), color, rectangle), impl, 0)
        // The text is chosen from n: 1 gives "1 urgente", 3 gives "3 urgentes", and 0 or any
        // non-positive value gives "Al día ✓".
        ul5.b(
            if (n > 0) "$n urgente" + (if (n == 1) "" else "s") else "Al día ✓", null, color, 0L, null, null, 0L,
            null, 0L, 0, false, 0, 0,
            rm5.a(MewniType.INSTANCE.getLabel(), 0L, jx7.e(12), null, null, jx7.d(0.2), 0L, null, 16777085), impl,
            0, 0, 131066
        )
        impl.p(true)
    } else {
        impl.Q()
    }
    val scope = impl.r()
    if (scope != null) {
        scope.d = { restartComposer, flags ->
            contadorUrgentesRecomponer(n, changed, restartComposer as ym0, flags as Int)
        }
    }
}

private fun contadorUrgentesAlpha(v: v85, layer: n42): zz5 {
    val alpha = (v.value as Number).toFloat()
    (layer as mm4).c(alpha)
    return zz5.a
}

/**
 * The flags argument is ignored. changed or 1 is passed so the counter's body is not skipped.
 */
private fun contadorUrgentesRecomponer(n: Int, changed: Int, composer: ym0, flags: Int): zz5 {
    ContadorUrgentes(n, composer, ln7.b(changed or 1))
    return zz5.a
}


@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun InicioTab(
    viewModel: DashboardViewModel,
    tareasViewModel: TareasViewModel,
    publicidadViewModel: PublicidadViewModel,
    indexPeriodo: Int,
    onAbrirCupones: () -> Unit,
    onAbrirSoporte: () -> Unit,
) {
    // data is null until getDatos returns a value. Every later use of data is written to tolerate
    // null.
    val state by viewModel.uiState.collectAsState()
    val lista by tareasViewModel.lista.collectAsState()
    val filtro by tareasViewModel.filtro.collectAsState()
    val anuncios by publicidadViewModel.anuncios.collectAsState()
    val data = state.getDatos()

    // Each sheet has its own saveable flag, so an open sheet survives recreation. The callbacks
    // passed to contenidoInicio only set these flags to true, and the blocks after the Box set
    // them back to false.
    val privacidad = rememberSaveable { mutableStateOf(false) }
    val bienvenida = rememberSaveable { mutableStateOf(false) }
    val sheetSoporte = rememberSaveable { mutableStateOf(false) }
    val sheetCupones = rememberSaveable { mutableStateOf(false) }
    val sheetComentarios = rememberSaveable { mutableStateOf(false) }
    val sheetBuscador = rememberSaveable { mutableStateOf(false) }
    val sheetLogros = rememberSaveable { mutableStateOf(false) }
    val privVm =
        androidx.lifecycle.viewmodel.compose.viewModel<PrivacidadViewModel>()
    val mostrarTarjetaPermiso = privVm.tarjeta.collectAsState()

    // Pide la ubicación aproximada con 2.5 s de margen; si ya está concedida, se da por aceptada.
    val permisoZona = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { concedido -> privVm.resultadoPermisoZona(concedido) }
    // Because the key is Unit, this effect runs again whenever InicioTab re-enters composition.
    // Whether the request repeats is decided by zonaPorPedir, not by any local state.
    LaunchedEffect(Unit) {
        if (privVm.zonaPorPedir()) {
            delay(2500)
            if (privVm.necesitaPermisoUbicacion()) {
                permisoZona.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
            } else {
                privVm.resultadoPermisoZona(true)
            }
        }
    }

    // Bienvenida: abre la hoja de privacidad tras 1.5 s.
    LaunchedEffect(Unit) {
        // bienvenida is set before privacidad, so the privacy sheet opens in welcome mode on its
        // first frame.
        if (privVm.debeMostrarBienvenida()) {
            delay(1500)
            bienvenida.value = true
            privacidad.value = true
        }
    }

    val exito = rememberSaveable { mutableStateOf<String?>(null) }
    val haptic = LocalHapticFeedback.current
    // Mascota: emoción derivada del estado + sonido solo cuando la emoción cambia.
    val emocion = emocionDe(data, exito.value != null)
    val audio = rememberMascotaAudio(k12.a(currentComposer), 0)
    // asentado is false while data is null or a sync is in progress. Both the sound effect and the
    // warning effect wait for it to become true.
    val asentado = data != null && (data.sync !is EstadoSync.EnCurso)
    val emocionSonada = rememberSaveable { mutableStateOf<String?>(null) }
    // Se espera a que el estado quede en calma y se compara por nombre para no repetir el sonido.
    LaunchedEffect(emocion, asentado) {
        if (asentado) {
            // Changing emocion or asentado cancels this coroutine. So an emotion that lasts under
            // 450 ms, or one interrupted by a new sync, never plays a sound.
            delay(450)
            // emocionSonada is saveable, so after recreation the same emotion is not played a
            // second time.
            if (emocionSonada.value != emocion.name) {
                emocionSonada.value = emocion.name
                audio.playEmotion(emocion)
            }
        }
    }

    Box(
        Modifier
            .fillMaxSize()
            .background(Color(Mewni.INSTANCE.getAbyss_0d7_KjU().toULong()))
            .semantics { testTagsAsResourceId = true }
    ) {
        Column(Modifier.fillMaxSize()) {
            Box(Modifier.statusBarsPadding()) {
                BannerOffline(state is UiState.Offline)
            }

            // The card is hidden while the privacy sheet is open. Its first action clears
            // bienvenida and opens that sheet in normal mode; its second action asks privVm to
            // hide the card.
            if (mostrarTarjetaPermiso.value && !privacidad.value) {
                TarjetaPersonaliza(
                    vz1 {
                        bienvenida.value = false
                        privacidad.value = true
                    },
                    vz1 { privVm.ocultarTarjeta() },
                    je3(Modifier
                        .padding(horizontal = BORDE, vertical = Espacio.INSTANCE.getXs_D9Ej5fM().dp)),
                    k12.a(currentComposer), 0, 0,
                )
            }

            RanurasKt.RanuraNightlife(
                je3(Modifier.padding(horizontal = BORDE)), null, k12.a(currentComposer), 0, 2,
            )

            // While data is null, refrescando is false. A pull calls sincronizar, and the
            // indicator follows data.sync rather than any local flag.
            val refrescando = data?.sync is EstadoSync.EnCurso
            PullToRefreshBox(
                isRefreshing = refrescando,
                onRefresh = viewModel::sincronizar,
                modifier = Modifier.weight(1f),
            ) {
                contenidoInicio(
                    model = viewModel, data = data,
                    indexPeriodo = indexPeriodo,
                    tareas = tareasViewModel, lista = lista, filtro = filtro,
                    onAbrirCupones = onAbrirCupones, onAbrirSoporte = onAbrirSoporte,
                    anuncios = anuncios,
                    state = state,
                    publicidad = publicidadViewModel,
                    haptic = haptic,
                    emocion = emocion,
                    audio = audio,
                    onEntregada = { exito.value = it },
                    onAbrirPrivacidad = { privacidad.value = true },
                    onAbrirDiagnostico = { sheetSoporte.value = true },
                    onAbrirCuponesSheet = { sheetCupones.value = true },
                    onAbrirComentarios = { sheetComentarios.value = true },
                    onAbrirBuscador = { sheetBuscador.value = true },
                    onAbrirLogros = { sheetLogros.value = true },
                )
            }
        }

        // Primera pendiente que sea tarea; si no hay, la primera pendiente.
        val entregandoTarea = data?.pendientes?.firstOrNull { it.esTarea } ?: data?.pendientes?.firstOrNull()
        // The button appears only when data has at least one pending item. Its click opens that
        // item's detail by id.
        if (entregandoTarea != null) {
            FabNeon(
                { tareasViewModel.abrirDetalle(entregandoTarea.id) },
                Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = BORDE, bottom = 16.dp),
            )
        }

        // While exito holds the title of a delivered task, this toast is visible and the mascot
        // emotion is EXITO. Dismissing it sets exito to null.
        ToastMewni(
            exito.value != null,
            "¡Entregada! 🎉",
            exito.value,
            { exito.value = null },
            Modifier
                .align(Alignment.TopCenter)
                .statusBarsPadding()
                .padding(start = BORDE, top = 8.dp, end = BORDE),
            EmocionMascota.EXITO,
        )

        // Tarea de hoy que vence antes, dentro de las próximas 3 h.
        val urgenteAhora = data?.hoy
            ?.filter {
                // Deadlines 1 ms to 10,800,000 ms (3 h) ahead qualify. One due in 2 h (7,200,000)
                // counts, while an overdue one (a negative result) is excluded. Because the clock
                // is read during composition, the filter is re-evaluated only when the tab
                // recomposes.
                val restante = it.limiteMillis - System.currentTimeMillis()
                restante in 1L..10_800_000L
            }?.minByOrNull { it.limiteMillis }
        // Ids ya avisados, para no repetir el aviso de la misma tarea.
        val avisadas = rememberSaveable { mutableStateOf(listOf<Int>()) }
        // aviso uses remember, so a warning on screen is lost on recreation, while avisadas is
        // saveable. A task already warned is therefore not warned again after rotation.
        val aviso = remember { mutableStateOf<Tarea?>(null) }
        LaunchedEffect(urgenteAhora?.id, asentado, exito.value != null) {
            val tarea = urgenteAhora ?: return@LaunchedEffect
            // No warning while syncing, for an id already warned, or while the success toast is
            // up. The effect restarts when the urgent id, asentado or the success toast changes.
            if (!asentado || tarea.id in avisadas.value || exito.value != null) return@LaunchedEffect
            // If any key changes during the 1.2 s delay, the coroutine is cancelled before the id
            // is recorded, so that task can still be warned later.
            delay(1_200)
            // The id is recorded before the warning is shown. The list gains one id per warned
            // task and is never trimmed in this code.
            avisadas.value = avisadas.value + tarea.id
            aviso.value = tarea
        }

        // El aviso solo se quita a mano; las acciones van como chips "Ya entregué" / "Ver".
        val avisoActual = aviso.value
        val tituloAviso = if (avisoActual != null) {
            "¡Cuidado! Cierra en " + Formato.restanteLargo(avisoActual.limiteMillis)
        } else {
            ""
        }
        // The course name is cut at its first " (", so "Física (Grupo A)" becomes "Física". A name
        // without " (" is kept whole.
        val detalleAviso = avisoActual?.let { it.titulo + " · " + it.curso.substringBefore(" (") }
        val acciones = if (avisoActual != null) {
            listOf(
                AccionToast("Ya entregué", true) {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    tareasViewModel.abrirDetalle(avisoActual.id)
                    exito.value = avisoActual.titulo
                    aviso.value = null
                },
                AccionToast("Ver") { tareasViewModel.abrirDetalle(avisoActual.id) },
            )
        } else {
            emptyList()
        }
        // The warning is suppressed while the success toast is visible. Its dismiss callback only
        // clears aviso, and the id stays in avisadas.
        ToastMewni(
            avisoActual != null && exito.value == null,
            tituloAviso,
            detalleAviso,
            { aviso.value = null },
            Modifier
                .align(Alignment.TopCenter)
                .statusBarsPadding()
                .padding(start = BORDE, top = 8.dp, end = BORDE),
            EmocionMascota.ALERTA,
            acciones,
            7000L,
        )
    }

    // Closing the privacy sheet clears both flags, so the next opening is not in welcome mode
    // unless the welcome effect sets it again.
    if (privacidad.value) {
        PrivacidadSheetKt.PrivacidadSheet(
            vz1 {
                privacidad.value = false
                bienvenida.value = false
            },
            privVm,
            bienvenida.value,
            k12.a(currentComposer), 0, 0,
        )
    }
    if (sheetSoporte.value) {
        SupportDiagnosticsView({ sheetSoporte.value = false }, null, k12.a(currentComposer), 0, 2)
    }
    if (sheetCupones.value) {
        CuponesSheet({ sheetCupones.value = false })
    }
    if (sheetComentarios.value) {
        ComentariosSheet({ sheetComentarios.value = false })
    }
    if (sheetBuscador.value) {
        BuscadorSheet(
            { sheetBuscador.value = false },
            tareasViewModel::abrirDetalle,
        )
    }
    if (sheetLogros.value) {
        LogrosSheet({ sheetLogros.value = false })
    }
}

// Emoción de la mascota: éxito tras una entrega, alerta con tareas urgentes, tranquila si no.
private fun emocionDe(data: DashboardData?, exito: Boolean): EmocionMascota = when {
    // The cases are checked in order, so success outranks urgency. With exito true and two urgent
    // tasks the result is EXITO, and a null data gives NORMAL.
    exito -> EmocionMascota.EXITO
    data != null && data.urgentes > 0 -> EmocionMascota.ALERTA
    else -> EmocionMascota.NORMAL
}

/** Botón flotante de neón: abre la tarea por entregar. */
@Composable
private fun FabNeon(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Read here so the button's content captures it: a content that captures nothing would go into a
    // generated ComposableSingletons$DashboardScreenKt, the name of the decompiled Java class.
    val icono = painterResource(R.drawable.ic_subir)
    // The shape and both colours come from the Mewni theme. The click behaviour is entirely the
    // onClick passed in by InicioTab.
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        shape = SquircleShape(Mewni.INSTANCE.getRadiusL_D9Ej5fM(), 0f, 2, null),
        containerColor = Color(Mewni.INSTANCE.getNeon_0d7_KjU().toULong()),
        contentColor = Color(Mewni.INSTANCE.getOnNeon_0d7_KjU().toULong()),
    ) {
        Icon(icono, contentDescription = "Entregar tarea")
    }
}

/**
 * Tablero: la pestaña elegida sobre la barra de pestañas. Mientras llegan los primeros datos muestra
 * la carga inicial. La pestaña la guarda quien llama, que también la fija desde un enlace.
 */
@Composable
fun DashboardScreen(
    vms: VmsPrincipal,
    pestana: Pestana,
    onPestanaChange: (Pestana) -> Unit,
) {
    val state by vms.dashboard.uiState.collectAsState()
    val anuncios by vms.anuncios.ui.collectAsState()
    // Cupones y anuncios pedidos desde la pestaña de inicio.
    var cupones by rememberSaveable { mutableStateOf(false) }
    var hojaAnuncios by rememberSaveable { mutableStateOf(false) }
    Box(
        Modifier
            .fillMaxSize()
            .background(Color(Mewni.INSTANCE.getAbyss_0d7_KjU().toULong()))
            .testTag("tablero")
    ) {
        // Only Loading shows the initial load. Every other state, Offline included, shows the tabs
        // and navigation bar.
        if (state is UiState.Loading) {
            Box(Modifier.fillMaxSize().testTag("tablero_cargando")) {
                CargaInicial(vms.dashboard)
            }
        } else {
            Column(Modifier.fillMaxSize()) {
                Box(Modifier.weight(1f)) {
                    when (pestana) {
                        // La pestaña de inicio lleva a la campanita los anuncios sin leer y su toque.
                        Pestana.INICIO -> InicioTab(
                            vms.dashboard, vms.tareas, vms.publicidad, anuncios.sinLeer,
                            { cupones = true }, { hojaAnuncios = true },
                        )
                        Pestana.CALENDARIO -> CalendarioTab(vms.calendario, vms.tareas)
                        Pestana.HORARIO -> HorarioTab(vms.horario)
                        Pestana.NOTAS -> NotasTabKt.NotasTab(vms.notas, vms.publicidad, k12.a(currentComposer), 0)
                        Pestana.MATERIAL -> MaterialTabKt.MaterialTab(vms.material, vms.publicidad, k12.a(currentComposer), 0)
                    }
                }
                NavigationBar {
                    // Items follow the declaration order of Pestana. A click only reports through
                    // onPestanaChange, so the highlighted tab changes only when the caller passes
                    // a new pestana.
                    Pestana.values().forEach { p ->
                        NavigationBarItem(
                            selected = p == pestana,
                            onClick = { onPestanaChange(p) },
                            icon = { Icon(painterResource(p.icono), contentDescription = null) },
                            label = { Text(p.etiqueta) },
                        )
                    }
                }
            }
        }
    }
    // This coupon sheet is separate from InicioTab's sheetCupones. It opens only through the
    // onAbrirCupones lambda passed at 801.
    if (cupones) {
        CuponesSheet({ cupones = false })
    }
    if (hojaAnuncios) {
        // The announcements sheet receives vms.anuncios directly and closes by clearing
        // hojaAnuncios through its vz1.
        AnunciosSheetKt.AnunciosSheet(vms.anuncios, vz1 { hojaAnuncios = false }, k12.a(currentComposer), 0)
    }
}
