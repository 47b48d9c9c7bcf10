package com.example.aulavirtualapp.ui.components

/** Un link de una tarea y si apunta a Google Drive. */
data class EnlaceTarea(val url: String, val esDrive: Boolean)
