/*
 * Supplies the privacy sheet's drag handle (MergedLambda tag 5) and the label of its "activate
 * everything and continue" button (ScopedContentLambda tag 25, with a RowScope receiver). Both are
 * cached in the static block and returned by their getters, and the invoke methods forward to the
 * private bodies.
 */
package com.example.aulavirtualapp.ui.screens;

import com.example.aulavirtualapp.ui.theme.ModoTemaKt;

import unnamed.BottomSheetDefaults;
import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.MergedLambda;
import unnamed.RowScope;
import unnamed.ScopedContentLambda;
import unnamed.SuspendFunction2;
import unnamed.SuspendFunction3;
import unnamed.TextKt;
import unnamed.Typography;
import unnamed.TypographyKt;
import unnamed.Unit;

public final class ComposableSingletons$PrivacidadSheetKt {
    public static final ComposableSingletons$PrivacidadSheetKt INSTANCE = new ComposableSingletons$PrivacidadSheetKt();
    /**
     * The drag handle is a SuspendFunction2, while the button label is a SuspendFunction3 because
     * of the RowScope receiver.
     */
    private static SuspendFunction2 privacidadDragHandleLambda;
    private static SuspendFunction3 privacidadActivateActionLambda;

    static {
        MergedLambda dragHandleContent = new MergedLambda((byte) 5);
        privacidadDragHandleLambda = new ComposableLambdaImpl(114656143, false, dragHandleContent);
        ScopedContentLambda activateActionContent = new ScopedContentLambda((byte) 25);
        privacidadActivateActionLambda = new ComposableLambdaImpl(1706671037, false, activateActionContent);
    }

    // Entry points for the shared lambda classes built in the static block.
    public static Unit invokePrivacidadActivateAction(RowScope $this$Button, Composer $composer, int $changed) {
        return privacidadActivateActionBody($this$Button, $composer, $changed);
    }

    public static Unit invokePrivacidadDragHandle(Composer $composer, int $changed) {
        return privacidadDragHandleBody($composer, $changed);
    }

    private static final Unit privacidadDragHandleBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        // Same gate as the other drag handles: false is passed only when ($changed & 3) == 2.
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            // This is the same velo(0.2f) call used in every drag-handle body in these files.
            BottomSheetDefaults.a.a(null, 0.0f, 0.0f, null, ModoTemaKt.velo(0.2f), composer, 196608, 15);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit privacidadActivateActionBody(RowScope $this$Button, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 0x11) != 16)) {
            // The label's style is Typography field h, read through composer.j. Because a style is
            // passed, the last mask here is 131070 instead of the 262142 used by plain labels.
            TextKt.b("Activar todo y continuar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.j(TypographyKt.a)).h, composer, 6, 0, 131070);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    public final SuspendFunction2 getLambda$114656143$app() {
        return privacidadDragHandleLambda;
    }

    public final SuspendFunction3 getLambda$1706671037$app() {
        return privacidadActivateActionLambda;
    }
}
