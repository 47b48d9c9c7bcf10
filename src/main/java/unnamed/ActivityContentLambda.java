/*
 * Adapts two composable bodies of AppHostActivity to the two-argument l02 shape. invoke casts the
 * composer to ComposerApi and unboxes the change flags, then calls the static AppHostActivity
 * method that kind picks, passing the captured activity along with them.
 */
package unnamed;

import com.example.aulavirtualapp.ui.AppHostActivity;

/** Merged composable bodies of AppHostActivity (the byte selects the body). */
public final class ActivityContentLambda implements l02 {
    private final AppHostActivity activity;
    private final byte kind;

    public ActivityContentLambda(AppHostActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: // setContent's root
                return AppHostActivity.contenidoRaiz(activity, (ComposerApi) composer, ((Integer) changed).intValue());
            case 1: // the theme's content
                return AppHostActivity.contenidoNavegacion(activity, (ComposerApi) composer, ((Integer) changed).intValue());
            default:
                // Only kinds 0 and 1 have a body, and the byte is checked only here. A bad
                // selector therefore fails on the first invoke, not when the object is built.
                throw new IllegalStateException("ActivityContentLambda " + kind);
        }
    }
}
