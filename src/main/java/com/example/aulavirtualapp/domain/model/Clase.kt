package com.example.aulavirtualapp.domain.model

/**
 * Una sesión de clase. [inicioMin]/[finMin] son minutos; [esLaboratorio]
 * compara [ambiente] con "laboratorio" sin distinguir mayúsculas.
 */
data class Clase(
    val id: String,
    val codigo: String,
    val curso: String,
    val ambiente: String,
    val dia: Int,
    val inicioMin: Int,
    val finMin: Int,
) {
    /**
     * Whole-word match only: "Laboratorio 2" or an empty ambiente gives false.
     */
    val esLaboratorio: Boolean
        get() = ambiente.equals("laboratorio", ignoreCase = true)
}
