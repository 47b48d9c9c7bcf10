/*
 * Wraps PublicidadViewModel.visto as a two-argument callback, forwarding each B2BAd and ubicacion
 * string unchanged to the view model.
 */
package com.example.aulavirtualapp.ui.screens

import com.example.aulavirtualapp.domain.model.B2BAd
import com.example.aulavirtualapp.ui.viewmodel.PublicidadViewModel

private class PublicidadVistoAction(private val viewModel: PublicidadViewModel) : (B2BAd, String) -> Unit {
    override fun invoke(anuncio: B2BAd, ubicacion: String) = viewModel.visto(anuncio, ubicacion)
}
