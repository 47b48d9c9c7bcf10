package com.example.aulavirtualapp.ui.viewmodel

/** Estado de Material de estudio: archivos agrupados por curso, los cursos, la selección,
 *  la búsqueda, el espacio usado y el total. */
data class MaterialUi(
    val grupos: List<GrupoCurso>,
    val cursos: List<Pair<String, String>>,
    val cursoElegido: String?,
    val busqueda: String,
    val espacioUsado: Long,
    val total: Int
)
