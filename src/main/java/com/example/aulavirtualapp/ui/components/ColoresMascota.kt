package com.example.aulavirtualapp.ui.components

import androidx.compose.ui.graphics.Color

/** Los colores propios de la mascota: su neón y el rojo de alarma de la mascota en alerta. */
object ColoresMascota {
    val neon = Color(0xFF00FF66)
    val alarma = Color(0xFFFD2F4E)
}
