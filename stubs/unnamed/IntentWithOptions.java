package unnamed;

import android.content.Intent;
import android.os.Bundle;
import androidx.browser.customtabs.CustomTabsIntent;

/** androidx.browser.customtabs.CustomTabsIntent under a lost name: its intent and start bundle. */
public final class IntentWithOptions {
    public final Intent intent;
    public final Bundle options;

    IntentWithOptions(CustomTabsIntent real) {
        this.intent = real.intent;
        this.options = real.startAnimationBundle;
    }
}
