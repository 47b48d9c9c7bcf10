package com.example.aulavirtualapp.ui.viewmodel

/** Estado del perfil: nombre, candidatos, si está confirmado y el apodo guardado. */
data class PerfilNombre(
    val nombre: String? = null,
    val candidatos: List<String> = emptyList(),
    val confirmado: Boolean = true,
    val apodo: String? = null
)
