/*
 * Wraps DashboardViewModel.sincronizar as a no-argument callback, and the block body discards
 * whatever sincronizar returns.
 */
package com.example.aulavirtualapp.ui.screens

import com.example.aulavirtualapp.ui.viewmodel.DashboardViewModel

private class DashboardSincronizarAction(private val viewModel: DashboardViewModel) : () -> Unit {
    override fun invoke() { viewModel.sincronizar() }
}
