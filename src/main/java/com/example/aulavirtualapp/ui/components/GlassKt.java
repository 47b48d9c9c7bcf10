/*
 * Draws a container whose content sits inside a modifier chain built from the caller's modifier, a
 * shape, a color read from the composer, and padding. GlassSurface_T042LqI records in $dirty which
 * arguments changed, fills defaults for omitted ones, emits one layout node and invokes content in
 * it. At the end it stores a lambda on the scope returned by r(). Through composeGlassSurface and
 * GlassSurface_T042LqI$lambda$0, that lambda calls GlassSurface_T042LqI again with the 1 bit set
 * in $changed.
 */
package com.example.aulavirtualapp.ui.components;

import com.example.aulavirtualapp.ui.theme.Espacio;

import unnamed.a60;
import unnamed.b36;
import unnamed.bf1;
import unnamed.dg4;
import unnamed.e60;
import unnamed.ge3;
import unnamed.je3;
import unnamed.jx3;
import unnamed.k12;
import unnamed.kw0;
import unnamed.ln7;
import unnamed.lo4;
import unnamed.lr2;
import unnamed.lx3;
import unnamed.lz7;
import unnamed.mi0;
import unnamed.mq7;
import unnamed.n02;
import unnamed.oi0;
import unnamed.r93;
import unnamed.rm0;
import unnamed.u14;
import unnamed.w05;
import unnamed.yg0;
import unnamed.ym0;
import unnamed.yo7;
import unnamed.zx6;
import unnamed.zz5;

public final class GlassKt {
    public static final void GlassSurface_T042LqI(je3 modificador, w05 forma, long opacidad, jx3 padding, final n02 content, ym0 $composer, final int $changed, final int $default) {
        int $dirty = $changed;
        k12 $composer2 = (k12) $composer;
        $composer2.X(1258220773);
        // $default has one bit per optional parameter: 1 for modificador, 2 for forma, 4 for
        // opacidad and 8 for padding. An omitted modificador has its slot in $dirty marked with 6.
        int defaultModificador = $default & 1;
        if (defaultModificador != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.f(modificador) ? 4 : 2) | $changed;
        }
        // $dirty keeps three bits per parameter: 6 for modificador, 48 for forma, 3072 for padding
        // and 24576 for content. A slot already set in $changed is kept as passed; otherwise it
        // takes the result of f or h.
        if (($changed & 48) == 0) {
            int bitsForma;
            if (($default & 2) == 0) {
                bitsForma = $composer2.f(forma) ? 32 : 16;
            } else {
                bitsForma = 16;
            }
            $dirty |= bitsForma;
        }
        if (($changed & 3072) == 0) {
            int bitsPadding;
            if (($default & 8) == 0) {
                bitsPadding = $composer2.f(padding) ? 2048 : 1024;
            } else {
                bitsPadding = 1024;
            }
            $dirty |= bitsPadding;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.h(content) ? 16384 : 8192;
        }
        // 9235 covers the 1 bit plus the low bits 2, 16, 1024 and 8192 of the four tracked slots.
        // The second argument is false only when all four low bits are set and the 1 bit is clear.
        // The body runs when N returns true; otherwise Q is called.
        if ($composer2.N($dirty & 1, ($dirty & 9235) != 9234)) {
            $composer2.S();
            if (($changed & 1) == 0 || $composer2.x()) {
                // Fill in the default values of the parameters that were not passed
                if (defaultModificador != 0) {
                    modificador = ge3.a;
                }
                if (($default & 2) != 0) {
                    forma = lo4.a(16.0F);
                    // -113 is ~112, so this clears forma's whole slot (16, 32, 64) once the
                    // default replaces the argument. -897 and -7169 below clear the 896 and 7168
                    // slots of opacidad and padding the same way.
                    $dirty &= -113;
                }
                if (($default & 4) != 0) {
                    opacidad = ((mi0) $composer2.j(oi0.a)).a;
                    $dirty &= -897;
                }
                if (($default & 8) != 0) {
                    float m = Espacio.INSTANCE.getM_D9Ej5fM();
                    padding = new lx3(m, m, m, m);
                    $dirty &= -7169;
                }
            } else {
                // This branch keeps the arguments as passed. It is taken when the 1 bit of
                // $changed is set and x() returns false, as on the restart path.
                $composer2.Q();
                if (($default & 2) != 0) {
                    $dirty &= -113;
                }
                if (($default & 4) != 0) {
                    $dirty &= -897;
                }
                if (($default & 8) != 0) {
                    $dirty &= -7169;
                }
            }
            $composer2.q();
            // modificador is combined with forma first. The result goes to b36.c with field F from
            // the same source that supplies the default opacidad, and padding is applied by the
            // outermost call, yo7.g.
            je3 c = yo7.g(b36.c(kw0.a(modificador, forma), ((mi0) $composer2.j(oi0.a)).F, mq7.a), padding);
            // Content's slot (8192, 16384, 32768) shifts right by three here and by six more
            // below, landing on 16, 32, 64. For example, 16384 becomes 2048 and then 32, and 6 is
            // ORed in for the e60.a argument.
            int bitsContenido = $dirty >> 3 & 7168;
            r93 medida = a60.c(yg0.b, false);
            int hash = Long.hashCode($composer2.T);
            u14 locales = $composer2.l();
            je3 modifier = zx6.e($composer2, c);
            rm0.k.getClass();
            $composer2.Z();
            if ($composer2.S) {
                $composer2.k(lr2.g0);
            } else {
                $composer2.i0();
            }
            lz7.k($composer2, bf1.x, medida);
            lz7.k($composer2, bf1.f, locales);
            lz7.k($composer2, bf1.y, Integer.valueOf(hash));
            lz7.j($composer2);
            lz7.k($composer2, bf1.e, modifier);
            content.invoke(e60.a, $composer2, Integer.valueOf(bitsContenido >> 6 & 112 | 6));
            $composer2.p(true);
        } else {
            $composer2.Q();
        }
        // The captured values are the ones after defaults were filled, so a restart passes them
        // back as explicit arguments.
        final je3 modificadorFinal = modificador;
        dg4 s = $composer2.r();
        if (s == null) {
            return;
        }
        final w05 formaFinal = forma;
        final long opacidadFinal = opacidad;
        final jx3 paddingFinal = padding;
        // Lets Compose restart this call on recomposition
        s.d = (composerArg, changedArg) -> composeGlassSurface(modificadorFinal, formaFinal, opacidadFinal, paddingFinal, content, $changed, $default, (ym0) composerArg, (Integer) changedArg);
    }

    private static final zz5 GlassSurface_T042LqI$lambda$0(je3 $modificador, w05 $forma, long $opacidad, jx3 $padding, n02 $content, int $changed, int $$default, ym0 composer, int unused) {
        GlassSurface_T042LqI($modificador, $forma, $opacidad, $padding, $content, composer, ln7.b($changed | 1), $$default);
        return zz5.a;
    }

    public static zz5 composeGlassSurface(je3 modificador, w05 forma, long opacidad, jx3 padding, n02 content, int $changed, int $default, ym0 composer, int unused) {
        return GlassSurface_T042LqI$lambda$0(modificador, forma, opacidad, padding, content, $changed, $default, composer, unused);
    }
}
