/*
 * Request body pairing a code string with an integer pers value.
 */
package com.example.aulavirtualapp

data class TemasRequest(
    val code: String,
    val pers: Int
)
