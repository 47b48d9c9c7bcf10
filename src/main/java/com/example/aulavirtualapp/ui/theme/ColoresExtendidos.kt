package com.example.aulavirtualapp.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Colores del tema que Material 3 no modela con un nombre propio:
 * texto auxiliar, estados, acentos, bordes, vidrio y esqueleto.
 */
data class ColoresExtendidos(
    val textoSecundario: Color = Stealth.textoSecundario,
    val textoTerciario: Color = Stealth.textoTerciario,
    val urgente: Color = Stealth.urgente,
    val pronto: Color = Stealth.pronto,
    val conTiempo: Color = Stealth.conTiempo,
    val exito: Color = Stealth.exito,
    val acentoTenue: Color = Stealth.acentoTenue,
    val azulUnam: Color = Stealth.azulUnam,
    val azulUnamClaro: Color = Stealth.azulUnamClaro,
    val bordeSuave: Color = Stealth.bordeSuave,
    /** Superficie glass. */
    val vidrio: Color = Color.White.copy(alpha = 0.05f),
    val esqueletoBase: Color = Stealth.esqueletoBase,
    val esqueletoBrillo: Color = Stealth.esqueletoBrillo,
)
