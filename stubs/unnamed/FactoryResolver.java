package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/** createHiltViewModelFactory under a lost name: Hilt's factory over the owner's default one, for the composition's activity. */
public final class FactoryResolver {
    private FactoryResolver() {
    }

    public static ViewModelProvider.Factory resolve(ViewModelProvider.Factory porDefecto, androidx.compose.runtime.Composer composer) {
        Context ctx = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        while (!(ctx instanceof Activity) && ctx instanceof ContextWrapper) {
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        // With no Activity behind the context, this cast throws ClassCastException, where Hilt
        // throws IllegalStateException.
        return porDefecto == null ? null : HiltViewModelFactory.createInternal((Activity) ctx, porDefecto);
    }
}
