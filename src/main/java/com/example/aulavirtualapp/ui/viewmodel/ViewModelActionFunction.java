/*
 * One xz1 implementation serves two view-model callbacks. It stores a receiver, a captured
 * argument and a kind byte, and invoke combines the captured argument with the incoming value to
 * call the method that kind selects. It always returns Unit.INSTANCE.
 */
package com.example.aulavirtualapp.ui.viewmodel;

import com.example.aulavirtualapp.Entrega;
import com.example.aulavirtualapp.MaterialFila;

import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import unnamed.xz1;

public final class ViewModelActionFunction implements xz1 {
    public final byte kind;
    public final Object captured;
    public final ViewModel receiver;

    public ViewModelActionFunction(ViewModel receiver, Object captured, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object value) {
        // kind picks the view-model callback this instance forwards to
        switch (this.kind) {
            // Kind 0 needs an EntregaViewModel receiver and a String captured value, and the
            // incoming value is cast to Entrega.Etapa for cambiarEtapa.
            case 0:
                ((EntregaViewModel) this.receiver).cambiarEtapa((String) this.captured, (Entrega.Etapa) value);
                return Unit.INSTANCE;
            // Every kind other than 0, for example 1 or -1, takes this branch: the receiver must
            // be a MaterialViewModel, captured a MaterialFila and the value an Integer, or a cast
            // throws ClassCastException.
            default:
                ((MaterialViewModel) this.receiver).marcarProgreso((MaterialFila) this.captured, (Integer) value);
                return Unit.INSTANCE;
        }
    }
}
