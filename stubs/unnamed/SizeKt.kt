package unnamed

import androidx.compose.ui.Modifier

/** androidx.compose.foundation.layout.SizeKt under a lost name. */
object SizeKt {
    /** height(dp). */
    @JvmStatic
    fun d(modifier: Modifier, alto: Float): je3 = c45.d(modifier, alto)

    /** fillMaxHeight(fraction). */
    @JvmStatic
    fun b(modifier: Modifier, fraccion: Float): je3 = c45.b(modifier, fraccion)

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun c(modifier: Modifier, fraccion: Float): je3 = c45.c(modifier, fraccion)

    /** Modifier.width(dp). */
    @JvmStatic
    fun k(ancho: Float): je3 = c45.k(ancho)
}
