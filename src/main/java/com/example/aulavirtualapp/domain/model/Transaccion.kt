package com.example.aulavirtualapp.domain.model

/**
 * Transacción del ledger.
 */
data class Transaccion(
    val id: String,
    val tipo: TipoTransaccion,
    val estado: EstadoTransaccion,
    /** Monto bruto en centavos. */
    val montoCentimos: Long,
    val moneda: String,
    val takeRateBps: Int,
    /** Quién origina (identidad lógica). */
    val iniciador: String,
    /** Contraparte; null si no aplica. */
    val contraparte: String?,
    /** Entidad que originó la transacción; null si no aplica. */
    val referenciaTipo: String?,
    val referenciaId: String?,
    /** Referencia a otro ledger; null si no aplica. */
    val referenciaExterna: String?,
    val idempotencyKey: String,
    val creada: Long,
    val liquidada: Long?,
) {
    /** Comisión de plataforma en centavos (take rate en puntos básicos sobre el monto bruto). */
    val comisionCentimos: Long get() = montoCentimos * takeRateBps / 10_000L
}
