package unnamed;

import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * WindowInsetsControllerCompat's implementation under a lost name: hands on to the real
 * controller, which picks its own implementation for the device's API level.
 */
public class InsetsControllerImpl {
    private final WindowInsetsControllerCompat real;

    public InsetsControllerImpl(Window window) {
        this.real = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    /** setAppearanceLightStatusBars. */
    public final void setLightStatusBars(boolean claro) {
        real.setAppearanceLightStatusBars(claro);
    }

    /** setAppearanceLightNavigationBars. */
    public final void setLightNavigationBars(boolean claro) {
        real.setAppearanceLightNavigationBars(claro);
    }
}
