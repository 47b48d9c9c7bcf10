/*
 * Holds three cached composable blocks for empty slots, each built in the static initializer from
 * its own thunk and fixed integer key, and each exposed through a getter. The three render methods
 * share one body: they emit nothing and call skipToGroupEnd only when the runtime declines to
 * render. The public ...Content methods are static wrappers that forward the composer and flags to
 * the matching private method.
 */
package com.example.aulavirtualapp.ui.components;

import unnamed.ComposableBlock;
import unnamed.ComposerHandle;
import unnamed.EmptySlotThunks;
import unnamed.Lambda2;
import unnamed.RuntimeComposer;
import unnamed.UnitResult;

public final class ComposableSingletons$RanurasKt {
    public static final ComposableSingletons$RanurasKt INSTANCE = new ComposableSingletons$RanurasKt();
    /**
     * All three fields are assigned only in the static initializer, so each getter returns the
     * same non-null block on every call once the class is initialized.
     */
    private static Lambda2 ranuraVaciaAlternaLambda;
    private static Lambda2 ranuraVaciaLambda;
    private static Lambda2 ranuraVaciaTerciariaLambda;

    static {
        // Each block gets a distinct key (326756955, 949798079, -1875333264) so the three stay
        // separate groups even though their bodies match.
        EmptySlotThunks thunk = new EmptySlotThunks((byte) 6);
        ranuraVaciaLambda = new ComposableBlock(326756955, false, thunk);
        EmptySlotThunks alternaThunk = new EmptySlotThunks((byte) 7);
        ranuraVaciaAlternaLambda = new ComposableBlock(949798079, false, alternaThunk);
        EmptySlotThunks terciariaThunk = new EmptySlotThunks((byte) 8);
        ranuraVaciaTerciariaLambda = new ComposableBlock(-1875333264, false, terciariaThunk);
    }

    public static UnitResult ranuraVaciaContent(ComposerHandle composer, int changed) {
        return renderRanuraVacia(composer, changed);
    }

    public static UnitResult ranuraVaciaAlternaContent(ComposerHandle composer, int changed) {
        return renderRanuraVaciaAlterna(composer, changed);
    }

    public static UnitResult ranuraVaciaTerciariaContent(ComposerHandle composer, int changed) {
        return renderRanuraVaciaTerciaria(composer, changed);
    }

    // Empty slot: emits nothing, only skips when nothing changed
    private static final UnitResult renderRanuraVacia(ComposerHandle composer, int changed) {
        // changed=2 gives 2&3=2, so the hint is false; changed=0, 1 or 3 give true, and the
        // runtime combines the hint with the force bit.
        boolean shouldRender = (changed & 3) != 2;
        int force = changed & 1;
        RuntimeComposer runtime = (RuntimeComposer) composer;
        if (!runtime.shouldRender(force, shouldRender)) {
            runtime.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Same body and result as renderRanuraVacia.
     */
    private static final UnitResult renderRanuraVaciaAlterna(ComposerHandle composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int force = changed & 1;
        RuntimeComposer runtime = (RuntimeComposer) composer;
        if (!runtime.shouldRender(force, shouldRender)) {
            runtime.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Same body and result as renderRanuraVacia.
     */
    private static final UnitResult renderRanuraVaciaTerciaria(ComposerHandle composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int force = changed & 1;
        RuntimeComposer runtime = (RuntimeComposer) composer;
        if (!runtime.shouldRender(force, shouldRender)) {
            runtime.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    public final Lambda2 getRanuraVaciaLambda() {
        return ranuraVaciaLambda;
    }

    public final Lambda2 getRanuraVaciaAlternaLambda() {
        return ranuraVaciaAlternaLambda;
    }

    public final Lambda2 getRanuraVaciaTerciariaLambda() {
        return ranuraVaciaTerciariaLambda;
    }
}
