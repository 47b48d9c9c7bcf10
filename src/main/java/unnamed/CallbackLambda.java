/*
 * Forwards the boolean answer of an activity-result request to the static
 * AppHostActivity.alResultadoPermiso when kind is 6. Nothing is captured besides the selector.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.example.aulavirtualapp.ui.AppHostActivity;

/** Merged activity-result callbacks (the byte selects the body). */
public final class CallbackLambda implements ActivityResultCallback<Boolean> {
    private final byte kind;

    public CallbackLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean resultado) {
        switch (kind) {
            case 6: // the notification permission's answer
                // booleanValue unboxes the result, so a null result throws NullPointerException on
                // this line.
                AppHostActivity.alResultadoPermiso(resultado.booleanValue());
                return;
            default:
                throw new IllegalStateException("CallbackLambda " + kind);
        }
    }
}
