package unnamed

import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.Modifier as RealModifier

/** androidx.compose.ui.graphics.GraphicsLayerModifierKt under a lost name; the block gets the scope as LayerScopeImpl. */
object LayerModifiers {
    @JvmStatic fun graphicsLayer(m: RealModifier, bloque: OneArgFunction<Any?, Any?>): Modifier =
        Modifier(Modifier.real(m).graphicsLayer { bloque.invoke(LayerScopeImpl(this)) })
}
