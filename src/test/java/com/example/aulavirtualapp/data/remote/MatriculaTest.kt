/*
 * Checks that Matricula.veces counts enrolments per course code from a record's plan and the
 * current cycle.
 */
package com.example.aulavirtualapp.data.remote

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test

class MatriculaTest {
    @Test
    fun cuentaLasVecesPorCursoDelRecord() {
        // A sketch of the expected result: " is-101 " is trimmed and uppercased, and its grades
        // "08" and 9 count plus one for the current cycle, giving 3. MIN-2 takes its num_matricula
        // of 4. AGR-3's null grade does not count, which leaves 1.
        val record = JsonParser.parseString(
            """{"plan":[
              {"cCurricCursoCod":" is-101 ","notas":[{"iControlCicloAcad":1,"nMatricDetNotaCurso":"08"},
                {"iControlCicloAcad":2,"nMatricDetNotaCurso":9},{"iControlCicloAcad":3,"nMatricDetNotaCurso":"15"}]},
              {"cCurricCursoCod":"MIN-2","num_matricula":"4","notas":[]},
              {"cCurricCursoCod":"AGR-3","notas":[{"iControlCicloAcad":1,"nMatricDetNotaCurso":null}]}]}"""
        )
        // Ciclo actual 3: cuentan las notas de los ciclos 1 y 2, más la vez en curso.
        assertEquals(mapOf("IS-101" to 3, "MIN-2" to 4, "AGR-3" to 1), Matricula.veces(record, 3))
    }
}
