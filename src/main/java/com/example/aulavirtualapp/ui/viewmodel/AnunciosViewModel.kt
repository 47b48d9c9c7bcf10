package com.example.aulavirtualapp.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.aulavirtualapp.NotasDao
import com.example.aulavirtualapp.data.remote.HtmlLimpio
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * ViewModel de Anuncios. Observa los anuncios del DAO y convierte su HTML en texto plano.
 */
class AnunciosViewModel(private val dao: NotasDao) : ViewModel() {

    /**
     * Starts as an empty list, and keeps collecting the DAO for 5 seconds after the last
     * subscriber leaves.
     */
    val ui: StateFlow<AnunciosUi> = dao.anuncios()
        .map { lista -> AnunciosUi(lista.map {
            // A null result from aTexto becomes an empty string, so texto is never null.
            Anuncio(it.id, it.cursoNombre, HtmlLimpio.aTexto(it.html) ?: "", it.fecha, it.leido)
        }) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), AnunciosUi(emptyList()))

    // Marca todos los anuncios como leídos.
    fun marcarLeidos() {
        viewModelScope.launch { dao.marcarAnunciosLeidos() }
    }
}
