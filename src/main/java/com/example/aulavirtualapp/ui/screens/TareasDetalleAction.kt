/*
 * Wraps TareasViewModel.abrirDetalle as an Int callback that passes each indice straight through.
 */
package com.example.aulavirtualapp.ui.screens

import com.example.aulavirtualapp.ui.viewmodel.TareasViewModel

private class TareasDetalleAction(
    private val viewModel: TareasViewModel,
) : (Int) -> Unit {
    override fun invoke(indice: Int) = viewModel.abrirDetalle(indice)
}
