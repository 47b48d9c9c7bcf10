package unnamed;

import com.example.aulavirtualapp.ui.AppHostActivity;

/** Merged argument-less lambdas of AppHostActivity that capture a flag (the byte selects the body). */
public final class ActivityFlagLambda implements NoArgFunction<Object> {
    private final byte kind;
    private final AppHostActivity activity;
    private final boolean flag;

    public ActivityFlagLambda(byte kind, AppHostActivity activity, boolean flag) {
        this.kind = kind;
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: // bar icons for a light or dark theme
                return AppHostActivity.aplicarBarrasClaras(activity, flag);
            default:
                throw new IllegalStateException("ActivityFlagLambda " + kind);
        }
    }
}
