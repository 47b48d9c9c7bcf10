/*
 * Keeps a single spacer lambda for a lazy list item on the welcome screen. The static block wraps
 * ScopedContentLambda tag 3 once, the getter returns that instance, and invokeBienvenidaSpacer
 * forwards the item scope, composer and flags to the private body.
 */
package com.example.aulavirtualapp.ui.screens;

import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.LazyItemScope;
import unnamed.ModifierCompanion;
import unnamed.ScopedContentLambda;
import unnamed.SizeKt;
import unnamed.SpacerKt;
import unnamed.SuspendFunction3;
import unnamed.Unit;

public final class ComposableSingletons$BienvenidaScreenKt {
    public static final ComposableSingletons$BienvenidaScreenKt INSTANCE = new ComposableSingletons$BienvenidaScreenKt();
    /**
     * This is a SuspendFunction3 because the body takes three parameters: the LazyItemScope
     * receiver, the composer and the flags.
     */
    private static SuspendFunction3 bienvenidaSpacerLambda;

    static {
        ScopedContentLambda spacerContent = new ScopedContentLambda((byte) 3);
        bienvenidaSpacerLambda = new ComposableLambdaImpl(1026099132, false, spacerContent);
    }

    // Entry point for the shared lambda class built in the static block.
    public static Unit invokeBienvenidaSpacer(LazyItemScope $this$item, Composer $composer, int $changed) {
        return bienvenidaSpacerBody($this$item, $composer, $changed);
    }

    private static final Unit bienvenidaSpacerBody(LazyItemScope $this$item, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        // Item-scope bodies test bits 0 and 4 (0x11 = 17) rather than the low two bits. For
        // example $changed 16 gives 16 & 17 == 16, so false is passed, while 17 gives 17 and
        // passes true.
        if (composer.N($changed & 1, ($changed & 0x11) != 16)) {
            // The height literal 32.0f is local to this spacer; the coupons sheet uses its own
            // 24.0f spacer.
            SpacerKt.a(composer, SizeKt.d(ModifierCompanion.INSTANCE, 32.0f));
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    public final SuspendFunction3 getLambda$1026099132$app() {
        return bienvenidaSpacerLambda;
    }
}
