package com.example.aulavirtualapp.ui.viewmodel

import com.example.aulavirtualapp.MaterialFila

// Modelo de presentación de un archivo; [progreso] puede ser nulo.
data class ArchivoUi(val fila: MaterialFila, val descargado: Boolean, val progreso: Int?)
