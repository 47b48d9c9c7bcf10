/*
 * Holds the one shared drag-handle lambda for the announcements sheet. The static block builds it
 * once, getLambda$1647855918$app hands out that same instance, and invokeAnunciosDragHandle
 * forwards to the private body that draws it.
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

public final class ComposableSingletons$AnunciosSheetKt {
    public static final ComposableSingletons$AnunciosSheetKt INSTANCE = new ComposableSingletons$AnunciosSheetKt();
    /**
     * Only the static block assigns this private field, so the getter returns the same instance on
     * every call; its SuspendFunction2 type matches the body's two parameters, Composer and int.
     */
    private static SuspendFunction2 anunciosDragHandleLambda;

    static {
        ContentLambda dragHandleContent = new ContentLambda((byte) 6);
        anunciosDragHandleLambda = new ComposableLambdaImpl(1647855918, false, dragHandleContent);
    }

    // Entry point for the shared lambda class built in the static block.
    public static Unit invokeAnunciosDragHandle(Composer $composer, int $changed) {
        return anunciosDragHandleBody($composer, $changed);
    }

    private static final Unit anunciosDragHandleBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        // The body draws only when composer.N returns true. The second argument is false just when
        // the low two bits of $changed equal 2: for example $changed 2 gives (2 & 3) == 2, so
        // false is passed, while 0 or 3 pass true.
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            // The same call with ModoTemaKt.velo(0.2f) is repeated in every drag-handle body of
            // these sheets, so a change here does not reach the others.
            BottomSheetDefaults.a.a(null, 0.0f, 0.0f, null, ModoTemaKt.velo(0.2f), composer, 196608, 15);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * The number in the getter name is the key passed to ComposableLambdaImpl in the static block,
     * which ties caller and instance together.
     */
    public final SuspendFunction2 getLambda$1647855918$app() {
        return anunciosDragHandleLambda;
    }
}
