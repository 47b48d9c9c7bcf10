package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** Merged one-argument lambdas on Resources (the byte selects the body). */
public final class BarStyleLambda implements Function1<Resources, Boolean> {
    private final byte kind;

    public BarStyleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Resources resources) {
        switch (kind) {
            case 16: // the auto bar style's test: is the night mode on?
                return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            default:
                throw new IllegalStateException("BarStyleLambda " + kind);
        }
    }
}
