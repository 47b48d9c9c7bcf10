/*
 * Two-argument drag callback shared by two screens: it stores a scope, offset, tracker, state,
 * threshold and callback, and on each call casts its arguments to l54 and a float and forwards
 * them with every stored value to one of two static launchDragMove routines chosen by kind.
 */
package com.example.aulavirtualapp.ui.components;

import unnamed.c62;
import unnamed.ci;
import unnamed.l02;
import unnamed.l54;
import unnamed.oh4;
import unnamed.p54;
import unnamed.xs0;

public final class DragMoveHandler implements l02 {
    /**
     * Compared only against 0; every other byte value takes the default branch.
     */
    public final byte kind;
    public final xs0 scope;
    public final ci offset;
    public final p54 tracker;
    public final oh4 state;
    public final float threshold;
    public final c62 callback;

    public DragMoveHandler(xs0 scope, ci offset, p54 tracker, oh4 state, float threshold, c62 callback, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.offset = offset;
        this.tracker = tracker;
        this.state = state;
        this.threshold = threshold;
        this.callback = callback;
    }

    @Override // unnamed.l02
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        ci offset = this.offset;
        xs0 scope = this.scope;
        // kind 0 comes from TareaAcordeon, any other from TaskCard
        switch (b) {
            case 0:
                l54 dragAmount = (l54) obj;
                // Unboxing throws if the second argument is null, so callers must pass a Float in
                // both branches.
                float scrollDelta = (Float) obj2;
                return TareaAcordeonKt$TareaAcordeon$2$3$1.launchDragMove(scope, offset, this.tracker, this.state, this.threshold, this.callback, dragAmount, scrollDelta);
            default:
                l54 dragAmount2 = (l54) obj;
                float scrollDelta2 = (Float) obj2;
                return TaskCardKt$TaskCard$2$5$1.launchDragMove(scope, offset, this.tracker, this.state, this.threshold, this.callback, dragAmount2, scrollDelta2);
        }
    }
}
