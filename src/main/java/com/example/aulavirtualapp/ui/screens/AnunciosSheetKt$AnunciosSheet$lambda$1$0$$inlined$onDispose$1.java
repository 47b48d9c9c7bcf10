/*
 * Holds the view model captured when the sheet's effect is set up. When dispose runs, it calls
 * marcarLeidos on that same instance.
 */
package com.example.aulavirtualapp.ui.screens;

import com.example.aulavirtualapp.ui.viewmodel.AnunciosViewModel;

import unnamed.c81;

public final class AnunciosSheetKt$AnunciosSheet$lambda$1$0$$inlined$onDispose$1 implements c81 {
    final AnunciosViewModel $vm$inlined;

    public AnunciosSheetKt$AnunciosSheet$lambda$1$0$$inlined$onDispose$1(AnunciosViewModel vm) {
        $vm$inlined = vm;
    }

    @Override
    public void dispose() {
        $vm$inlined.marcarLeidos();
    }
}
