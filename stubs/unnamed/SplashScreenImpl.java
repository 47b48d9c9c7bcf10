package unnamed;

import android.app.Activity;
import androidx.core.splashscreen.SplashScreen;

/**
 * androidx.core.splashscreen.SplashScreen's implementation under a lost name: install hands on to
 * installSplashScreen, which picks the implementation for the device's API level itself.
 */
public class SplashScreenImpl {
    private final Activity activity;
    private SplashScreen real;

    public SplashScreenImpl(Activity activity) {
        this.activity = activity;
    }

    public final void install() {
        real = SplashScreen.installSplashScreen(activity);
    }

    public final void setKeepOnScreenCondition(SplashScreen.KeepOnScreenCondition condicion) {
        real.setKeepOnScreenCondition(condicion);
    }
}
