package com.example.aulavirtualapp.core.security

/**
 * Usuario y clave que guardamos.
 */
data class Credenciales(val usuario: String, val clave: String) {
    /**
     * Masks the password so string templates and logs print only the user, for example
     * "Credenciales(usuario=ana, clave=***)".
     */
    override fun toString() = "Credenciales(usuario=$usuario, clave=***)"
}
