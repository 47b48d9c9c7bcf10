/*
 * Zero-argument callback that keeps a scope, an offset and an onEnd callback, and on each call
 * hands all three to ToastMewniKt$ToastMewni$3$4$1.onDragEnd, returning its result unchanged.
 */
package com.example.aulavirtualapp.ui.components;

import unnamed.ci;
import unnamed.vz1;
import unnamed.xs0;

public final class DragEndHandler implements vz1 {
    public final xs0 scope;
    public final ci offset;
    public final vz1 onEnd;

    public DragEndHandler(xs0 scope, ci offset, vz1 onEnd) {
        this.scope = scope;
        this.offset = offset;
        this.onEnd = onEnd;
    }

    @Override // unnamed.vz1
    public final Object invoke() {
        return ToastMewniKt$ToastMewni$3$4$1.onDragEnd(this.scope, this.offset, this.onEnd);
    }
}
