package com.example.aulavirtualapp.ui.screens

import com.example.aulavirtualapp.Formato
import com.example.aulavirtualapp.Horario
import com.example.aulavirtualapp.ui.components.ColoresMascota
import com.example.aulavirtualapp.ui.theme.Mewni
import com.example.aulavirtualapp.ui.theme.MewniDesignKt
import com.example.aulavirtualapp.ui.theme.MewniType
import com.example.aulavirtualapp.ui.theme.ModoTemaKt
import com.example.aulavirtualapp.ui.theme.MovimientoKt
import com.example.aulavirtualapp.ui.theme.SquircleShape
import com.example.aulavirtualapp.ui.viewmodel.ClaseProxima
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
import unnamed.xz1
import unnamed.yg0
import unnamed.yi0
import unnamed.ym0
import unnamed.yo7
import unnamed.zi0
import unnamed.zo
import unnamed.zx6
import unnamed.zz5

// Celda con fondo de vidrio. Si hay relleno, dibuja detrás una franja de acento a la izquierda.
// Bits de [defaults]: 1 = modifier, 2 = color, 4 = fill toman su valor por defecto.
private fun Celda(
    modifier: je3?,
    color: Long,
    fill: hi0?,
    content: n02,
    composer: ym0,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as k12
    impl.X(1860409421)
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
    var colorArg = color
    val colorDefault = defaults and 2
    if (colorDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.e(color)) 32 else 16)
    }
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
    // Each parameter takes a 2-bit field in dirty: 4 when its value differs from the stored one, 2
    // when it is equal. 1170 (0x492) means all four fields hold 2 and bit 0 is clear, so only then
    // may the body be skipped.
    if (impl.N(dirty and 1, (dirty and 0x493) != 1170)) {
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
        val glassModifier = MewniDesignKt.`glass_1Yev_eo$default`(
            modifierArg,
            SquircleShape(Mewni.INSTANCE.getRadiusL_D9Ej5fM(), 0.0f, 2, null), null, colorArg, 0.0f, 10, null
        )
        if (fillArg != null) {
            impl.W(1147070743)
            // The lambda is rebuilt only when the fill field reads "changed" (256) or the slot is
            // empty. Otherwise it keeps drawing the previously captured color.
            val fillChanged = (dirty and 0x380) == 256
            var cached = impl.K()
            if (fillChanged || cached === xm0.a) {
                val fillColor: hi0 = fillArg
                cached = { scope: fq0 -> celdaAcento(fillColor, scope) }
                impl.f0(cached)
            }
            accent = h07.d(accent, cached as xz1)
            impl.p(false)
        } else {
            impl.W(1147082165)
            impl.p(false)
        }
        val boxModifier = yo7.h(glassModifier.d(accent), 16.0f)
        val contentChanged = dirty and 0x1c00
        val measurePolicy = vi0.a(bp.b, yg0.E, impl, 0)
        val hash = impl.T.hashCode()
        val locals = impl.l()
        val materialized = zx6.e(impl, boxModifier)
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
    val scope = impl.r()
    if (scope != null) {
        val modifierFinal = modifierArg
        val colorFinal = colorArg
        val fillFinal = fillArg
        // The restart replays the resolved arguments, defaults already applied, and forces bit 0
        // of changed through ln7.b.
        scope.d = { restartComposer, flags ->
            celdaRecomponer(modifierFinal, colorFinal, fillFinal, content, changed, defaults,
                restartComposer as ym0, flags as Int)
        }
    }
}

// Franja de acento: 4 de ancho, del 16 % al 84 % de la altura, con esquinas de radio 2.
private fun celdaAcento(fill: hi0, scope: fq0): zz5 {
    val draw = scope as nr2
    draw.a()
    // The size is packed as two 32-bit floats, width in the high half and height in the low half,
    // so masking the low 32 bits and reading them as float bits gives the height.
    val height = Float.fromBits((draw.a.d() and 0xffffffffL).toInt())
    val accentColor = fill.a
    // Offsets and sizes pack x into the high 32 bits and y into the low 32 bits. With a height of
    // 100, the strip starts at y = 16 and is 68 tall, so it ends at 84 (0.16 + 0.68 = 0.84).
    val topLeft = (0.0f.toRawBits().toLong() shl 32) or
        ((0.16f * height).toRawBits().toLong() and 0xffffffffL)
    val size = (draw.E(4.0f).toRawBits().toLong() shl 32) or
        ((height * 0.68f).toRawBits().toLong() and 0xffffffffL)
    val radius = draw.E(2.0f)
    // The radius is written into both halves, so the x and y radii of each corner are equal.
    pc1.q0(scope, accentColor, topLeft, size,
        (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL), null, 240)
    return zz5.a
}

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
private fun ClaseCard(proxima: ClaseProxima?, ahora: Long, modifier: je3, composer: ym0, changed: Int) {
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
    if (impl.N(dirty and 1, (dirty and 0x93) != 146)) {
        // Passing 4 as defaults leaves fill null, so this card never draws the accent strip. The
        // modifier field moves from bits 7–8 down to Celda's first field, and 0xc00 marks the
        // content field as already decided so Celda does not compare the lambda.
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
        // When there is no next class, only the empty state is shown and the group is closed
        // before returning. Every W must be paired with p(false) on each path.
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
        val label = if (proxima.enCurso) "EN CLASE AHORA" else "SIGUIENTE CLASE"
        val mewni = Mewni.INSTANCE
        Etiqueta(label, mewni.getCool_0d7_KjU(), impl, 0, 0)
        fu7.a(impl, cs2(1.0f, true))
        val horario = Horario.INSTANCE
        // The range is built from minutes since midnight through Horario.hhmm, joined by an en
        // dash.
        val rango = horario.hhmm(clase.inicioMin) + " – " + horario.hhmm(clase.finMin)
        val type = MewniType.INSTANCE
        val rangoStyle = rm5.a(type.getLabel(), 0L, 0L, null, null, jx7.d(0.2), 0L, null, 16777087)
        ul5.b(rango, null, mewni.getTextMid_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, rangoStyle,
            impl, 0, 0, 131066)
        impl.p(true)
        fu7.a(impl, yi0.a(scope))
        val curso = clase.curso
        val titleStyle = rm5.a(type.getTitle(), 0L, jx7.e(19), null, null, 0L, 0L, null, 16777213)
        ul5.b(curso, null, mewni.getTextHi_0d7_KjU(), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle,
            impl, 0, 24960, 110586)
        // While the class is running the detail shows only the room. Otherwise it is prefixed with
        // the relative time from Formato.cuando, for example "<cuando> · <ambiente>".
        val detalle = if (proxima.enCurso) clase.ambiente
        else Formato.INSTANCE.cuando(proxima.inicioMillis, ahora) + " · " + clase.ambiente
        val body = type.getBody()
        ul5.b(detalle, null, mewni.getTextMid_0d7_KjU(), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, body,
            impl, 0, 24960, 110586)
        // Barra de avance solo mientras la clase está en curso.
        if (proxima.enCurso) {
            impl.W(1945839872)
            val formato = Formato.INSTANCE
            val inicioDia = formato.inicioDia(ahora)
            val inicio = clase.inicioMin * 60000L + inicioDia
            val inicioDiaFin = formato.inicioDia(ahora)
            // Both instants are anchored to the same local start of day, so the duration is
            // (finMin − inicioMin) × 60000 ms. For example, 540 to 630 gives 5,400,000 ms.
            val duracion = clase.finMin * 60000L + inicioDiaFin - inicio
            val progresoAnim = ei.b(
                hn7.b((ahora - inicio).toFloat() / (if (duracion < 1L) 1L else duracion), 0.0f, 1.0f),
                by7.e(600, 0, null, 6), "clase", impl, 3120, 20
            )
            fu7.a(impl, c45.d(base, 8.0f))
            // A corner radius of 3 is half of the 6 passed to c45.d, which gives the track rounded
            // ends.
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
            qu3.x(boxHash, impl, setHash, impl)
            lz7.k(impl, setModifier, boxModifier)
            a60.a(
                b36.c(
                    kw0.a(c45.b(c45.c(base, claseCardFraccion(progresoAnim)), 1.0f),
                        SquircleShape(3.0f, 0.0f, 2, null)),
                    mewni.getCool_0d7_KjU(), rectangle
                ), impl, 0
            )
            // The first call closes the track box node and the second closes the group opened for
            // the in-progress branch.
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
 * Reading value here ties the bar width to the animation, so each frame updates the fraction.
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
private fun ContadorUrgentes(n: Int, composer: ym0, changed: Int) {
    var dirty = changed
    val impl = composer as k12
    impl.X(-1225723387)
    if ((changed and 6) == 0) {
        dirty = (if (impl.d(n)) 4 else 2) or changed
    }
    if (impl.N(dirty and 1, (dirty and 3) != 2)) {
        val reduceMotion = MewniDesignKt.reducedMotion(impl, 0)
        val transicion = jt7.g("pulso", impl, 0)
        val quieto: Boolean
        // The pulse runs only when reduced motion is off, n is non-zero and LocalAnimar is true.
        // In every other case the target equals the start, so alpha stays at 1.
        if (!reduceMotion && n != 0) {
            impl.W(-1099126627)
            quieto = !(impl.j(MovimientoKt.getLocalAnimar()) as Boolean)
            impl.p(false)
        } else {
            impl.W(286792121)
            impl.p(false)
            quieto = true
        }
        // The animation goes between 1.0 and 0.3 over 900 ms and then reverses, so a full cycle
        // lasts 1.8 s.
        val alpha = jt7.d(transicion, 1.0f, if (quieto) 1.0f else 0.3f,
            by7.a(by7.e(900, 0, null, 6), xj4.Reverse, 4), "alpha", impl, 28728, 0)
        // The alarm color is used only for a positive count, and the same color feeds the chip
        // background at 0.12 and the border at 0.35.
        val color = if (n > 0) ColoresMascota.INSTANCE.getAlarma_0d7_KjU() else Mewni.INSTANCE.getNeonTexto_0d7_KjU()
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
        // The lambda reads the animated value inside the layer block, so a pulse frame updates the
        // layer without recomposing the chip. It is recreated only when the alpha state object
        // changes.
        val alphaChanged = impl.f(alpha)
        var cached = impl.K()
        if (alphaChanged || cached === xm0.a) {
            cached = { layer: n42 -> contadorUrgentesAlpha(alpha, layer) }
            impl.f0(cached)
        }
        // A size of 8 with corner radius 4 makes the dot fully round.
        a60.a(b36.c(kw0.a(x17.c(dot, cached as xz1), SquircleShape(4.0f, 0.0f, 2, null)), color, rectangle), impl, 0)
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

private fun contadorUrgentesRecomponer(n: Int, changed: Int, composer: ym0, flags: Int): zz5 {
    ContadorUrgentes(n, composer, ln7.b(changed or 1))
    return zz5.a
}
