/*
 * Draws one chip for the filter at position index in items. The chip is labelled from nombres and
 * conteo and coloured by whether that filter equals actual. invoke first folds the change bits for
 * scope and index into dirty, then either builds the chip or calls impl.Q. A click runs a
 * FiltroSeleccionado built from haptica, onFiltro and that filter.
 */
package com.example.aulavirtualapp.ui.screens

import com.example.aulavirtualapp.ui.theme.Mewni
import com.example.aulavirtualapp.ui.theme.MewniType
import com.example.aulavirtualapp.ui.theme.SquircleShape
import com.example.aulavirtualapp.ui.theme.tactil
import com.example.aulavirtualapp.ui.viewmodel.FiltroTareas

import unnamed.b36
import unnamed.c08
import unnamed.c62
import unnamed.en4
import unnamed.ge3
import unnamed.hi0
import unnamed.jx7
import unnamed.k12
import unnamed.ks2
import unnamed.kw0
import unnamed.mq7
import unnamed.rm5
import unnamed.ul5
import unnamed.wx6
import unnamed.xm0
import unnamed.ym0
import unnamed.yo7

class FiltroChipItem(
    private val items: List<FiltroTareas>,
    private val actual: FiltroTareas,
    private val nombres: Map<FiltroTareas, String>,
    private val conteo: Map<FiltroTareas, Int>,
    private val haptica: c62,
    private val onFiltro: (FiltroTareas) -> Unit,
) : (ks2, Int, ym0, Int) -> Unit {

    override fun invoke(
        scope: ks2,
        index: Int,
        composer: ym0,
        changed: Int
    ) {
        val impl = composer as k12;
        var dirty = changed;
        // When these bits of changed are clear, dirty is filled from impl.f(scope) and
        // impl.d(index). For example, changed 0 with both false gives 2 or 16 = 18, and with both
        // true gives 4 or 32 = 36.
        if (changed and 6 == 0) {
            dirty = dirty or if (impl.f(scope)) 4 else 2;
        }
        if (changed and 48 == 0) {
            dirty = dirty or if (impl.d(index)) 32 else 16;
        }
        // The second argument is false only when dirty masked with 147 equals 146. With changed 0
        // the 128 bit stays clear, so both 18 and 36 give true.
        if (impl.N(dirty and 1, dirty and 147 != 146)) {
            val filtro: FiltroTareas = items[index];
            impl.W(199767519);
            val activo: Boolean = filtro == actual;
            val forma = SquircleShape(Mewni.INSTANCE.getRadiusPill_D9Ej5fM(), 0f, 2, null);
            // A filter missing from conteo shows 0, so a name X with no count entry yields "X 0".
            val texto: String = nombres[filtro] + ' ' + (conteo[filtro] ?: 0);
            val estiloChip = rm5.a(
                MewniType.INSTANCE.getBody(),
                0L,
                jx7.e(13),
                null,
                null,
                0L,
                0L,
                null,
                16777213
            );
            // activo switches three colours together: content OnNeon or TextMid here, and below
            // the fill Neon or GlassFill and the border hi0.f or GlassStrokeTop.
            val contenidoChip = if (activo) Mewni.INSTANCE.getOnNeon_0d7_KjU() else Mewni.INSTANCE.getTextMid_0d7_KjU();
            val bordeModifier = c08.c(
                b36.c(
                    kw0.a(ge3.a, forma),
                    if (activo) Mewni.INSTANCE.getNeon_0d7_KjU() else Mewni.INSTANCE.getGlassFill_0d7_KjU(),
                    mq7.a
                ),
                1.0f,
                if (activo) hi0.f else Mewni.INSTANCE.getGlassStrokeTop_0d7_KjU(),
                forma
            );
            val rol = en4(4);
            // El callback de clic se recuerda mientras no cambien haptica, onFiltro ni el filtro
            val cambiado = impl.h(haptica) or impl.f(onFiltro) or impl.d(filtro.ordinal);
            var onClick = impl.K();
            // A fresh handler goes to impl.f0 when any input changed or the read value equals
            // xm0.a. Otherwise the earlier handler is reused.
            if (cambiado || onClick === xm0.a) {
                onClick = FiltroSeleccionado(haptica, onFiltro, filtro);
                impl.f0(onClick);
            }
            val chipModifier = wx6.d(
                bordeModifier,
                false,
                null,
                rol,
                onClick as () -> Unit,
                11
            );
            ul5.b(
                texto,
                yo7.i(
                    (
                        chipModifier
                    ).tactil(), 14.0f, 8.0f
                ),
                contenidoChip,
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
                estiloChip,
                impl,
                0,
                0,
                131064
            );
            impl.p(false);
        } else {
            impl.Q();
        }
    }
}
