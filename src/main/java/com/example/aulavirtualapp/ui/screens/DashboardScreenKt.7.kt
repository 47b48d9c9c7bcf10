@file:JvmName("DashboardScreenKt")

package com.example.aulavirtualapp.ui.screens

import com.example.aulavirtualapp.Formato
import com.example.aulavirtualapp.domain.model.Tarea
import com.example.aulavirtualapp.ui.theme.Mewni
import com.example.aulavirtualapp.ui.theme.MewniDesignKt
import com.example.aulavirtualapp.ui.theme.MewniType
import java.util.Locale
import unnamed.bf1
import unnamed.bp
import unnamed.c45
import unnamed.di3
import unnamed.fu7
import unnamed.ge3
import unnamed.hi0
import unnamed.je3
import unnamed.jx7
import unnamed.k12
import unnamed.ln7
import unnamed.lr2
import unnamed.lz7
import unnamed.mx0
import unnamed.n02
import unnamed.po4
import unnamed.rm5
import unnamed.tx0
import unnamed.ue6
import unnamed.ul5
import unnamed.vz1
import unnamed.xi3
import unnamed.xm0
import unnamed.xz1
import unnamed.yg0
import unnamed.yi0
import unnamed.ym0
import unnamed.yo7
import unnamed.zx6
import unnamed.zz5

/**
 * Tarjeta principal con la próxima entrega; sin tarea muestra una celda vacía.
 */
private fun HeroEntrega(tarea: Tarea?, ahora: Long, onAbrir: xz1, modifier: je3, composer: ym0, changed: Int) {
    val composerImpl = composer as k12
    composerImpl.X(-1041536342)
    var dirty: Int
    if ((changed and 6) == 0) {
        // Each parameter owns a 3-bit field of changed: tarea 0x6, ahora 0x30, onAbrir 0x180,
        // modifier 0xc00. A field is filled in only when the caller left it zero, and it is set to
        // 4 or 2 depending on the check.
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
    // The mask 0x493 covers bit 0 plus the upper bit of each 3-bit field. 1170 is 2+16+128+1024,
    // which means every field holds its "2" value and bit 0 is clear.
    if (composerImpl.N(dirty and 1, (dirty and 0x493) != 1170)) {
        if (tarea == null) {
            composerImpl.W(-1565301470)
            // The expression shifts the modifier field (bits 10-11) down by 9 into the 0xe slot.
            // For example, 0xc00 shr 9 is 0x6.
            Celda_bfVYXPE(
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
                // runs for a null tarea. It registers here instead, with tag 1 in place of 0.
                dg.d = tx0(tarea, ahora, onAbrir, modifier, changed, 1.toByte())
            }
            return
        }
        composerImpl.W(-1564911304)
        composerImpl.p(false)
        // restantePartes returns a pair whose a and b are cast to String. Any other type there
        // throws here.
        val colorTipo = colorDe(tarea.getUrgencia())
        val info = Formato.INSTANCE.restantePartes(tarea.getLimiteMillis(), ahora)
        val parteGrande = info.a as String
        val unidad = info.b as String
        // Se vuelve a crear el callback si cambian la tarea o la acción
        val cambio = (if ((dirty and 0x380) == 256) 1 else 0) or
            (if ((dirty and 0xe) != 4 && ((dirty and 8) == 0 || !composerImpl.h(tarea))) 0 else 1)
        var alPulsar = composerImpl.K()
        // The callback is also rebuilt when K() returns xm0.a, so the first pass always stores one
        // through f0.
        if (cambio != 0 || alPulsar === xm0.a) {
            alPulsar = mx0(onAbrir, tarea, 0.toByte())
            composerImpl.f0(alPulsar)
        }
        Celda_bfVYXPE(
            MewniDesignKt.squish(modifier, alPulsar as vz1),
            0L,
            hi0(colorTipo),
            ue6.c(
                -703403103,
                n02 { scope, comp, flags ->
                    `lambda$made$3`(tarea, colorTipo, ahora, parteGrande, unidad, scope as yi0, comp as ym0, flags as Int)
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
    val dg = composerImpl.r()
    if (dg != null) {
        dg.d = tx0(tarea, ahora, onAbrir, modifier, changed, 0.toByte())
    }
}

private fun `HeroEntrega$lambda$0`(tarea: Tarea?, ahora: Long, onAbrir: xz1, modifier: je3, changed: Int, composer: ym0, flags: Int): zz5 {
    HeroEntrega(tarea, ahora, onAbrir, modifier, composer, ln7.b(changed or 1))
    return zz5.a
}

private fun `HeroEntrega$lambda$1$0`(onAbrir: xz1, tarea: Tarea): zz5 {
    onAbrir.invoke(tarea.getId())
    return zz5.a
}

private fun heroEntregaTexto(tarea: Tarea, color: Long, ahora: Long, parteGrande: String, unidad: String, scope: yi0, composer: ym0, changed: Int): zz5 {
    var dirty = changed
    if ((dirty and 6) == 0) {
        dirty = dirty or (if ((composer as k12).f(scope)) 4 else 2)
    }
    // The mask 0x13 keeps bit 0, the scope field's low bit and bit 4. 18 is 2+16, so with bit 0
    // set the result is always true.
    val recomponer = (dirty and 0x13) != 18
    val forzado = dirty and 1
    val composerImpl = composer as k12
    if (composerImpl.N(forzado, recomponer)) {
        val curso = tarea.getCurso()
        // Locale.ROOT keeps the uppercase course label the same on every device locale. Turkish
        // dotted and dotless i, for example, would otherwise change it.
        val locale = Locale.ROOT
        val cursoMayus = curso.uppercase(locale)
        Etiqueta_iJQMabo(cursoMayus, color, composerImpl, 0, 0)
        val modificador = ge3.a
        fu7.a(composerImpl, c45.d(modificador, 6.0f))
        val titulo = tarea.getTitulo()
        val type = MewniType.INSTANCE
        val title = type.getTitle()
        val mewni = Mewni.INSTANCE
        ul5.b(titulo, null, mewni.getTextHi_0d7_KjU(), 0L, null, null, 0L, null, 0L, 2, false, 2, 0, title, composerImpl, 0,
            24960, 110586)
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
        ul5.b(parteGrande, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.getDisplay(), composerImpl, 0, 0, 131066)
        val unidadTexto = di3.t(" ", unidad)
        val title1 = type.getTitle()
        ul5.b(unidadTexto, yo7.l(modificador, 0.0f, 0.0f, 0.0f, 6.0f, 7), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            title1, composerImpl, 48, 0, 131064)
        composerImpl.p(true)
        var cuando = Formato.INSTANCE.cuando(tarea.getLimiteMillis(), ahora)
        // The length check guards cuando[0] on an empty string. Only the first character is
        // lowercased, so "Xyz" becomes "xyz" after "vence ".
        if (cuando.length > 0) {
            val primera = cuando[0].toString()
            val primeraMinuscula = primera.lowercase(locale)
            cuando = primeraMinuscula + cuando.substring(1)
        }
        val vence = "vence " + cuando
        val estilo = rm5.a(type.getBody(), 0L, jx7.e(12), null, null, 0L, 0L, null, 16777213)
        ul5.b(vence, null, mewni.getTextMid_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, estilo, composerImpl, 0,
            24576, 114682)
    } else {
        composerImpl.Q()
    }
    return zz5.a
}

private fun `HeroEntrega$lambda$3`(tarea: Tarea?, ahora: Long, onAbrir: xz1, modifier: je3, changed: Int, composer: ym0, flags: Int): zz5 {
    HeroEntrega(tarea, ahora, onAbrir, modifier, composer, ln7.b(changed or 1))
    return zz5.a
}

fun I(estado: xi3): zz5 {
    return `InicioTab$lambda$40$0`(estado)
}

fun I0(callback: xz1, estado: xi3, composer: ym0, changed: Int): zz5 {
    return `DialogoApodo$lambda$3`(callback, estado, composer, changed)
}
