/*
 * Wraps DashboardViewModel.elegirNombre as a String callback that forwards each nombre unchanged.
 */
package com.example.aulavirtualapp.ui.screens

import com.example.aulavirtualapp.ui.viewmodel.DashboardViewModel

private class DashboardElegirNombreAction(private val viewModel: DashboardViewModel) : (String) -> Unit {
    override fun invoke(nombre: String) = viewModel.elegirNombre(nombre)
}
