/*
 * Wraps TareasViewModel.filtrar as a FiltroTareas callback that forwards each chosen filter to the
 * view model.
 */
package com.example.aulavirtualapp.ui.screens

import com.example.aulavirtualapp.ui.viewmodel.FiltroTareas
import com.example.aulavirtualapp.ui.viewmodel.TareasViewModel

private class TareasFiltrarAction(
    private val viewModel: TareasViewModel,
) : (FiltroTareas) -> Unit {
    override fun invoke(nuevo: FiltroTareas) = viewModel.filtrar(nuevo)
}
