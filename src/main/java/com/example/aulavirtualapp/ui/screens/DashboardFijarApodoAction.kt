/*
 * Wraps DashboardViewModel.fijarApodo as a String callback that forwards each apodo unchanged to
 * the view model.
 */
package com.example.aulavirtualapp.ui.screens

import com.example.aulavirtualapp.ui.viewmodel.DashboardViewModel

private class DashboardFijarApodoAction(private val viewModel: DashboardViewModel) : (String) -> Unit {
    override fun invoke(apodo: String) = viewModel.fijarApodo(apodo)
}
