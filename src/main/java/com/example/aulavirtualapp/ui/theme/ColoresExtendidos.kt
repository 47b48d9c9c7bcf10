/*
 * Builds the theme's extra colours, with defaults read as packed Longs from Stealth.INSTANCE and
 * turned into Color through ULong. The secondary constructor takes thirteen packed values plus a
 * bit mask and hands them to the private constructor, which picks, colour by colour, either the
 * given value or the default. Six of the colours can be read back as packed Longs.
 */
package com.example.aulavirtualapp.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Colores del tema que Material 3 no modela con un nombre propio:
 * texto auxiliar, estados, acentos, bordes, vidrio y esqueleto.
 */
data class ColoresExtendidos(
    val textoSecundario: Color = Color(Stealth.INSTANCE.getTextoSecundario_0d7_KjU().toULong()),
    val textoTerciario: Color = Color(Stealth.INSTANCE.getTextoTerciario_0d7_KjU().toULong()),
    val urgente: Color = Color(Stealth.INSTANCE.getUrgente_0d7_KjU().toULong()),
    val pronto: Color = Color(Stealth.INSTANCE.getPronto_0d7_KjU().toULong()),
    val conTiempo: Color = Color(Stealth.INSTANCE.getConTiempo_0d7_KjU().toULong()),
    val exito: Color = Color(Stealth.INSTANCE.getExito_0d7_KjU().toULong()),
    val acentoTenue: Color = Color(Stealth.INSTANCE.getAcentoTenue_0d7_KjU().toULong()),
    val azulUnam: Color = Color(Stealth.INSTANCE.getAzulUnam_0d7_KjU().toULong()),
    val azulUnamClaro: Color = Color(Stealth.INSTANCE.getAzulUnamClaro_0d7_KjU().toULong()),
    val bordeSuave: Color = Color(Stealth.INSTANCE.getBordeSuave_0d7_KjU().toULong()),
    /** Superficie glass. */
    val vidrio: Color = Color.White.copy(alpha = 0.05f),
    val esqueletoBase: Color = Color(Stealth.INSTANCE.getEsqueletoBase_0d7_KjU().toULong()),
    val esqueletoBrillo: Color = Color(Stealth.INSTANCE.getEsqueletoBrillo_0d7_KjU().toULong()),
) {
    /** The form the decompiled Java calls: packed colours, and a mask whose set bits take the default. */
    constructor(
        textoSecundario: Long, textoTerciario: Long, urgente: Long, pronto: Long, conTiempo: Long,
        exito: Long, acentoTenue: Long, azulUnam: Long, azulUnamClaro: Long, bordeSuave: Long,
        vidrio: Long, esqueletoBase: Long, esqueletoBrillo: Long, predeterminados: Int, marcador: Nothing?,
    ) : this(ColoresExtendidos(), predeterminados, longArrayOf(textoSecundario, textoTerciario, urgente, pronto,
        conTiempo, exito, acentoTenue, azulUnam, azulUnamClaro, bordeSuave, vidrio, esqueletoBase, esqueletoBrillo))

    /**
     * d supplies the defaults and is always built, even when the mask is zero. The order in v must
     * match the parameter order. For example, m = 5 (binary 101) gives textoSecundario (bit 0) and
     * urgente (bit 2) their defaults, and the other eleven colours come from v.
     */
    private constructor(d: ColoresExtendidos, m: Int, v: LongArray) : this(
        v.color(m, 0, d.textoSecundario),
        v.color(m, 1, d.textoTerciario),
        v.color(m, 2, d.urgente),
        v.color(m, 3, d.pronto),
        v.color(m, 4, d.conTiempo),
        v.color(m, 5, d.exito),
        v.color(m, 6, d.acentoTenue),
        v.color(m, 7, d.azulUnam),
        v.color(m, 8, d.azulUnamClaro),
        v.color(m, 9, d.bordeSuave),
        v.color(m, 10, d.vidrio),
        v.color(m, 11, d.esqueletoBase),
        v.color(m, 12, d.esqueletoBrillo),
    )

    /** The getters the decompiled Java calls: the colours packed. */
    fun getTextoSecundario_0d7_KjU(): Long = textoSecundario.value.toLong()
    /**
     * Only six colours have packed getters. toLong keeps the same bits as the ULong value, so
     * passing the result back through the Long constructor gives the same colour.
     */
    fun getTextoTerciario_0d7_KjU(): Long = textoTerciario.value.toLong()
    fun getUrgente_0d7_KjU(): Long = urgente.value.toLong()
    fun getPronto_0d7_KjU(): Long = pronto.value.toLong()
    fun getExito_0d7_KjU(): Long = exito.value.toLong()
    fun getBordeSuave_0d7_KjU(): Long = bordeSuave.value.toLong()
}

/**
 * The infix calls bind tighter than !=, so this reads ((predeterminados shr i) and 1) != 0. With
 * predeterminados = 4, i = 2 gives 1 and takes the default, while i = 0 gives 0 and reads this[0].
 */
private fun LongArray.color(predeterminados: Int, i: Int, porDefecto: Color): Color =
    if (predeterminados shr i and 1 != 0) porDefecto else Color(this[i].toULong())
