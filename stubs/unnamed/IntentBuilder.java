package unnamed;

import androidx.browser.customtabs.CustomTabsIntent;

/** androidx.browser.customtabs.CustomTabsIntent.Builder under a lost name (the argument picks the merged class's form). */
public final class IntentBuilder {
    private final CustomTabsIntent.Builder real = new CustomTabsIntent.Builder();

    public IntentBuilder(byte forma) {
    }

    public IntentWithOptions build() {
        return new IntentWithOptions(real.build());
    }
}
