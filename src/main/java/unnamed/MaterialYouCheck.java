/*
 * Decides for each activity whether dynamic colours apply. For kind 5, the activity and its theme
 * resource go straight to App.materialYouActivo, and that boolean is the answer.
 */
package unnamed;

import android.app.Activity;

import com.example.aulavirtualapp.App;
import com.google.android.material.color.DynamicColors;

/** Merged dynamic-colour preconditions (the byte selects the body). */
public final class MaterialYouCheck implements DynamicColors.Precondition {
    private final byte kind;

    public MaterialYouCheck(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean shouldApplyDynamicColors(Activity activity, int theme) {
        switch (kind) {
            case 5: // App.onCreate: the Material You setting
                return App.materialYouActivo(activity, theme);
            default:
                // Other kinds throw, so the precondition must be constructed with kind 5.
                throw new IllegalStateException("MaterialYouCheck " + kind);
        }
    }
}
