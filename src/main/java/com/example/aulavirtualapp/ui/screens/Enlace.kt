/*
 * Holds a link's URL together with its TipoEnlace.
 */
package com.example.aulavirtualapp.ui.screens

/**
 * As a data class, equality compares both url and tipo.
 */
internal data class Enlace(val url: String, val tipo: TipoEnlace)
