/*
 * Loads the active B2B ads once when the view model is created and exposes them as a state flow.
 * Impressions and clicks are logged both to analytics and to the repository. A click on an ad with
 * a link also emits a one-shot open-URL event that the screen collects from eventos.
 */
package com.example.aulavirtualapp.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.aulavirtualapp.core.analytics.Analitica
import com.example.aulavirtualapp.data.repository.B2BRepository
import com.example.aulavirtualapp.domain.model.B2BAd
import com.example.aulavirtualapp.ui.state.UiEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** Sirve los anuncios B2B y registra impresión/clic. */
class PublicidadViewModel(
    private val b2b: B2BRepository,
    private val analitica: Analitica
) : ViewModel() {

    private val _anuncios = MutableStateFlow<List<B2BAd>>(emptyList())
    val anuncios: StateFlow<List<B2BAd>> = _anuncios.asStateFlow()

    /**
     * The buffered channel holds events until the screen collects them, and receiveAsFlow hands
     * each event to a single collector, so it is not replayed.
     */
    private val _eventos = Channel<UiEvent>(Channel.BUFFERED)
    val eventos: Flow<UiEvent> = _eventos.receiveAsFlow()

    init {
        // Runs once per instance. Until the call returns, anuncios stays an empty list.
        viewModelScope.launch { _anuncios.value = b2b.anunciosActivos() }
    }

    fun pantalla(nombre: String) { analitica.pantalla(nombre) }

    fun visto(ad: B2BAd, pantalla: String) {
        analitica.evento("anuncio_impresion", "ad_id" to ad.id, "pantalla" to pantalla)
        viewModelScope.launch { b2b.registrarMetrica(ad.id, pantalla, clic = false) }
    }

    fun clic(ad: B2BAd, pantalla: String) {
        analitica.evento("anuncio_clic", "ad_id" to ad.id, "pantalla" to pantalla)
        viewModelScope.launch {
            b2b.registrarMetrica(ad.id, pantalla, clic = true)
            // The event is sent only after registrarMetrica returns, so the click is recorded
            // before the link opens. Ads with a null enlace send nothing.
            ad.enlace?.let { _eventos.send(UiEvent.AbrirUrl(it)) }
        }
    }
}
