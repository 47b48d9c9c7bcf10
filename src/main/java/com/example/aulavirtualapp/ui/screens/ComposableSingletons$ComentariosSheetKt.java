/*
 * Holds the single drag-handle lambda for the comments sheet, built from ContentLambda tag 10 in
 * the static block and returned unchanged by its getter. invokeComentariosDragHandle forwards to
 * the private body.
 */
package com.example.aulavirtualapp.ui.screens;

import com.example.aulavirtualapp.ui.theme.ModoTemaKt;

import unnamed.BottomSheetDefaults;
import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ContentLambda;
import unnamed.SuspendFunction2;
import unnamed.Unit;

public final class ComposableSingletons$ComentariosSheetKt {
    public static final ComposableSingletons$ComentariosSheetKt INSTANCE = new ComposableSingletons$ComentariosSheetKt();
    private static SuspendFunction2 comentariosDragHandleLambda;

    static {
        ContentLambda dragHandleContent = new ContentLambda((byte) 10);
        // The negative key -997966720 shows up in the getter name as _997966720.
        comentariosDragHandleLambda = new ComposableLambdaImpl(-997966720, false, dragHandleContent);
    }

    // Entry point for the shared lambda class built in the static block.
    public static Unit invokeComentariosDragHandle(Composer $composer, int $changed) {
        return comentariosDragHandleBody($composer, $changed);
    }

    private static final Unit comentariosDragHandleBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        // False is passed only when the low two bits of $changed are 2, e.g. $changed 6 gives 6 &
        // 3 == 2.
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            // Same ModoTemaKt.velo(0.2f) call as the other sheets' drag handles; each copy is
            // separate.
            BottomSheetDefaults.a.a(null, 0.0f, 0.0f, null, ModoTemaKt.velo(0.2f), composer, 196608, 15);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    public final SuspendFunction2 getLambda$_997966720$app() {
        return comentariosDragHandleLambda;
    }
}
