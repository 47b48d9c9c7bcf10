package com.example.aulavirtualapp.ui.screens

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.aulavirtualapp.core.academico.PerfilLocal
import com.example.aulavirtualapp.core.analytics.IdDispositivo
import com.example.aulavirtualapp.data.repository.Cupon
import com.example.aulavirtualapp.data.repository.DataRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.security.MessageDigest

/**
 * Cupones filtrados por la sede del alumno; un cupon sin sedes vale para todas.
 */
class CuponesViewModel(
    private val ctx: Context,
    private val datos: DataRepository
) : ViewModel() {

    /**
     * Null until the first load finishes; an empty list means no coupon applies.
     */
    private val _cupones = MutableStateFlow<List<Cupon>?>(null)
    val cupones: StateFlow<List<Cupon>?> = _cupones.asStateFlow()

    init {
        viewModelScope.launch {
            val sede = PerfilLocal.sede(ctx)
            // A student with no sede sees only coupons whose sede list is empty.
            _cupones.value = datos.cupones().filter { c ->
                c.sedes.isEmpty() || (sede != null && sede in c.sedes)
            }
        }
    }

    /** SHA-256 del texto, en hexadecimal minuscula. */
    private fun sha(s: String): String =
        MessageDigest.getInstance("SHA-256").digest(s.toByteArray())
            .joinToString("") { "%02x".format(it) }

    /** Contenido que codifica el QR del cupon. */
    fun contenidoQr(cupon: Cupon, expUtc: Long): String {
        // The hashed text joins id, code, expiry and this device's id with '|'.
        val huella = sha("${cupon.id}|${cupon.codigo}|$expUtc|" + IdDispositivo.de(ctx)).take(8).uppercase()
        // Example: id 7, code "AB", expiry 3600 gives "MEWNI|7|AB|3600|" plus the fingerprint.
        return "MEWNI|${cupon.id}|${cupon.codigo}|$expUtc|$huella"
    }

    /** Sello del cupon, tomado del contenido de su QR. */
    fun sello(cupon: Cupon, expUtc: Long): String {
        val contenido = contenidoQr(cupon, expUtc)
        return contenido.substringAfterLast('|', contenido)
    }

}
