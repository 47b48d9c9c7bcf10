/*
 * Wraps DashboardViewModel.cerrarSesion as a no-argument function value for passing as a callback.
 */
package com.example.aulavirtualapp.ui.screens

import com.example.aulavirtualapp.ui.viewmodel.DashboardViewModel

private class DashboardCerrarSesionAction(private val viewModel: DashboardViewModel) : () -> Unit {
    override fun invoke() = viewModel.cerrarSesion()
}
