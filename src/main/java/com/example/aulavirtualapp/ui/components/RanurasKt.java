/*
 * Provides slots that show their content only when a UI condition read from EstadoUi holds;
 * EstadoUi comes from the composer through LocalEstadoUi. RanuraFlag emits a layout node and
 * invokes content when EstadoUi.activo(flag) is true. RanuraAnuncioNativo and RanuraOfertaHueco
 * call RanuraFlag with a fixed Flag and a lambda from ComposableSingletons$RanurasKt.
 * RanuraNightlife runs the same pattern but checks for ModoLayout.NIGHTLIFE instead of a flag.
 * Each composable stores a restart object on the scope from r(), and the compose* and *Lambda
 * methods re-enter the matching composable with the 1 bit ORed into $changed.
 */
package com.example.aulavirtualapp.ui.components;

import com.example.aulavirtualapp.core.flags.EstadoGlobalKt;
import com.example.aulavirtualapp.core.flags.EstadoUi;
import com.example.aulavirtualapp.core.flags.Flag;
import com.example.aulavirtualapp.core.flags.ModoLayout;

import unnamed.a60;
import unnamed.bf1;
import unnamed.dg4;
import unnamed.ge3;
import unnamed.h73;
import unnamed.je3;
import unnamed.k12;
import unnamed.l02;
import unnamed.lf4;
import unnamed.ln7;
import unnamed.lr2;
import unnamed.lz7;
import unnamed.r20;
import unnamed.r93;
import unnamed.rm0;
import unnamed.u14;
import unnamed.wv0;
import unnamed.yg0;
import unnamed.ym0;
import unnamed.zx6;
import unnamed.zz5;

public final class RanurasKt {
    /**
     * Re-enters RanuraAnuncioNativo with the 1 bit ORed into $changed and returns zz5.a.
     */
    private static final zz5 RanuraAnuncioNativoLambda(String placementId, je3 modifier, int $changed, int $default, ym0 composer, int unused) {
        RanuraAnuncioNativo(placementId, modifier, composer, ln7.b($changed | 1), $default);
        return zz5.a;
    }

    public static zz5 composeRanuraAnuncioNativo(String placementId, je3 modifier, int $changed, int $default, ym0 composer, int unused) {
        return RanuraAnuncioNativoLambda(placementId, modifier, $changed, $default, composer, unused);
    }

    public static final void RanuraAnuncioNativo(String placementId, je3 modifier, ym0 $composer, int $changed, int $default) {
        int $dirty;
        k12 composer = (k12) $composer;
        composer.X(154250203);
        // Only the 2 bit of $default is read, marking modifier as omitted; modifier's slot in
        // $dirty is 48.
        if (($default & 2) != 0) {
            $dirty = $changed | 48;
        } else if (($changed & 48) == 0) {
            $dirty = $changed | (composer.f(modifier) ? 32 : 16);
        } else {
            $dirty = $changed;
        }
        // 17 is the 1 bit plus 16, the low bit of modifier's slot, so the second argument is false
        // only when modifier is marked 16 and the 1 bit is clear.
        if (composer.N($dirty & 1, ($dirty & 17) != 16)) {
            if (($default & 2) != 0) {
                modifier = ge3.a;
            }
            // modifier is parameter 1 both here and in RanuraFlag, so $dirty & 112 passes its slot
            // through unchanged. 390 marks flag's slot with 6 and content's slot with 384.
            RanuraFlag(Flag.ANUNCIOS_NATIVOS, modifier, ComposableSingletons$RanurasKt.INSTANCE.getRanuraVaciaLambda(), composer, $dirty & 112 | 390, 0);
        } else {
            composer.Q();
        }
        dg4 s = composer.r();
        if (s != null) {
            // The wv0 object takes the original arguments and the tag 4.
            s.d = new wv0(placementId, modifier, $changed, $default, (byte) 4);
        }
    }

    /**
     * Re-enters RanuraOfertaHueco with the 1 bit ORed into $changed.
     */
    private static final zz5 RanuraOfertaHueco$lambda$0(je3 modifier, int $changed, int $default, ym0 composer, int unused) {
        RanuraOfertaHueco(modifier, composer, ln7.b($changed | 1), $default);
        return zz5.a;
    }

    public static zz5 composeRanuraOfertaHueco(je3 modifier, int $changed, int $default, ym0 composer, int unused) {
        return RanuraOfertaHueco$lambda$0(modifier, $changed, $default, composer, unused);
    }

    public static final void RanuraOfertaHueco(je3 modifier, ym0 composer, int $changed, int $default) {
        int $dirty;
        k12 $composer = (k12) composer;
        $composer.X(1549620031);
        // modifier is parameter 0 here, so its slot is 6, and the 1 bit of $default marks it
        // omitted.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.f(modifier) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if ($composer.N($dirty & 1, ($dirty & 3) != 2)) {
            if (($default & 1) != 0) {
                modifier = ge3.a;
            }
            // Shifting left by three moves modifier's slot from 2, 4, 8 to 16, 32, 64, which is
            // its slot in RanuraFlag; for example, 4 becomes 32.
            RanuraFlag(Flag.OFERTAS_HUECOS, modifier, ComposableSingletons$RanurasKt.INSTANCE.getRanuraVaciaAlternaLambda(), $composer, (($dirty << 3) & 112) | 390, 0);
        } else {
            $composer.Q();
        }
        dg4 s = $composer.r();
        if (s == null) {
            return;
        }
        // The r20 object takes the original arguments and the tag 3.
        s.d = new r20(modifier, $changed, $default, (byte) 3);
    }

    /**
     * composeRanuraFlag and composeRanuraFlagSecond both end in RanuraFlag with the 1 bit ORed
     * into $changed.
     */
    private static final zz5 RanuraFlagLambda(Flag flag, je3 modifier, l02 content, int $changed, int $default, ym0 composer, int unused) {
        RanuraFlag(flag, modifier, content, composer, ln7.b($changed | 1), $default);
        return zz5.a;
    }

    public static zz5 composeRanuraFlag(Flag flag, je3 modifier, l02 content, int $changed, int $default, ym0 composer, int unused) {
        return RanuraFlagLambda(flag, modifier, content, $changed, $default, composer, unused);
    }

    /**
     * flag must not be null, since its ordinal is read before anything else.
     */
    public static final void RanuraFlag(Flag flag, je3 modifier, l02 content, ym0 composer, int $changed, int $default) {
        int $dirty;
        k12 $composer = (k12) composer;
        $composer.X(949046797);
        // flag is required and has no $default bit, so its slot (6) is always filled from
        // d(flag.ordinal()) unless $changed already set it.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.d(flag.ordinal()) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer.f(modifier) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.h(content) ? 256 : 128;
        }
        // 147 is the 1 bit plus 2, 16 and 128, the low bits of flag, modifier and content. When
        // all three are set and the 1 bit is clear, the second argument is false.
        if ($composer.N($dirty & 1, ($dirty & 147) != 146)) {
            if (($default & 2) != 0) {
                modifier = ge3.a;
            }
            // EstadoUi is read from the composer through LocalEstadoUi, not passed in as a
            // parameter.
            EstadoUi current = (EstadoUi) $composer.j(EstadoGlobalKt.getLocalEstadoUi());
            // Nothing is shown while the flag is off
            if (!current.activo(flag)) {
                // The inactive path registers a restart with tag 0 and returns at once, so no node
                // is emitted and the tag-1 restart at the end is never set.
                dg4 s = $composer.r();
                if (s != null) {
                    s.d = new lf4(flag, modifier, content, $changed, $default, (byte) 0);
                    return;
                }
                return;
            }
            // The node is emitted by the same sequence as in GlassSurface_T042LqI: a60.c value,
            // composer hash and locals, four lz7.k calls, then p(true) after content.
            r93 medida = a60.c(yg0.b, false);
            int hash = Long.hashCode($composer.T);
            u14 locales = $composer.l();
            je3 modifier3 = zx6.e($composer, modifier);
            rm0.k.getClass();
            $composer.Z();
            if ($composer.S) {
                $composer.k(lr2.g0);
            } else {
                $composer.i0();
            }
            lz7.k($composer, bf1.x, medida);
            lz7.k($composer, bf1.f, locales);
            lz7.k($composer, bf1.y, Integer.valueOf(hash));
            lz7.j($composer);
            lz7.k($composer, bf1.e, modifier3);
            // Content's slot 128, 256, 512 shifts right by six to 2, 4, 8, the slot content reads
            // as its parameter 0; for example, 256 becomes 4.
            content.invoke($composer, Integer.valueOf(($dirty >> 6) & 14));
            $composer.p(true);
        } else {
            $composer.Q();
        }
        dg4 s2 = $composer.r();
        if (s2 == null) {
            return;
        }
        s2.d = new lf4(flag, modifier, content, $changed, $default, (byte) 1);
    }

    public static zz5 composeRanuraFlagSecond(Flag flag, je3 modifier, l02 content, int $changed, int $default, ym0 composer, int unused) {
        return RanuraFlagLambdaSecond(flag, modifier, content, $changed, $default, composer, unused);
    }

    private static final zz5 RanuraFlagLambdaSecond(Flag flag, je3 modifier, l02 content, int $changed, int $default, ym0 composer, int unused) {
        RanuraFlag(flag, modifier, content, composer, ln7.b($changed | 1), $default);
        return zz5.a;
    }

    /**
     * composeRanuraNightlifeFirst and composeRanuraNightlifeSecond both reach RanuraNightlife with
     * the 1 bit ORed into $changed.
     */
    private static final zz5 RanuraNightlifeLambda(je3 modifier, l02 content, int $changed, int $default, ym0 composer, int unused) {
        RanuraNightlife(modifier, content, composer, ln7.b($changed | 1), $default);
        return zz5.a;
    }

    public static zz5 composeRanuraNightlifeFirst(je3 modifier, l02 content, int $changed, int $default, ym0 composer, int unused) {
        return RanuraNightlifeLambda(modifier, content, $changed, $default, composer, unused);
    }

    public static final void RanuraNightlife(je3 modifier, l02 content, ym0 $composer, int $changed, int $default) {
        int $dirty;
        k12 $composer2 = (k12) $composer;
        $composer2.X(1429266493);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.f(modifier) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // The 2 bit of $default marks content as omitted; content is then replaced below by a
        // lambda from ComposableSingletons$RanurasKt.
        int defaultContent = $default & 2;
        if (defaultContent != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.h(content) ? 32 : 16;
        }
        // 19 is the 1 bit plus 2 and 16, the low bits of the modifier and content slots.
        if ($composer2.N($dirty & 1, ($dirty & 19) != 18)) {
            if (($default & 1) != 0) {
                modifier = ge3.a;
            }
            if (defaultContent != 0) {
                content = ComposableSingletons$RanurasKt.INSTANCE.getRanuraVaciaTerciariaLambda();
            }
            EstadoUi estadoUi = (EstadoUi) $composer2.j(EstadoGlobalKt.getLocalEstadoUi());
            // Only shown in the nightlife layout
            if (estadoUi.getModo() != ModoLayout.NIGHTLIFE) {
                dg4 s = $composer2.r();
                if (s != null) {
                    s.d = new h73(modifier, content, $changed, $default, (byte) 1);
                    return;
                }
                return;
            }
            r93 medida = a60.c(yg0.b, false);
            int hash = Long.hashCode($composer2.T);
            u14 locales = $composer2.l();
            je3 modifier3 = zx6.e($composer2, modifier);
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
            lz7.k($composer2, bf1.e, modifier3);
            // Content is parameter 1, so its slot 16, 32, 64 shifts right by three to 2, 4, 8.
            content.invoke($composer2, Integer.valueOf(($dirty >> 3) & 14));
            $composer2.p(true);
        } else {
            $composer2.Q();
        }
        dg4 s2 = $composer2.r();
        if (s2 == null) {
            return;
        }
        // This h73 restart carries tag 2, unlike the tag 1 used by the early return.
        s2.d = new h73(modifier, content, $changed, $default, (byte) 2);
    }

    public static zz5 composeRanuraNightlifeSecond(je3 modifier, l02 content, int $changed, int $default, ym0 composer, int unused) {
        return RanuraNightlifeLambdaSecond(modifier, content, $changed, $default, composer, unused);
    }

    private static final zz5 RanuraNightlifeLambdaSecond(je3 modifier, l02 content, int $changed, int $default, ym0 composer, int unused) {
        RanuraNightlife(modifier, content, composer, ln7.b($changed | 1), $default);
        return zz5.a;
    }
}
