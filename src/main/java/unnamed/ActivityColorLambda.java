package unnamed;

import com.example.aulavirtualapp.ui.AppHostActivity;

/** Merged composable bodies of AppHostActivity that capture the accent colour (the byte selects the body). */
public final class ActivityColorLambda implements l02 {
    private final AppHostActivity activity;
    private final long acento;
    private final byte kind;

    public ActivityColorLambda(AppHostActivity activity, long acento, byte kind) {
        this.activity = activity;
        this.acento = acento;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 1: // the theme around the navigation, in the given accent
                return AppHostActivity.contenidoTema(acento, activity, (ComposerApi) composer, ((Integer) changed).intValue());
            default:
                throw new IllegalStateException("ActivityColorLambda " + kind);
        }
    }
}
