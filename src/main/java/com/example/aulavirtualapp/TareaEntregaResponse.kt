/*
 * Holds a response with a validated flag and a nullable EntregaDto list.
 */
package com.example.aulavirtualapp

data class TareaEntregaResponse(
    val validated: Boolean,
    val data: List<EntregaDto>?
)
