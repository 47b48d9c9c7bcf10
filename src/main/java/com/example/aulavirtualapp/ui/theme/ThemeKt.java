/*
 * Builds the app theme around an accent color. AulaTheme_3J_VO9M picks the accent, defaulting to
 * Stealth's, and in light mode may swap it for another constant. It animates the chosen accent
 * over 600 ms, then derives an mi0 color scheme and a ColoresExtendidos value from the animated
 * color. Each of these is rebuilt only when the animated accent or the mode changes. The extended
 * colors go out through ColorKt's local, and the scheme travels with content inside a pd object.
 * esquemaStealth chooses between a light scheme built through oi0.d and a dark scheme built with
 * the mi0 constructor.
 */
package com.example.aulavirtualapp.ui.theme;

import unnamed.by7;
import unnamed.dg4;
import unnamed.f93;
import unnamed.hi0;
import unnamed.ii0;
import unnamed.k12;
import unnamed.kx0;
import unnamed.ky5;
import unnamed.l02;
import unnamed.ln7;
import unnamed.lo4;
import unnamed.ly6;
import unnamed.m15;
import unnamed.mi0;
import unnamed.oi0;
import unnamed.pd;
import unnamed.si2;
import unnamed.ue6;
import unnamed.v85;
import unnamed.x35;
import unnamed.xm0;
import unnamed.ym0;
import unnamed.zy5;
import unnamed.zz5;

/**
 * Tema raíz Stealth.
 *
 * <p>Compone Material 3 con la paleta, las formas y la tipografía Stealth, y provee los
 * {@link ColoresExtendidos} vía {@code ColorKt.getLocalColoresExtendidos()}.
 *
 * <p>El acento se anima hasta su nuevo valor con una interpolación de 600 ms, y el esquema de
 * Material 3 y los colores extendidos se recalculan a partir del acento animado.
 */
public final class ThemeKt {

    /** Formas propias Stealth. */
    private static final m15 FormasStealth = new m15(
            lo4.a(8.0f),
            lo4.a(12.0f),
            lo4.a(16.0f),
            lo4.a(20.0f),
            lo4.a(28.0f)
    );

    /**
     * Punto de entrada del theming aplicado a todo el contenido.
     *
     * @param acentoBase color de acento a aplicar. Por defecto el acento Stealth.
     * @param content    contenido de la app.
     */
    public static final void AulaTheme_3J_VO9M(
            long acentoBase,
            l02 content,
            ym0 context,
            int i,
            int i2) {
        k12 composer = (k12) context;
        composer.X(1041592462);
        // i3 starts as the caller's i; only when the bits of mask 6 are clear does it add 4 or 2
        // for acentoBase, and it adds 2 whenever bit 0 of i2 is set, because the default accent
        // then replaces the passed value.
        int i3 = (i & 6) == 0
                ? i | ((i2 & 1) == 0 && composer.e(acentoBase) ? 4 : 2)
                : i;
        // Same pattern for content, adding 32 or 16 in the bits of mask 48 only when the caller
        // left them zero.
        if ((i & 48) == 0) {
            i3 |= composer.h(content) ? 32 : 16;
        }
        // N receives bit 0 of i3 and whether the bits of mask 19 differ from 18; when it returns
        // false, only Q runs, then the restart hook at the end.
        if (composer.N(i3 & 1, (i3 & 19) != 18)) {
            composer.S();
            // When bit 0 of i is set and x() is false, acentoBase keeps its passed value even if
            // i2 asks for the default; otherwise bit 0 of i2 substitutes the Stealth accent.
            if ((i & 1) != 0 && !composer.x()) {
                composer.Q();
            } else if ((i2 & 1) != 0) {
                acentoBase = Stealth.INSTANCE.getAcento_0d7_KjU();
            }
            composer.q();
            // The mode is read on every run, so a change in ModoTema takes effect only when this
            // function runs again.
            boolean modoClaro = ModoTema.INSTANCE.getClaro();
            // En modo claro, el acento 0xFF00FF66 se cambia por 0xFF00C853.
            long acentoBase4 = !modoClaro
                    ? acentoBase
                    : (zy5.a(acentoBase, si2.c(4278255462L))
                    ? si2.c(4278241363L)
                    : acentoBase);
            // The animation target is the possibly swapped accent, so toggling the mode also
            // animates between the two accent values over 600 ms.
            v85 acentoAnimado = x35.a(
                    acentoBase4,
                    by7.e(600, 0, null, 6),
                    "acento",
                    composer,
                    432,
                    8);
            // e is true when e or g reports a change in the animated accent or the mode; with the
            // sentinel check below, the scheme is rebuilt only then, and otherwise the object
            // returned by K is reused.
            boolean e = composer.e(acentoAnimado(acentoAnimado)) | composer.g(modoClaro);
            Object iterator2 = composer.K();
            if (e || iterator2 == xm0.a) {
                // Only the first five scheme slots are replaced by accent-derived values; every
                // slot from f through V is copied in order from the mode's base scheme.
                mi0 base = esquemaStealth(modoClaro);
                // Example for sobrePrimario: if si2.m returns 0.40, light mode (threshold 0.33)
                // picks the Stealth on-accent color, while dark mode (threshold 0.45) picks hi0.c.
                long primario = acentoAnimado(acentoAnimado);
                // El color sobre el acento depende de lo claro que sea el acento.
                long sobrePrimario = si2.m(acentoAnimado(acentoAnimado)) > (modoClaro ? 0.33f : 0.45f)
                        ? Stealth.INSTANCE.getSobreAcento_0d7_KjU()
                        : hi0.c;
                // The container passes 0.16 and the animated accent to hi0.b; the on-container
                // color combines the accent with hi0.b at 0.45 in light mode or with hi0.c at 0.35
                // in dark mode.
                long contenedorPrimario = hi0.b(0.16f, acentoAnimado(acentoAnimado));
                long sobreContenedorPrimario = modoClaro
                        ? si2.l(acentoAnimado(acentoAnimado), hi0.b, 0.45f)
                        : si2.l(acentoAnimado(acentoAnimado), hi0.c, 0.35f);
                // The inverse primary is the same animated accent as the primary.
                long primarioInverso = acentoAnimado(acentoAnimado);
                mi0 esquemaAcentuado = new mi0(
                        primario, sobrePrimario, contenedorPrimario, sobreContenedorPrimario, primarioInverso,
                        base.f, base.g, base.h, base.i, base.j, base.k, base.l, base.m, base.n, base.o, base.p,
                        base.q, base.r, base.s, base.t, base.u, base.v, base.w, base.x, base.y, base.z,
                        base.A, base.B, base.C, base.D, base.E, base.F, base.G, base.H, base.I, base.J, base.K,
                        base.L, base.M, base.N, base.O, base.P, base.Q, base.R, base.S, base.T, base.U, base.V);
                composer.f0(esquemaAcentuado);
                iterator2 = esquemaAcentuado;
            }
            final mi0 esquema = (mi0) iterator2;
            // The extended colors use the same two change keys as the scheme, so both are rebuilt
            // together.
            boolean e2 = composer.e(acentoAnimado(acentoAnimado)) | composer.g(modoClaro);
            Object iterator3 = composer.K();
            if (e2 || iterator3 == xm0.a) {
                long atmAcentoTenue = hi0.b(0.16f, acentoAnimado(acentoAnimado));
                // The background tint uses 0.04 with hi0.b in light mode and 0.05 with hi0.c in
                // dark mode.
                long atmFondoCalido = modoClaro
                        ? hi0.b(0.04f, hi0.b)
                        : hi0.b(0.05f, hi0.c);
                // Only the faint accent tint and the background tint are set here; every other
                // long is passed as 0L, along with 7103 and null.
                ColoresExtendidos extendidos = new ColoresExtendidos(
                        0L, 0L, 0L, 0L, 0L, 0L, atmAcentoTenue, 0L,
                        0L, 0L, atmFondoCalido, 0L, 0L, 7103, null);
                composer.f0(extendidos);
                iterator3 = extendidos;
            }
            final ColoresExtendidos coloresExtendidos = (ColoresExtendidos) iterator3;
            // Both objects are the cached ones, so content receives the same instances across runs
            // while neither the accent nor the mode changes.
            ly6.a(
                    ColorKt.getLocalColoresExtendidos().a(coloresExtendidos),
                    ue6.c(1445516238, new pd(esquema, content, (byte) 22), composer),
                    composer,
                    56
            );
        } else {
            composer.Q();
        }
        // When r() returns non-null, a kx0 capturing acentoBase, content, i and i2 is attached to
        // it; acentoBase is the value after any default substitution.
        dg4 endRestartGroup = composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new kx0(acentoBase, content, i, i2);
        }
    }

    /** El acento actualmente animado (el valor de interpolación vigente). */
    private static final long acentoAnimado(v85 acentoAnimado) {
        // Reads the current animation value and unwraps its long field a.
        return ((hi0) acentoAnimado.getValue()).a;
    }

    private static final zz5 stealthContent(mi0 tmesquema, l02 tmcontent, ym0 context, int i2) {
        k12 composer = (k12) context;
        // Same N gate as the theme: it either passes the scheme, FormasStealth, TipografiaStealth
        // and content to f93.b or calls Q, and it returns zz5.a in both cases.
        if (composer.N(i2 & 1, (i2 & 3) != 2)) {
            ky5 tmtipografia = TypeKt.getTipografiaStealth();
            f93.b(
                    tmesquema,
                    FormasStealth,
                    tmtipografia,
                    tmcontent,
                    composer,
                    48
            );
        } else {
            composer.Q();
        }
        return zz5.a;
    }

    private static final zz5 aulaThemeWrapper(long j, l02 content, int i, int i2, ym0 composer, int i3) {
        // Re-enters the theme with the same accent, content and i2, passing i with bit 0 set
        // through ln7.b.
        AulaTheme_3J_VO9M(j, content, composer, ln7.b(i | 1), i2);
        return zz5.a;
    }

    /**
     * Public entry that forwards every argument unchanged to aulaThemeWrapper.
     */
    public static zz5 invokeAulaTheme(long j, l02 content, int i, int i2, ym0 composer, int i3) {
        return aulaThemeWrapper(j, content, i, i2, composer, i3);
    }

    /**
     * Public entry that forwards to stealthContent with identical arguments.
     */
    public static zz5 applyStealthContent(mi0 esquema, l02 content, ym0 composer, int i2) {
        return stealthContent(esquema, content, composer, i2);
    }

    /**
     * Unlike the dark scheme, the light one goes through oi0.d with 30 colors and two ints; its
     * fifth color is the same constant the theme compares the accent against.
     */
    private static final mi0 esquemaClaro() {
        Stealth stealth = Stealth.INSTANCE;
        return oi0.d(
                stealth.getAcento_0d7_KjU(),
                stealth.getSobreAcento_0d7_KjU(),
                stealth.getAcentoTenue_0d7_KjU(),
                stealth.getAcentoClaro_0d7_KjU(),
                si2.c(4278255462L),
                stealth.getAzulUnamClaro_0d7_KjU(),
                stealth.getSobreAcento_0d7_KjU(),
                stealth.getAzulUnam_0d7_KjU(),
                stealth.getTexto_0d7_KjU(),
                stealth.getConTiempo_0d7_KjU(),
                hi0.c,
                stealth.getFondo_0d7_KjU(),
                stealth.getTexto_0d7_KjU(),
                stealth.getFondo_0d7_KjU(),
                stealth.getTexto_0d7_KjU(),
                stealth.getSuperficieAlta_0d7_KjU(),
                stealth.getTextoSecundario_0d7_KjU(),
                hi0.f,
                si2.c(4279047954L),
                hi0.c,
                stealth.getUrgente_0d7_KjU(),
                hi0.c,
                stealth.getBorde_0d7_KjU(),
                stealth.getBordeSuave_0d7_KjU(),
                si2.b(1375731712),
                stealth.getSuperficie_0d7_KjU(),
                stealth.getSuperficieAlta_0d7_KjU(),
                si2.c(4293127142L),
                stealth.getAbismo_0d7_KjU(),
                hi0.c,
                587208704,
                65528
        );
    }

    /**
     * Fills all 48 mi0 slots directly, taking several from ii0 fields; the fifth slot is the
     * Stealth accent itself.
     */
    private static final mi0 esquemaOscuro() {
        Stealth stealth = Stealth.INSTANCE;
        return new mi0(
                stealth.getAcento_0d7_KjU(),
                stealth.getSobreAcento_0d7_KjU(),
                stealth.getAcentoTenue_0d7_KjU(),
                stealth.getAcentoClaro_0d7_KjU(),
                stealth.getAcento_0d7_KjU(),
                stealth.getAzulUnamClaro_0d7_KjU(),
                stealth.getSobreAcento_0d7_KjU(),
                stealth.getAzulUnam_0d7_KjU(),
                stealth.getTexto_0d7_KjU(),
                stealth.getConTiempo_0d7_KjU(),
                stealth.getFondo_0d7_KjU(),
                ii0.p,
                ii0.g,
                stealth.getFondo_0d7_KjU(),
                stealth.getTexto_0d7_KjU(),
                stealth.getFondo_0d7_KjU(),
                stealth.getTexto_0d7_KjU(),
                stealth.getSuperficie_0d7_KjU(),
                stealth.getTextoSecundario_0d7_KjU(),
                hi0.f,
                stealth.getTexto_0d7_KjU(),
                stealth.getFondo_0d7_KjU(),
                stealth.getUrgente_0d7_KjU(),
                hi0.c,
                ii0.a,
                ii0.b,
                stealth.getBorde_0d7_KjU(),
                stealth.getBordeSuave_0d7_KjU(),
                si2.c(3422552064L),
                ii0.n,
                ii0.o,
                stealth.getSuperficie_0d7_KjU(),
                stealth.getSuperficieAlta_0d7_KjU(),
                si2.c(4280295456L),
                stealth.getAbismo_0d7_KjU(),
                stealth.getFondo_0d7_KjU(),
                ii0.j,
                ii0.k,
                ii0.c,
                ii0.d,
                ii0.l,
                ii0.m,
                ii0.e,
                ii0.f,
                ii0.q,
                ii0.r,
                ii0.h,
                ii0.i
        );
    }

    /**
     * Builds a new scheme on every call; the theme calls it only inside the rebuild branch.
     */
    private static final mi0 esquemaStealth(boolean esClaro) {
        return esClaro ? esquemaClaro() : esquemaOscuro();
    }

    /**
     * Exposes the same five-size shape set, 8 through 28, that stealthContent passes to f93.b.
     */
    public static final m15 getFormasStealth() {
        return FormasStealth;
    }
}
