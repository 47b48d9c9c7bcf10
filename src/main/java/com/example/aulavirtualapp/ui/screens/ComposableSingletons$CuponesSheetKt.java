/*
 * Builds the fixed rows of the coupons sheet: a title block, a loading line, an empty-list line
 * and a spacer. Each row is a ScopedContentLambda (tags 7 to 10) wrapped once in a
 * ComposableLambdaImpl and cached in a private static field. The getters hand those instances out,
 * and the invoke methods pass the item scope, composer and flags to the private bodies, each of
 * which draws only when composer.N returns true.
 */
package com.example.aulavirtualapp.ui.screens;

import unnamed.Color;
import unnamed.ColorKt;
import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.LazyItemScope;
import unnamed.ModifierCompanion;
import unnamed.ScopedContentLambda;
import unnamed.SizeKt;
import unnamed.SpacerKt;
import unnamed.SuspendFunction3;
import unnamed.TextKt;
import unnamed.TextUnitKt;
import unnamed.Unit;

public final class ComposableSingletons$CuponesSheetKt {
    public static final ComposableSingletons$CuponesSheetKt INSTANCE = new ComposableSingletons$CuponesSheetKt();
    /**
     * All four fields are SuspendFunction3, matching the three parameters of every body in this
     * file.
     */
    private static SuspendFunction3 cuponesTitleLambda;
    private static SuspendFunction3 cuponesLoadingTextLambda;
    private static SuspendFunction3 cuponesEmptyTextLambda;
    private static SuspendFunction3 cuponesSpacerLambda;

    static {
        // The order of creation is title, loading, empty, spacer; the tags and keys follow that
        // order.
        ScopedContentLambda titleContent = new ScopedContentLambda((byte) 7);
        cuponesTitleLambda = new ComposableLambdaImpl(-108488907, false, titleContent);
        ScopedContentLambda loadingTextContent = new ScopedContentLambda((byte) 8);
        cuponesLoadingTextLambda = new ComposableLambdaImpl(-1233039811, false, loadingTextContent);
        ScopedContentLambda emptyTextContent = new ScopedContentLambda((byte) 9);
        cuponesEmptyTextLambda = new ComposableLambdaImpl(-129851148, false, emptyTextContent);
        ScopedContentLambda spacerContent = new ScopedContentLambda((byte) 10);
        cuponesSpacerLambda = new ComposableLambdaImpl(1450405342, false, spacerContent);
    }

    // Entry points for the shared lambda class built in the static block.
    public static Unit invokeCuponesTitle(LazyItemScope $this$item, Composer $composer, int $changed) {
        return cuponesTitleBody($this$item, $composer, $changed);
    }

    public static Unit invokeCuponesEmptyText(LazyItemScope $this$item, Composer $composer, int $changed) {
        return cuponesEmptyTextBody($this$item, $composer, $changed);
    }

    public static Unit invokeCuponesLoadingText(LazyItemScope $this$item, Composer $composer, int $changed) {
        return cuponesLoadingTextBody($this$item, $composer, $changed);
    }

    public static Unit invokeCuponesSpacer(LazyItemScope $this$item, Composer $composer, int $changed) {
        return cuponesSpacerBody($this$item, $composer, $changed);
    }

    private static final Unit cuponesSpacerBody(LazyItemScope $this$item, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        // Passes false only when $changed & 0x11 equals 16.
        if (composer.N($changed & 1, ($changed & 0x11) != 16)) {
            // This 24.0f spacer is separate from the 6.0f spacer that closes the title block.
            SpacerKt.a(composer, SizeKt.d(ModifierCompanion.INSTANCE, 24.0f));
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit cuponesTitleBody(LazyItemScope $this$item, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        // The title block draws three things in order: the heading at size 22 in Color.c, the
        // subtitle at size 13, then a 6.0f spacer. All of them sit under the one flag check.
        if (composer.N($changed & 1, ($changed & 0x11) != 16)) {
            TextKt.b("Mis cupones", null, Color.c, TextUnitKt.e(22), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 24966, 0, 262122);
            // ColorKt.c(4288324525L) is also used by the loading and empty lines, so changing this
            // shade means editing all three literals.
            TextKt.b("Muestra el c\u00f3digo en caja. Mewni no maneja dinero ni guarda saldo.", null,
                    ColorKt.c(4288324525L), TextUnitKt.e(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    24966, 0, 262122);
            // This short spacer separates the title block from whatever item the list draws next.
            SpacerKt.a(composer, SizeKt.d(ModifierCompanion.INSTANCE, 6.0f));
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit cuponesLoadingTextBody(LazyItemScope $this$item, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 0x11) != 16)) {
            // Only the text and colour are passed; the size stays 0L, unlike the title block.
            TextKt.b("Cargando\u2026", null, ColorKt.c(4288324525L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 390, 0, 262138);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit cuponesEmptyTextBody(LazyItemScope $this$item, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 0x11) != 16)) {
            // Same colour and arguments as the loading line; only the message differs.
            TextKt.b("A\u00fan no hay cupones para tu sede. \u00a1Pronto!", null, ColorKt.c(4288324525L), 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * The getter keys are -108488907 for the title, -1233039811 for loading, -129851148 for empty
     * and 1450405342 for the spacer.
     */
    public final SuspendFunction3 getLambda$_108488907$app() {
        return cuponesTitleLambda;
    }

    public final SuspendFunction3 getLambda$_1233039811$app() {
        return cuponesLoadingTextLambda;
    }

    public final SuspendFunction3 getLambda$_129851148$app() {
        return cuponesEmptyTextLambda;
    }

    public final SuspendFunction3 getLambda$1450405342$app() {
        return cuponesSpacerLambda;
    }
}
