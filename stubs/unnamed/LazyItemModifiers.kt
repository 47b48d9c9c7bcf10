package unnamed

import androidx.compose.foundation.lazy.LazyItemScope as RealLazyItemScope
import androidx.compose.ui.Modifier as RealModifier

/** The modifiers of androidx.compose.foundation.lazy.LazyItemScope, for the scope's lost names. */
object LazyItemModifiers {
    /** Modifier.animateItem() with its default fade and placement specs. */
    @JvmStatic fun animateItem(alcance: RealLazyItemScope): Modifier = Modifier(with(alcance) { RealModifier.animateItem() })
}
