/*
 * Supplies three fixed texts for the login screen: the "Quitar" and "Cancelar" text-button labels
 * and a line saying the saved password will be erased. The two button labels are
 * ScopedContentLambda tags 16 and 17 with a RowScope receiver, and the line is ContentLambda tag
 * 29. Each is cached in the static block and returned by a getter, and the invoke methods forward
 * to the private bodies.
 */
package com.example.aulavirtualapp.ui.screens;

import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ContentLambda;
import unnamed.RowScope;
import unnamed.ScopedContentLambda;
import unnamed.SuspendFunction2;
import unnamed.SuspendFunction3;
import unnamed.TextKt;
import unnamed.Unit;

public final class ComposableSingletons$LoginScreenKt {
    public static final ComposableSingletons$LoginScreenKt INSTANCE = new ComposableSingletons$LoginScreenKt();
    /**
     * The two button labels are SuspendFunction3 because of the RowScope receiver; the message
     * text is SuspendFunction2.
     */
    private static SuspendFunction3 loginRemoveActionLambda;
    private static SuspendFunction3 loginCancelActionLambda;
    private static SuspendFunction2 loginClearSavedPasswordTextLambda;

    static {
        // The order of creation is remove, cancel, then message; the scoped tags 16 and 17
        // continue after the dashboard's 11 to 13 and the other sheets' values.
        ScopedContentLambda removeActionContent = new ScopedContentLambda((byte) 16);
        loginRemoveActionLambda = new ComposableLambdaImpl(-1780598294, false, removeActionContent);
        ScopedContentLambda cancelActionContent = new ScopedContentLambda((byte) 17);
        loginCancelActionLambda = new ComposableLambdaImpl(1824537512, false, cancelActionContent);
        ContentLambda clearSavedPasswordContent = new ContentLambda((byte) 29);
        loginClearSavedPasswordTextLambda = new ComposableLambdaImpl(1426965602, false, clearSavedPasswordContent);
    }

    // Entry points for the shared lambda classes built in the static block.
    public static Unit invokeLoginClearSavedPasswordText(Composer $composer, int $changed) {
        return loginClearSavedPasswordTextBody($composer, $changed);
    }

    public static Unit invokeLoginRemoveAction(RowScope $this$TextButton, Composer $composer, int $changed) {
        return loginRemoveActionBody($this$TextButton, $composer, $changed);
    }

    public static Unit invokeLoginCancelAction(RowScope $this$TextButton, Composer $composer, int $changed) {
        return loginCancelActionBody($this$TextButton, $composer, $changed);
    }

    private static final Unit loginClearSavedPasswordTextBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        // The message passes no colour or style, so it uses whatever TextKt.b applies when those
        // are 0L and null.
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            TextKt.b("Se borra su contrase\u00f1a guardada en este tel\u00e9fono.", null, 0L, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit loginCancelActionBody(RowScope $this$TextButton, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        // The RowScope bodies test 0x11; $changed 16 passes false, 17 passes true.
        if (composer.N($changed & 1, ($changed & 0x11) != 16)) {
            TextKt.b("Cancelar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit loginRemoveActionBody(RowScope $this$TextButton, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 0x11) != 16)) {
            // Identical to the cancel label apart from the string.
            TextKt.b("Quitar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * The negative key -1780598294 is the remove action; 1824537512 is cancel.
     */
    public final SuspendFunction3 getLambda$_1780598294$app() {
        return loginRemoveActionLambda;
    }

    public final SuspendFunction2 getLambda$1426965602$app() {
        return loginClearSavedPasswordTextLambda;
    }

    public final SuspendFunction3 getLambda$1824537512$app() {
        return loginCancelActionLambda;
    }
}
