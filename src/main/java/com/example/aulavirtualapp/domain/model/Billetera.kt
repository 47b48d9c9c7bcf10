package com.example.aulavirtualapp.domain.model

/** Saldo de la billetera. El "disponible" es el saldo menos lo retenido. */
data class Billetera(
    val uid: String,
    val saldoCentimos: Long,
    val retenidoCentimos: Long,
    val moneda: String = "PEN",
) {
    /**
     * Recomputed on each read: 5000 saldo minus 1200 retenido gives 3800.
     */
    val disponibleCentimos: Long get() = saldoCentimos - retenidoCentimos
}
