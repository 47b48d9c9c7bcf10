package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

/** The layout node's content draw scope under a lost name: a() draws the content, a.d() reads the size, E(dp) is toPx. */
class nr2(private val contenido: ContentDrawScope) : fq0(contenido) {
    @JvmField val a = Lienzo(this)

    fun a() = contenido.drawContent()

    fun E(dp: Float): Float = with(contenido) { dp.dp.toPx() }

    /** The canvas draw scope under a lost name: d() is its size, packed. */
    class Lienzo(private val scope: DrawScope) {
        fun d(): Long = scope.getSize()
    }
}
