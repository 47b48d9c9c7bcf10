/*
 * Provides two fixed list items for the support diagnostics view: a "recent submissions" section
 * heading and a line for when no submissions are recorded. Both are ScopedContentLambda instances
 * (tags 26 and 27) cached in the static block and returned by their getters. The bodies hand their
 * texts to SupportDiagnosticsViewKt helpers instead of drawing text directly.
 */
package com.example.aulavirtualapp.ui.screens;

import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.LazyItemScope;
import unnamed.ScopedContentLambda;
import unnamed.SuspendFunction3;
import unnamed.Unit;

public final class ComposableSingletons$SupportDiagnosticsViewKt {
    public static final ComposableSingletons$SupportDiagnosticsViewKt INSTANCE = new ComposableSingletons$SupportDiagnosticsViewKt();
    /**
     * Both fields are SuspendFunction3 because each body also takes a LazyItemScope.
     */
    private static SuspendFunction3 supportRecentSectionLambda;
    private static SuspendFunction3 supportNoSubmissionsLineLambda;

    static {
        // Tags 26 and 27 follow the privacy sheet's 25, and the keys -15571492 and 780548730 keep
        // the same order.
        ScopedContentLambda recentSectionContent = new ScopedContentLambda((byte) 26);
        supportRecentSectionLambda = new ComposableLambdaImpl(-15571492, false, recentSectionContent);
        ScopedContentLambda noSubmissionsContent = new ScopedContentLambda((byte) 27);
        supportNoSubmissionsLineLambda = new ComposableLambdaImpl(780548730, false, noSubmissionsContent);
    }

    // Entry points for the shared lambda class built in the static block.
    public static Unit invokeSupportRecentSection(LazyItemScope $this$item, Composer $composer, int $changed) {
        return supportRecentSectionBody($this$item, $composer, $changed);
    }

    public static Unit invokeSupportNoSubmissionsLine(LazyItemScope $this$item, Composer $composer, int $changed) {
        return supportNoSubmissionsLineBody($this$item, $composer, $changed);
    }

    private static final Unit supportNoSubmissionsLineBody(LazyItemScope $this$item, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        // With $changed 16 the 0x11 test passes false; 17 passes true.
        if (composer.N($changed & 1, ($changed & 0x11) != 16)) {
            // The line is drawn through _access$Linea_3IgeMak with 0L and null in place of its
            // optional values and flags 6, 6.
            SupportDiagnosticsViewKt._access$Linea_3IgeMak("Sin env\u00edos registrados", 0L, null, composer, 6, 6);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit supportRecentSectionBody(LazyItemScope $this$item, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 0x11) != 16)) {
            // The heading text goes to SupportDiagnosticsViewKt.Seccion, so its look is set there
            // and not in this file.
            SupportDiagnosticsViewKt.Seccion("\u00daltimos env\u00edos", composer, 6);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * The underscore in the getter name stands for the minus sign of key -15571492.
     */
    public final SuspendFunction3 getLambda$_15571492$app() {
        return supportRecentSectionLambda;
    }

    public final SuspendFunction3 getLambda$780548730$app() {
        return supportNoSubmissionsLineLambda;
    }
}
