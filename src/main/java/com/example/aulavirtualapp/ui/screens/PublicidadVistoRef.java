/*
 * Wraps PublicidadViewModel.visto as a two-argument function bound to one view model, so
 * publicidadContenido can remember it and pass it to the ad slot. The generic invoke casts its
 * arguments to B2BAd and String, so other argument types throw ClassCastException, and it returns
 * the unit value.
 */
package com.example.aulavirtualapp.ui.screens;

import com.example.aulavirtualapp.domain.model.B2BAd;
import com.example.aulavirtualapp.ui.viewmodel.PublicidadViewModel;

import unnamed.BoundMethodReference;
import unnamed.TwoArgFunction;
import unnamed.UnitResult;

/**
 * Referencia enlazada a {@link PublicidadViewModel#visto}, que la pestaña Notas
 * recuerda entre recomposiciones.
 */
final class PublicidadVistoRef extends BoundMethodReference implements TwoArgFunction {

    public PublicidadVistoRef(Object receiver) {
        // The superclass receives the arity 2, the receiver, the owner class, the method name and
        // its JVM descriptor.
        super(2, receiver, PublicidadViewModel.class, "visto", "visto(Lcom/example/aulavirtualapp/domain/model/B2BAd;Ljava/lang/String;)V", 0);
    }

    public final void invoke(B2BAd p0, String p1) {
        ((PublicidadViewModel) receiver).visto(p0, p1);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        invoke((B2BAd) p0, (String) p1);
        return UnitResult.INSTANCE;
    }
}
