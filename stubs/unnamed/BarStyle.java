package unnamed;

import androidx.activity.SystemBarStyle;
import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

/**
 * androidx.activity.SystemBarStyle under a lost name: the auto style with the given scrims and
 * dark-mode test. The last argument is the night mode the auto style sets for itself.
 */
public final class BarStyle {
    public final SystemBarStyle real;

    public BarStyle(Function1<? super Resources, Boolean> esOscuro, int veloClaro, int veloOscuro, int modoNoche) {
        this.real = SystemBarStyle.Companion.auto(veloClaro, veloOscuro, esOscuro);
    }
}
