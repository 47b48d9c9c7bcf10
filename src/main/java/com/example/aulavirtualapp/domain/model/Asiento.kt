/*
 * Pairs an account string with an amount in whole céntimos, stored as a Long.
 */
package com.example.aulavirtualapp.domain.model

data class Asiento(val cuenta: String, val montoCentimos: Long)
