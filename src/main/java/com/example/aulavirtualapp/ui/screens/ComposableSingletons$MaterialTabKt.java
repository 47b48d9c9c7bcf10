/*
 * Provides the material tab's fixed pieces: three list states (loading skeleton, empty library and
 * no search results) and four menu pieces (open, share, share icon and delete). The list states
 * are ScopedContentLambda tags 18 to 20 taking a LazyItemScope. The menu pieces are MergedLambda
 * tags 1 to 4 taking only composer and flags. All seven are wrapped once in the static block,
 * returned by key-named getters and reached through invoke methods that forward to the private
 * bodies.
 */
package com.example.aulavirtualapp.ui.screens;

import com.example.aulavirtualapp.R;
import com.example.aulavirtualapp.ui.components.EstadosKt;
import com.example.aulavirtualapp.ui.components.ShimmerKt;
import com.example.aulavirtualapp.ui.theme.Espacio;

import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.IconKt;
import unnamed.LazyItemScope;
import unnamed.MergedLambda;
import unnamed.ModifierCompanion;
import unnamed.PaddingKt;
import unnamed.PainterResources_androidKt;
import unnamed.ScopedContentLambda;
import unnamed.SuspendFunction2;
import unnamed.SuspendFunction3;
import unnamed.TextKt;
import unnamed.Unit;

public final class ComposableSingletons$MaterialTabKt {
    public static final ComposableSingletons$MaterialTabKt INSTANCE = new ComposableSingletons$MaterialTabKt();
    /**
     * Three SuspendFunction3 fields serve list items, and four SuspendFunction2 fields serve the
     * menu.
     */
    private static SuspendFunction3 materialLoadingSkeletonLambda;
    private static SuspendFunction3 materialEmptyStateLambda;
    private static SuspendFunction3 materialNoResultsStateLambda;
    private static SuspendFunction2 materialOpenActionLambda;
    private static SuspendFunction2 materialShareActionLambda;
    private static SuspendFunction2 materialShareIconLambda;
    private static SuspendFunction2 materialDeleteActionLambda;

    static {
        // The scoped tags 18 to 20 and the MergedLambda tags 1 to 4 are separate numbering
        // sequences, each without repeats.
        ScopedContentLambda loadingSkeletonContent = new ScopedContentLambda((byte) 18);
        materialLoadingSkeletonLambda = new ComposableLambdaImpl(-830316672, false, loadingSkeletonContent);
        ScopedContentLambda emptyStateContent = new ScopedContentLambda((byte) 19);
        materialEmptyStateLambda = new ComposableLambdaImpl(-1223937673, false, emptyStateContent);
        ScopedContentLambda noResultsContent = new ScopedContentLambda((byte) 20);
        materialNoResultsStateLambda = new ComposableLambdaImpl(919546488, false, noResultsContent);
        MergedLambda openActionContent = new MergedLambda((byte) 1);
        materialOpenActionLambda = new ComposableLambdaImpl(-727046515, false, openActionContent);
        MergedLambda shareActionContent = new MergedLambda((byte) 2);
        materialShareActionLambda = new ComposableLambdaImpl(-1279690634, false, shareActionContent);
        MergedLambda shareIconContent = new MergedLambda((byte) 3);
        materialShareIconLambda = new ComposableLambdaImpl(174219859, false, shareIconContent);
        MergedLambda deleteActionContent = new MergedLambda((byte) 4);
        materialDeleteActionLambda = new ComposableLambdaImpl(1635491349, false, deleteActionContent);
    }

    // Entry points for the shared lambda classes built in the static block.
    public static Unit invokeMaterialShareAction(Composer $composer, int $changed) {
        return materialShareActionBody($composer, $changed);
    }

    public static Unit invokeMaterialLoadingSkeleton(LazyItemScope $this$item, Composer $composer, int $changed) {
        return materialLoadingSkeletonBody($this$item, $composer, $changed);
    }

    public static Unit invokeMaterialShareIcon(Composer $composer, int $changed) {
        return materialShareIconBody($composer, $changed);
    }

    public static Unit invokeMaterialNoResultsState(LazyItemScope $this$item, Composer $composer, int $changed) {
        return materialNoResultsStateBody($this$item, $composer, $changed);
    }

    public static Unit invokeMaterialOpenAction(Composer $composer, int $changed) {
        return materialOpenActionBody($composer, $changed);
    }

    public static Unit invokeMaterialDeleteAction(Composer $composer, int $changed) {
        return materialDeleteActionBody($composer, $changed);
    }

    public static Unit invokeMaterialEmptyState(LazyItemScope $this$item, Composer $composer, int $changed) {
        return materialEmptyStateBody($this$item, $composer, $changed);
    }

    private static final Unit materialDeleteActionBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        // The menu text bodies all pass 0L colour and 262142; only the string changes.
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            TextKt.b("Borrar del tel\u00e9fono", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    6, 0, 262142);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit materialShareIconBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            // This icon body draws R.drawable.ic_compartir with no description, like the dashboard
            // icons.
            IconKt.a(PainterResources_androidKt.c(R.drawable.ic_compartir, composer, 0), null, null, 0L, composer, 56,
                    12);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit materialNoResultsStateBody(LazyItemScope $this$item, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 0x11) != 16)) {
            // This state is shown for an empty search result and uses R.drawable.ic_lista; it
            // differs from the empty-library state only in its texts and drawable.
            EstadosKt.EstadoVacio("Sin resultados", "Prueba con otra palabra o curso.", null, R.drawable.ic_lista, null,
                    null, composer, 54, 52);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit materialEmptyStateBody(LazyItemScope $this$item, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 0x11) != 16)) {
            // The message is split across two source lines but is one string;
            // R.drawable.ic_material is the drawable.
            EstadosKt.EstadoVacio("A\u00fan no hay material",
                    "Los archivos de tus docentes aparecer\u00e1n aqu\u00ed al sincronizar.", null,
                    R.drawable.ic_material, null, null, composer, 54, 52);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit materialShareActionBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            // Pairs with the share-icon lambda; the text and the icon are separate lambdas with
            // separate keys.
            TextKt.b("Compartir", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit materialOpenActionBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            TextKt.b("Abrir", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit materialLoadingSkeletonBody(LazyItemScope $this$item, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 0x11) != 16)) {
            // Espacio.getBorde_D9Ej5fM() is passed to PaddingKt.h for the padding modifier.
            float borde_D9Ej5fM = Espacio.INSTANCE.getBorde_D9Ej5fM();
            // This call passes 5 and a padding modifier with flags 6, 2, where the calendar and
            // notes skeletons pass 4, null and 6, 6.
            ShimmerKt.ListaEsqueleto_uFdPcIQ(5, 0.0f, PaddingKt.h(ModifierCompanion.INSTANCE, borde_D9Ej5fM), composer,
                    6, 2);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Negative keys appear with a leading underscore: -1223937673 is the empty state and
     * -830316672 the skeleton.
     */
    public final SuspendFunction3 getLambda$_1223937673$app() {
        return materialEmptyStateLambda;
    }

    public final SuspendFunction2 getLambda$_1279690634$app() {
        return materialShareActionLambda;
    }

    public final SuspendFunction2 getLambda$_727046515$app() {
        return materialOpenActionLambda;
    }

    public final SuspendFunction3 getLambda$_830316672$app() {
        return materialLoadingSkeletonLambda;
    }

    public final SuspendFunction2 getLambda$1635491349$app() {
        return materialDeleteActionLambda;
    }

    public final SuspendFunction2 getLambda$174219859$app() {
        return materialShareIconLambda;
    }

    public final SuspendFunction3 getLambda$919546488$app() {
        return materialNoResultsStateLambda;
    }
}
