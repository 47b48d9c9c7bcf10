package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under a lost name: {@code context} is LocalContext. */
public final class AndroidLocals {
    public static final CompositionLocalKey context = new CompositionLocalKey(AndroidCompositionLocals_androidKt.getLocalContext(), x -> x);

    private AndroidLocals() {
    }

    /** LocalContext, under the name another dialect reads. */
    public static final CompositionLocalKey LOCAL_CONTEXT = context;
}
