package unnamed

import android.content.res.Resources
import androidx.activity.SystemBarStyle

/**
 * Lost name of androidx.activity.SystemBarStyle (its constructor is private): built through the
 * public factory that makes the same style for the night mode given (2 dark, 1 light, else auto).
 */
class uf5(detectarOscuro: (Resources) -> Boolean, scrimClaro: Int, scrimOscuro: Int, modoNoche: Int) {
    val estilo: SystemBarStyle = when (modoNoche) {
        2 -> SystemBarStyle.dark(scrimOscuro)
        1 -> SystemBarStyle.light(scrimClaro, scrimOscuro)
        else -> SystemBarStyle.auto(scrimClaro, scrimOscuro, detectarOscuro)
    }
}
