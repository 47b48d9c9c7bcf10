package com.example.aulavirtualapp

import android.content.Context
import android.content.res.Configuration

// Nivel de urgencia según el tiempo que falta:
//   0 urgente      → rojo    (menos de 24 horas)
//   1 por vencer   → ámbar   (menos de 72 horas)
//   2 holgado      → verde
object Urgencia {

    fun nivel(limite: Long, ahora: Long = System.currentTimeMillis()): Int {
        // Integer division truncates toward zero. With 23 h 59 m left, h is 23, which is urgent.
        // With 30 minutes overdue, h is 0, also urgent.
        val h = (limite - ahora) / HORA
        return when {
            h < 24  -> 0
            h < 72  -> 1
            else    -> 2
        }
    }

    fun color(nivel: Int): Int = when (nivel) {
        // These ARGB literals are Long values. toInt() keeps the bits, which gives a negative Int.
        0 -> 0xFFD32F2F.toInt()   // rojo
        1 -> 0xFFF9A825.toInt()   // ámbar
        else -> 0xFF2E7D32.toInt()// verde
    }

    // Color de texto según el nivel; en modo oscuro se usan tonos más claros.
    fun colorTexto(nivel: Int, ctx: Context? = null): Int {
        // Without a context, the light-mode colours are always used.
        val oscuro = ctx != null &&
            (ctx.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
        return if (oscuro) {
            when (nivel) {
                0 -> 0xFFFF8A80.toInt()      // rojo claro
                1 -> 0xFFFFD54F.toInt()      // ámbar
                else -> 0xFF81C784.toInt()   // verde claro
            }
        } else {
            when (nivel) {
                0 -> 0xFFC62828.toInt()      // rojo
                1 -> 0xFF9A6100.toInt()      // ámbar
                else -> 0xFF2E7D32.toInt()   // verde
            }
        }
    }

    private const val HORA = 3_600_000L
}
