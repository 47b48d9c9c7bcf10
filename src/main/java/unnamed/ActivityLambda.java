package unnamed;

import com.example.aulavirtualapp.ui.AppHostActivity;

/** Merged argument-less lambdas of AppHostActivity (the byte selects the body). */
public final class ActivityLambda implements NoArgFunction<Object> {
    private final AppHostActivity activity;
    private final byte kind;

    public ActivityLambda(AppHostActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5: // the deep link was consumed
                return AppHostActivity.limpiarEnlace(activity);
            default:
                throw new IllegalStateException("ActivityLambda " + kind);
        }
    }
}
