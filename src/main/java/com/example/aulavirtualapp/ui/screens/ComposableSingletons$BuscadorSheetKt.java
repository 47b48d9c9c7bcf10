/*
 * Supplies three fixed pieces of the search sheet: its drag handle, the placeholder text and a
 * search emoji icon. The static block wraps each ContentLambda (tags 7, 8 and 9) in a
 * ComposableLambdaImpl once, and a getter per lambda returns that cached instance. Each public
 * invoke method forwards to a private body that checks the change flags before drawing.
 */
package com.example.aulavirtualapp.ui.screens;

import com.example.aulavirtualapp.ui.theme.Mewni;
import com.example.aulavirtualapp.ui.theme.ModoTemaKt;

import unnamed.BottomSheetDefaults;
import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ContentLambda;
import unnamed.SuspendFunction2;
import unnamed.TextKt;
import unnamed.TextUnitKt;
import unnamed.Unit;

public final class ComposableSingletons$BuscadorSheetKt {
    public static final ComposableSingletons$BuscadorSheetKt INSTANCE = new ComposableSingletons$BuscadorSheetKt();
    /**
     * All three fields are assigned only in the static block, so each getter keeps returning its
     * one instance.
     */
    private static SuspendFunction2 buscadorDragHandleLambda;
    private static SuspendFunction2 buscadorPlaceholderLambda;
    private static SuspendFunction2 buscadorEmojiIconLambda;

    static {
        // The tags 7 to 9 are not used again by any ContentLambda in these files; each one is
        // paired with its own ComposableLambdaImpl key.
        ContentLambda dragHandleContent = new ContentLambda((byte) 7);
        buscadorDragHandleLambda = new ComposableLambdaImpl(-1424313349, false, dragHandleContent);
        ContentLambda placeholderContent = new ContentLambda((byte) 8);
        buscadorPlaceholderLambda = new ComposableLambdaImpl(-494214889, false, placeholderContent);
        ContentLambda emojiIconContent = new ContentLambda((byte) 9);
        buscadorEmojiIconLambda = new ComposableLambdaImpl(-1462175818, false, emojiIconContent);
    }

    // Entry points for the shared lambda class built in the static block.
    public static Unit invokeBuscadorPlaceholder(Composer $composer, int $changed) {
        return buscadorPlaceholderBody($composer, $changed);
    }

    public static Unit invokeBuscadorEmojiIcon(Composer $composer, int $changed) {
        return buscadorEmojiIconBody($composer, $changed);
    }

    public static Unit invokeBuscadorDragHandle(Composer $composer, int $changed) {
        return buscadorDragHandleBody($composer, $changed);
    }

    private static final Unit buscadorDragHandleBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        // Same gate as the other drag handles: false is passed only when ($changed & 3) == 2.
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            // This is identical to the drag-handle calls in the announcements, comments, delivery,
            // achievements and privacy sheets.
            BottomSheetDefaults.a.a(null, 0.0f, 0.0f, null, ModoTemaKt.velo(0.2f), composer, 196608, 15);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit buscadorEmojiIconBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            // The text is one emoji written as a UTF-16 surrogate pair, two chars long, sized with
            // TextUnitKt.e(18); no colour is passed (0L).
            TextKt.b("\ud83d\udd0e", null, 0L, TextUnitKt.e(18), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    24582, 0, 262126);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit buscadorPlaceholderBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            TextKt.b("Busca tareas, archivos o enlaces\u2026", null, Mewni.INSTANCE.getTextLo_0d7_KjU(), 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * A leading underscore in the getter name stands for the minus sign of the key: this getter
     * returns the lambda built with -1424313349.
     */
    public final SuspendFunction2 getLambda$_1424313349$app() {
        return buscadorDragHandleLambda;
    }

    /**
     * Key -1462175818 belongs to the emoji-icon lambda, not the placeholder.
     */
    public final SuspendFunction2 getLambda$_1462175818$app() {
        return buscadorEmojiIconLambda;
    }

    /**
     * Key -494214889 maps to the placeholder lambda.
     */
    public final SuspendFunction2 getLambda$_494214889$app() {
        return buscadorPlaceholderLambda;
    }
}
