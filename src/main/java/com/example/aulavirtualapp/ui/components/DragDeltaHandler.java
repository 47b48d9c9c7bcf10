/*
 * Two-argument callback holding a scope and an offset; each call casts its inputs to l54 and a
 * float and forwards all four to ToastMewniKt$ToastMewni$3$4$1.onDragDelta.
 */
package com.example.aulavirtualapp.ui.components;

import unnamed.ci;
import unnamed.l02;
import unnamed.l54;
import unnamed.xs0;

public final class DragDeltaHandler implements l02 {
    public final xs0 scope;
    public final ci offset;

    public DragDeltaHandler(xs0 scope, ci offset) {
        this.scope = scope;
        this.offset = offset;
    }

    @Override // unnamed.l02
    public final Object invoke(Object obj, Object obj2) {
        l54 dragAmount = (l54) obj;
        // Unboxing fails on a null or non-Float second argument.
        float dragAmountY = (Float) obj2;
        return ToastMewniKt$ToastMewni$3$4$1.onDragDelta(this.scope, this.offset, dragAmount, dragAmountY);
    }
}
