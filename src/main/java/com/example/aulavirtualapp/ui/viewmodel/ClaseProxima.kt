package com.example.aulavirtualapp.ui.viewmodel

import com.example.aulavirtualapp.domain.model.Clase

/** Clase con su hora de inicio concreta y si está en curso. */
data class ClaseProxima(val clase: Clase, val inicioMillis: Long, val enCurso: Boolean)
