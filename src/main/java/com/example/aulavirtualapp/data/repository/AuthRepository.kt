/*
 * Wraps login, logout and account removal, and after each one re-reads the stored account list
 * from the security manager into a state flow that observers can collect. Login runs the app-level
 * login, then the identity use case with a five-second timeout, and refreshes the accounts last.
 */
package com.example.aulavirtualapp.data.repository

import android.content.Context
import com.example.aulavirtualapp.App
import com.example.aulavirtualapp.Repo
import com.example.aulavirtualapp.core.security.Credenciales
import com.example.aulavirtualapp.core.security.SecurityManager
import com.example.aulavirtualapp.domain.usecase.IdentidadUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AuthRepository(
    private val ctx: Context,
    private val security: SecurityManager,
    private val identidad: IdentidadUseCase,
) {

    /**
     * Seeded once at construction; it changes only when a method here reassigns it.
     */
    private val _cuentas = MutableStateFlow(security.cuentas())
    val cuentas: StateFlow<List<SecurityManager.Cuenta>> = _cuentas.asStateFlow()

    /**
     * The cast throws if the given context is not the App instance.
     */
    private val app: App
        get() = ctx as App

    /**
     * A session counts as present when a token exists or the remember setting is on, even with no
     * token.
     */
    fun haySesion(): Boolean =
        security.token() != null || security.recuerda()

    suspend fun login(credenciales: Credenciales, recordar: Boolean) {
        Repo(app).login(
            usuario = credenciales.usuario,
            pass = credenciales.clave,
            recordar = recordar,
        )
        identidad(timeout = 5_000L)
        // Reached only if login and identity both return without throwing.
        _cuentas.value = security.cuentas()
    }

    fun usuarioActual() = security.usuario()

    fun quitarCuenta(usuario: String) {
        security.quitarCuenta(usuario)
        _cuentas.value = security.cuentas()
    }

    suspend fun cerrarSesion() {
        Repo(app).cerrarSesion()
        _cuentas.value = security.cuentas()
    }
}
