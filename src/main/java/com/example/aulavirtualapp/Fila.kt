package com.example.aulavirtualapp

/** Una fila del listado. Puede ser un título de sección o una actividad. */
sealed class Fila {
    /** Título de sección. */
    data class Encabezado(val titulo: String) : Fila()

    /** Una actividad. */
    data class Item(val actividad: ActividadEntity) : Fila()
}
