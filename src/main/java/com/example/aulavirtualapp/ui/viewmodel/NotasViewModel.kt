package com.example.aulavirtualapp.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.aulavirtualapp.data.repository.NotasRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * ViewModel de la sección Notas. Junta los cursos de [NotasRepository.cursos] con el record
 * de [NotasRepository.record] en un solo estado [NotasUi] (null hasta la primera emisión).
 */
class NotasViewModel(
    repository: NotasRepository
) : ViewModel() {

    /**
     * record() is called again on every cursos emission; the flow keeps running 300_000 ms (5
     * minutes) after the last collector leaves.
     */
    val ui: StateFlow<NotasUi?> = repository.cursos()
        .map { cursos -> NotasUi(repository.record(), cursos) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(300_000L), null)
}
