/*
 * Describes a schedule block: either a class, flagged if underway, or a free gap in minutes.
 */
package com.example.aulavirtualapp.ui.viewmodel

import com.example.aulavirtualapp.domain.model.Clase

sealed interface BloqueHorario {
    data class DeClase(val clase: Clase, val enCurso: Boolean) : BloqueHorario
    data class Libre(val inicioMin: Int, val finMin: Int) : BloqueHorario {
        /**
         * For example, 600 to 690 gives 90.
         */
        val minutos: Int get() = finMin - inicioMin
    }
}
