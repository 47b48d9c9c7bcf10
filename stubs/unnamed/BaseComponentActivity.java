package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;

/** androidx.activity.ComponentActivity under a lost name. */
public abstract class BaseComponentActivity extends ComponentActivity {
    public BaseComponentActivity() {
        super();
    }

    public BaseComponentActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** registerForActivityResult, its launcher under the lost name. */
    public final ResultLauncher registerForActivityResult(ResultContract contrato, ActivityResultCallback<Boolean> alResultado) {
        // Unlike ComponentActivity's generic method, this stub accepts only a callback of Boolean
        // results.
        return new ResultLauncher(super.registerForActivityResult(contrato, alResultado));
    }
}
