package com.example.aulavirtualapp.ui.viewmodel

import com.example.aulavirtualapp.domain.model.NotaCurso
import com.example.aulavirtualapp.domain.model.RecordAcademico

/** Estado de Notas: el record académico y la lista de cursos. */
data class NotasUi(
    val record: RecordAcademico?,
    val cursos: List<NotaCurso>
)
