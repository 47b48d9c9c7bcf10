/*
 * Holds two drag-handle lambdas for the delivery sheets, from ContentLambda tags 27 and 28, each
 * cached once with its own key. The two private bodies are identical, and each public invoke
 * method forwards to its own body. The getters return the cached instances by key.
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

public final class ComposableSingletons$EntregaSheetsKt {
    public static final ComposableSingletons$EntregaSheetsKt INSTANCE = new ComposableSingletons$EntregaSheetsKt();
    /**
     * The two fields are distinct instances with different keys, even though their bodies draw the
     * same handle.
     */
    private static SuspendFunction2 entregaSheetDragHandleLambda;
    private static SuspendFunction2 entregaSheetDragHandleAltLambda;

    static {
        // Tags 27 and 28 come right after the dashboard's last ContentLambda tag, 26.
        ContentLambda dragHandleContent = new ContentLambda((byte) 27);
        entregaSheetDragHandleLambda = new ComposableLambdaImpl(995202988, false, dragHandleContent);
        ContentLambda dragHandleAltContent = new ContentLambda((byte) 28);
        entregaSheetDragHandleAltLambda = new ComposableLambdaImpl(1726843159, false, dragHandleAltContent);
    }

    // Entry points for the shared lambda class built in the static block.
    public static Unit invokeEntregaSheetDragHandleAlt(Composer $composer, int $changed) {
        return entregaSheetDragHandleAltBody($composer, $changed);
    }

    public static Unit invokeEntregaSheetDragHandle(Composer $composer, int $changed) {
        return entregaSheetDragHandleBody($composer, $changed);
    }

    private static final Unit entregaSheetDragHandleAltBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        // This body matches entregaSheetDragHandleBody line for line, so a change meant for both
        // sheets has to be made in both.
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            BottomSheetDefaults.a.a(null, 0.0f, 0.0f, null, ModoTemaKt.velo(0.2f), composer, 196608, 15);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit entregaSheetDragHandleBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            // Same gate and call as the alt body; only the key and the tag tell them apart.
            BottomSheetDefaults.a.a(null, 0.0f, 0.0f, null, ModoTemaKt.velo(0.2f), composer, 196608, 15);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Key 1726843159 returns the alt handle, and 995202988 returns the main one.
     */
    public final SuspendFunction2 getLambda$1726843159$app() {
        return entregaSheetDragHandleAltLambda;
    }

    public final SuspendFunction2 getLambda$995202988$app() {
        return entregaSheetDragHandleLambda;
    }
}
