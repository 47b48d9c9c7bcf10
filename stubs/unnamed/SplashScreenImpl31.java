package unnamed;

import android.app.Activity;

/** The API 31 splash screen implementation under a lost name (see SplashScreenImpl). */
public final class SplashScreenImpl31 extends SplashScreenImpl {
    public SplashScreenImpl31(Activity activity) {
        super(activity);
    }
}
