package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** androidx.compose.foundation.layout.SizeKt under a lost name. */
object SizeKt {
    /** height(dp). */
    @JvmStatic
    fun d(modifier: Modifier, alto: Float): Modifier = modifier.height(alto.dp)
}
