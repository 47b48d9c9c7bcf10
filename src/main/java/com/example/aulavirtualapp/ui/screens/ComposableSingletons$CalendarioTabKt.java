/*
 * Provides the calendar tab's two fixed list items: a loading skeleton and an empty "free day"
 * state. ScopedContentLambda tags 4 and 5 are wrapped once in the static block, and the getters
 * return those instances. The invoke methods pass the LazyItemScope, composer and flags to the
 * private bodies.
 */
package com.example.aulavirtualapp.ui.screens;

import com.example.aulavirtualapp.R;
import com.example.aulavirtualapp.ui.components.EstadosKt;
import com.example.aulavirtualapp.ui.components.ShimmerKt;

import unnamed.ComposableLambdaImpl;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.LazyItemScope;
import unnamed.ScopedContentLambda;
import unnamed.SuspendFunction3;
import unnamed.Unit;

public final class ComposableSingletons$CalendarioTabKt {
    public static final ComposableSingletons$CalendarioTabKt INSTANCE = new ComposableSingletons$CalendarioTabKt();
    private static SuspendFunction3 calendarioSkeletonLambda;
    private static SuspendFunction3 calendarioEmptyStateLambda;

    static {
        // Tag 4 is the skeleton and tag 5 the empty state; the ComposableLambdaImpl keys
        // 1890635103 and 1481445435 follow the same order.
        ScopedContentLambda skeletonContent = new ScopedContentLambda((byte) 4);
        calendarioSkeletonLambda = new ComposableLambdaImpl(1890635103, false, skeletonContent);
        ScopedContentLambda emptyStateContent = new ScopedContentLambda((byte) 5);
        calendarioEmptyStateLambda = new ComposableLambdaImpl(1481445435, false, emptyStateContent);
    }

    // Entry points for the shared lambda class built in the static block.
    public static Unit invokeCalendarioSkeleton(LazyItemScope $this$item, Composer $composer, int $changed) {
        return calendarioSkeletonBody($this$item, $composer, $changed);
    }

    public static Unit invokeCalendarioEmptyState(LazyItemScope $this$item, Composer $composer, int $changed) {
        return calendarioEmptyStateBody($this$item, $composer, $changed);
    }

    private static final Unit calendarioEmptyStateBody(LazyItemScope $this$item, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        // With $changed 16 the test 16 & 0x11 == 16 passes false; any value whose bit 4 is clear,
        // or whose bit 0 is set, passes true.
        if (composer.N($changed & 1, ($changed & 0x11) != 16)) {
            // The title and message strings are fixed, and R.drawable.ic_calendario is passed as
            // the fourth argument. The same argument layout, with nulls and 54, 52, is shared by
            // the empty states in the material and notes tabs.
            EstadosKt.EstadoVacio("D\u00eda libre", "No hay entregas programadas para este d\u00eda.", null,
                    R.drawable.ic_calendario, null, null, composer, 54, 52);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit calendarioSkeletonBody(LazyItemScope $this$item, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 0x11) != 16)) {
            // The arguments (4, 0.0f, null, composer, 6, 6) are the same as in the notes tab's
            // loading skeleton; the material tab passes 5 and a padding modifier instead.
            ShimmerKt.ListaEsqueleto_uFdPcIQ(4, 0.0f, null, composer, 6, 6);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * The key 1481445435 selects the empty-state lambda, not the skeleton.
     */
    public final SuspendFunction3 getLambda$1481445435$app() {
        return calendarioEmptyStateLambda;
    }

    public final SuspendFunction3 getLambda$1890635103$app() {
        return calendarioSkeletonLambda;
    }
}
