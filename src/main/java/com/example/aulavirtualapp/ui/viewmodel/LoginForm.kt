package com.example.aulavirtualapp.ui.viewmodel

/** Estado del formulario de login y de las cuentas guardadas. */
data class LoginForm(
    val usuario: String = "",
    val clave: String = "",
    val mantenerSesion: Boolean = true,
    val errorUsuario: String? = null,
    val errorClave: String? = null,
    val cuentasGuardadas: List<String> = emptyList()
)
