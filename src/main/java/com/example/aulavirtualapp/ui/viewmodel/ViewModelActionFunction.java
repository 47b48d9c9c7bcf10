package com.example.aulavirtualapp.ui.viewmodel;

import com.example.aulavirtualapp.Entrega;
import com.example.aulavirtualapp.MaterialFila;

import unnamed.p66;
import unnamed.xz1;

/**
 * One xz1 type serves two callbacks. receiver and captured must have the types that the branch
 * chosen by kind casts to.
 */
public final class ViewModelActionFunction implements xz1 {
    public final byte kind;
    public final Object captured;
    public final p66 receiver;

    public ViewModelActionFunction(p66 receiver, Object captured, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object value) {
        // kind picks the view-model callback this instance forwards to
        switch (this.kind) {
            case 0:
                return EntregaViewModel$confirmar$1.updateStage((EntregaViewModel) this.receiver, (String) this.captured, (Entrega.Etapa) value);
            // Every kind other than 0 lands here, so receiver must then be a MaterialViewModel.
            default:
                return MaterialViewModel$descargar$2$1.marcarProgreso((MaterialViewModel) this.receiver, (MaterialFila) this.captured, (Integer) value);
        }
    }
}
