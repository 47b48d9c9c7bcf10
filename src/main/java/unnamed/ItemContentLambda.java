package unnamed;

import com.example.aulavirtualapp.ui.screens.ComposableSingletons$DashboardScreenKt;
import kotlin.jvm.functions.Function4;

/** Merged composable bodies of lazy-list items with their index (the byte selects the body). */
public final class ItemContentLambda implements Function4<Object, Object, Object, Object, Object> {
    private final byte kind;

    public ItemContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        switch (kind) {
            case 1: // the dashboard's task-card skeleton rows
                return ComposableSingletons$DashboardScreenKt.invokeTaskCardSkeleton(
                        new LazyItemScope((androidx.compose.foundation.lazy.LazyItemScope) scope), ((Integer) index).intValue(),
                        (Composer) composer, ((Integer) changed).intValue());
            default:
                throw new IllegalStateException("ItemContentLambda " + kind);
        }
    }
}
