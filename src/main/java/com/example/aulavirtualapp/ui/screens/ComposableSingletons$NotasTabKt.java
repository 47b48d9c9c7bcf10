/*
 * Builds the notes tab's fixed list items: a header with a mascot message, a loading skeleton, an
 * empty state and a footnote about the grade estimate. Each is a ScopedContentLambda (tags 21 to
 * 24) wrapped once in the static block and returned by its getter. The header and the footnote
 * read theme values from the composer while drawing, so they follow the current theme at
 * composition time rather than anything stored here.
 */
package com.example.aulavirtualapp.ui.screens;

import com.example.aulavirtualapp.R;
import com.example.aulavirtualapp.ui.components.EntradaMascota;
import com.example.aulavirtualapp.ui.components.EstadosKt;
import com.example.aulavirtualapp.ui.components.MascotaDiceKt;
import com.example.aulavirtualapp.ui.components.ShimmerKt;
import com.example.aulavirtualapp.ui.theme.AulaTheme;
import com.example.aulavirtualapp.ui.theme.Espacio;

import java.util.List;

import unnamed.CollectionsKt;
import unnamed.ColorScheme;
import unnamed.ColorSchemeKt;
import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.LazyItemScope;
import unnamed.ModifierCompanion;
import unnamed.PaddingKt;
import unnamed.ScopedContentLambda;
import unnamed.SizeKt;
import unnamed.SpacerKt;
import unnamed.SuspendFunction3;
import unnamed.TextKt;
import unnamed.rm5;
import unnamed.Typography;
import unnamed.TypographyKt;
import unnamed.Unit;

public final class ComposableSingletons$NotasTabKt {
    public static final ComposableSingletons$NotasTabKt INSTANCE = new ComposableSingletons$NotasTabKt();
    /**
     * All four fields are SuspendFunction3, each taking a LazyItemScope, the composer and the
     * flags.
     */
    private static SuspendFunction3 notasHeaderLambda;
    private static SuspendFunction3 notasLoadingSkeletonLambda;
    private static SuspendFunction3 notasEmptyStateLambda;
    private static SuspendFunction3 notasFootnoteLambda;

    static {
        // The order of creation is header, skeleton, empty state, footnote, with tags 21 to 24 in
        // that order.
        ScopedContentLambda headerContent = new ScopedContentLambda((byte) 21);
        notasHeaderLambda = new ComposableLambdaImpl(-839859636, false, headerContent);
        ScopedContentLambda loadingSkeletonContent = new ScopedContentLambda((byte) 22);
        notasLoadingSkeletonLambda = new ComposableLambdaImpl(-497374140, false, loadingSkeletonContent);
        ScopedContentLambda emptyStateContent = new ScopedContentLambda((byte) 23);
        notasEmptyStateLambda = new ComposableLambdaImpl(-1049003923, false, emptyStateContent);
        ScopedContentLambda footnoteContent = new ScopedContentLambda((byte) 24);
        notasFootnoteLambda = new ComposableLambdaImpl(-1066085363, false, footnoteContent);
    }

    // Entry points for the shared lambda class built in the static block.
    public static Unit invokeNotasHeader(LazyItemScope $this$item, Composer $composer, int $changed) {
        return notasHeaderBody($this$item, $composer, $changed);
    }

    public static Unit invokeNotasLoadingSkeleton(LazyItemScope $this$item, Composer $composer, int $changed) {
        return notasLoadingSkeletonBody($this$item, $composer, $changed);
    }

    public static Unit invokeNotasEmptyState(LazyItemScope $this$item, Composer $composer, int $changed) {
        return notasEmptyStateBody($this$item, $composer, $changed);
    }

    public static Unit invokeNotasFootnote(LazyItemScope $this$item, Composer $composer, int $changed) {
        return notasFootnoteBody($this$item, $composer, $changed);
    }

    private static final Unit notasEmptyStateBody(LazyItemScope $this$item, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        // The empty-state texts say grades load from SIGEUN on sync, and the drawable is
        // R.drawable.ic_notas.
        if (composer.N($changed & 1, ($changed & 0x11) != 16)) {
            EstadosKt.EstadoVacio("Tus notas aparecer\u00e1n aqu\u00ed", "Se cargan desde el SIGEUN al sincronizar.",
                    null, R.drawable.ic_notas, null, null, composer, 54, 52);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit notasFootnoteBody(LazyItemScope $this$item, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 0x11) != 16)) {
            // The text style is read from the Typography supplied through
            // composer.j(TypographyKt.a), here field l, so it changes with the active theme.
            rm5 style = ((Typography) composer.j(TypographyKt.a)).l;
            // The colour comes from AulaTheme.getExtendidos(composer, 6) rather than from Mewni,
            // unlike most other texts in these files.
            long textoTerciario_0d7_KjU = AulaTheme.INSTANCE.getExtendidos(composer, 6).getTextoTerciario_0d7_KjU();
            float m_D9Ej5fM = Espacio.INSTANCE.getM_D9Ej5fM();
            // The footnote says the estimate assumes every evaluation weighs the same. It is
            // padded with Espacio.getM_D9Ej5fM() as the second PaddingKt.l value.
            TextKt.b("\u00ab\u00bfCu\u00e1nto necesito?\u00bb es un estimado que supone que todas las evaluaciones pesan igual.",
                    PaddingKt.l(ModifierCompanion.INSTANCE, 0.0f, m_D9Ej5fM, 0.0f, 0.0f, 13), textoTerciario_0d7_KjU, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131064);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit notasLoadingSkeletonBody(LazyItemScope $this$item, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 0x11) != 16)) {
            // This uses the same arguments as the calendar skeleton, (4, 0.0f, null, composer, 6,
            // 6).
            ShimmerKt.ListaEsqueleto_uFdPcIQ(4, 0.0f, null, composer, 6, 6);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit notasHeaderBody(LazyItemScope $this$item, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 0x11) != 16)) {
            // The header style is Typography field e, and its colour is ColorScheme field o, both
            // read through composer.j.
            rm5 style = ((Typography) composer.j(TypographyKt.a)).e;
            TextKt.b("Notas", null, ((ColorScheme) composer.j(ColorSchemeKt.a)).o, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, style, composer, 6, 0, 131066);
            // Exactly three phrases are passed to MascotaDice as its list argument, alongside the
            // main message.
            List list = CollectionsKt.o(new String[]{"Toca un curso para ver el detalle de cada nota \ud83d\udc40",
                    "Una mala nota no te define: \u00a1a la siguiente con todo! \ud83d\udcaa",
                    "Si un promedio baja, te lo marco para que lo priorices \ud83c\udfaf"});
            // EntradaMascota.SALTANDO is passed as the sixth argument to MascotaDice.
            EntradaMascota mascota = EntradaMascota.SALTANDO;
            Espacio espacio = Espacio.INSTANCE;
            float s_D9Ej5fM = espacio.getS_D9Ej5fM();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The mascot call takes the headline string, a padding modifier from Espacio S, null,
            // the phrase list, 0.0f and the entry mode, with flags 199686 and 20.
            MascotaDiceKt.MascotaDice_WH_ejsw("As\u00ed vas en tus cursos. \u00a1Cada nota suma! \ud83d\udcc8",
                    PaddingKt.l(modifier, 0.0f, s_D9Ej5fM, 0.0f, 0.0f, 13), null, list, 0.0f, mascota, composer,
                    199686, 20);
            // The M spacer separates the header from the grade rows that follow.
            SpacerKt.a(composer, SizeKt.d(modifier, espacio.getM_D9Ej5fM()));
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    public final SuspendFunction3 getLambda$_1049003923$app() {
        return notasEmptyStateLambda;
    }

    public final SuspendFunction3 getLambda$_1066085363$app() {
        return notasFootnoteLambda;
    }

    public final SuspendFunction3 getLambda$_497374140$app() {
        return notasLoadingSkeletonLambda;
    }

    public final SuspendFunction3 getLambda$_839859636$app() {
        return notasHeaderLambda;
    }
}
