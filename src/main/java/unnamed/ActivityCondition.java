package unnamed;

import androidx.core.splashscreen.SplashScreen;

import com.example.aulavirtualapp.ui.AppHostActivity;

/** Merged splash-screen conditions of AppHostActivity (the byte selects the body). */
public final class ActivityCondition implements SplashScreen.KeepOnScreenCondition {
    private final AppHostActivity activity;
    private final byte kind;

    public ActivityCondition(AppHostActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean shouldKeepOnScreen() {
        switch (kind) {
            case 1: // while the start destination is being decided
                return AppHostActivity.mantenerSplash(activity);
            default:
                throw new IllegalStateException("ActivityCondition " + kind);
        }
    }
}
