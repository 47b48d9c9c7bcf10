/*
 * Holds the one drag-handle lambda for the achievements sheet, built from MergedLambda tag 0
 * rather than a ContentLambda. The getter returns that single instance, and the invoker forwards
 * to the private body.
 */
package com.example.aulavirtualapp.ui.screens;

import com.example.aulavirtualapp.ui.theme.ModoTemaKt;

import unnamed.BottomSheetDefaults;
import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.MergedLambda;
import unnamed.SuspendFunction2;
import unnamed.Unit;

public final class ComposableSingletons$LogrosSheetKt {
    public static final ComposableSingletons$LogrosSheetKt INSTANCE = new ComposableSingletons$LogrosSheetKt();
    private static SuspendFunction2 logrosDragHandleLambda;

    static {
        // MergedLambda tags in these files run from 0 here to 5 in the privacy sheet, with the
        // material tab using 1 to 4 in between.
        MergedLambda dragHandleContent = new MergedLambda((byte) 0);
        logrosDragHandleLambda = new ComposableLambdaImpl(-1193258310, false, dragHandleContent);
    }

    // Entry point for the shared lambda class built in the static block.
    public static Unit invokeLogrosDragHandle(Composer $composer, int $changed) {
        return logrosDragHandleBody($composer, $changed);
    }

    private static final Unit logrosDragHandleBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        // False is passed only when ($changed & 3) == 2.
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            // This is the same velo(0.2f) drag-handle call found in the other sheets.
            BottomSheetDefaults.a.a(null, 0.0f, 0.0f, null, ModoTemaKt.velo(0.2f), composer, 196608, 15);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    public final SuspendFunction2 getLambda$_1193258310$app() {
        return logrosDragHandleLambda;
    }
}
