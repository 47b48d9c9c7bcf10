package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * HiltViewModelFactory(context, delegateFactory) of the Hilt navigation library (not served) under
 * a lost name: it finds the activity of LocalContext and hands on to hilt-android's factory.
 */
public final class ws7 {
    private ws7() {
    }

    public static x66 b(ViewModelProvider.Factory delegado, ym0 composer) {
        Context contexto = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        while (contexto instanceof ContextWrapper && !(contexto instanceof ComponentActivity)) {
            contexto = ((ContextWrapper) contexto).getBaseContext();
        }
        if (!(contexto instanceof ComponentActivity)) {
            throw new IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: " + contexto);
        }
        return new x66(HiltViewModelFactory.createInternal((Activity) contexto, delegado));
    }
}
