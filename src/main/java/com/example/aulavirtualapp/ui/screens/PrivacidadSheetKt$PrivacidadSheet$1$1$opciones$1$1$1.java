/*
 * Adapts PrivacidadViewModel.fijarEstadisticas to a one-argument callback: the generic invoke
 * unboxes the Boolean, forwards it to the receiver model and returns zz5.a; the sheet creates one
 * for its statistics toggle.
 */
package com.example.aulavirtualapp.ui.screens;

import com.example.aulavirtualapp.ui.viewmodel.PrivacidadViewModel;

import unnamed.a12;
import unnamed.xz1;
import unnamed.zz5;

final class PrivacidadSheetKt$PrivacidadSheet$1$1$opciones$1$1$1 extends a12 implements xz1 {
    public PrivacidadSheetKt$PrivacidadSheet$1$1$opciones$1$1$1(Object receptor) {
        super(1, receptor, PrivacidadViewModel.class, "fijarEstadisticas", "fijarEstadisticas(Z)V", 0);
    }

    @Override
    public Object invoke(Object argumento) {
        invoke(((Boolean) argumento).booleanValue());
        return zz5.a;
    }

    public final void invoke(boolean activar) {
        ((PrivacidadViewModel) receiver).fijarEstadisticas(activar);
    }
}
