package com.example.aulavirtualapp.ui.navigation

/** Enlace de navegacion: pestana a abrir y tarea opcional a mostrar. */
data class Enlace(val pestana: String?, val tareaId: Int?)
