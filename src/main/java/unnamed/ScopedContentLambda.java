/*
 * Sends an item body to one of the screens' ComposableSingletons functions, chosen by the byte
 * given at construction. invoke takes the scope, the composer and a boxed changed mask. Each case
 * adapts the scope to the type its target expects, casts the composer and unboxes the mask, then
 * returns whatever the target returns. Instances capture nothing but the byte, so two instances
 * with the same byte behave identically.
 */
package unnamed;

import com.example.aulavirtualapp.ui.screens.ComposableSingletons$BienvenidaScreenKt;
import com.example.aulavirtualapp.ui.screens.ComposableSingletons$CalendarioTabKt;
import com.example.aulavirtualapp.ui.screens.ComposableSingletons$MaterialTabKt;
import com.example.aulavirtualapp.ui.screens.ComposableSingletons$CuponesSheetKt;
import com.example.aulavirtualapp.ui.screens.ComposableSingletons$DashboardScreenKt;
import com.example.aulavirtualapp.ui.screens.ComposableSingletons$NotasTabKt;
import com.example.aulavirtualapp.ui.screens.ComposableSingletons$PrivacidadSheetKt;
import com.example.aulavirtualapp.ui.screens.ComposableSingletons$SupportDiagnosticsViewKt;

/** Merged composable bodies of lazy-list items (the byte selects the body). */
public final class ScopedContentLambda implements SuspendFunction3 {
    /**
     * Selects the case in invoke. The values handled are 3 to 5, 7 to 13 and 18 to 27, and
     * anything else makes invoke throw.
     */
    private final byte kind;

    public ScopedContentLambda(byte kind) {
        this.kind = kind;
    }

    /**
     * The scope arrives in one of three shapes depending on the case. Cases 3, 7 to 10, 26 and 27
     * receive the local LazyItemScope itself. Cases 4, 5, 13 and 18 to 24 receive a framework
     * LazyItemScope, and cases 11 and 25 a framework RowScope, which are wrapped in the matching
     * local type. Case 12 receives a yi0. A caller passing the wrong shape gets a
     * ClassCastException, and a null changed fails when unboxed.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 3: // BienvenidaScreen's 32 dp gap
                return ComposableSingletons$BienvenidaScreenKt.invokeBienvenidaSpacer((LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 4: // CalendarioTab's loading skeleton
                // Cases 4 and 5, like 13 and 18 to 24, wrap the framework scope in a new local
                // LazyItemScope on every call, so no wrapper is kept between invocations.
                return ComposableSingletons$CalendarioTabKt.invokeCalendarioSkeleton(
                        new LazyItemScope((androidx.compose.foundation.lazy.LazyItemScope) scope), (Composer) composer, ((Integer) changed).intValue());
            case 5: // CalendarioTab's day without deliveries
                return ComposableSingletons$CalendarioTabKt.invokeCalendarioEmptyState(
                        new LazyItemScope((androidx.compose.foundation.lazy.LazyItemScope) scope), (Composer) composer, ((Integer) changed).intValue());
            case 18: // the material tab's loading skeleton
                return ComposableSingletons$MaterialTabKt.invokeMaterialLoadingSkeleton(
                        new LazyItemScope((androidx.compose.foundation.lazy.LazyItemScope) scope), (Composer) composer, ((Integer) changed).intValue());
            case 19: // its empty state
                return ComposableSingletons$MaterialTabKt.invokeMaterialEmptyState(
                        new LazyItemScope((androidx.compose.foundation.lazy.LazyItemScope) scope), (Composer) composer, ((Integer) changed).intValue());
            case 20: // its search without results
                return ComposableSingletons$MaterialTabKt.invokeMaterialNoResultsState(
                        new LazyItemScope((androidx.compose.foundation.lazy.LazyItemScope) scope), (Composer) composer, ((Integer) changed).intValue());
            // Case 25 is a button label rather than a list item: its scope is a RowScope, so the
            // framework row scope is wrapped in the local RowScope, as case 11 also does.
            case 25: // the privacy sheet's "activate all" button label
                return ComposableSingletons$PrivacidadSheetKt.invokePrivacidadActivateAction(
                        new RowScope((androidx.compose.foundation.layout.RowScope) scope), (Composer) composer, ((Integer) changed).intValue());
            case 7: // the coupons sheet's title
                // Cases 7 to 10, 26 and 27 cast the scope straight to the local LazyItemScope
                // without wrapping, so their caller must already hand over that type.
                return ComposableSingletons$CuponesSheetKt.invokeCuponesTitle((LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 8: // the coupons sheet while loading
                return ComposableSingletons$CuponesSheetKt.invokeCuponesLoadingText((LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 9: // the coupons sheet without coupons
                return ComposableSingletons$CuponesSheetKt.invokeCuponesEmptyText((LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 10: // the coupons sheet's closing gap
                return ComposableSingletons$CuponesSheetKt.invokeCuponesSpacer((LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 26: // the diagnostics' "recent sends" heading
                return ComposableSingletons$SupportDiagnosticsViewKt.invokeSupportRecentSection((LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 27: // the diagnostics without sends
                return ComposableSingletons$SupportDiagnosticsViewKt.invokeSupportNoSubmissionsLine((LazyItemScope) scope, (Composer) composer, ((Integer) changed).intValue());
            case 21: // the grades tab's header
                return ComposableSingletons$NotasTabKt.invokeNotasHeader(
                        new LazyItemScope((androidx.compose.foundation.lazy.LazyItemScope) scope), (Composer) composer, ((Integer) changed).intValue());
            case 22: // its loading skeleton
                return ComposableSingletons$NotasTabKt.invokeNotasLoadingSkeleton(
                        new LazyItemScope((androidx.compose.foundation.lazy.LazyItemScope) scope), (Composer) composer, ((Integer) changed).intValue());
            case 23: // its empty state
                return ComposableSingletons$NotasTabKt.invokeNotasEmptyState(
                        new LazyItemScope((androidx.compose.foundation.lazy.LazyItemScope) scope), (Composer) composer, ((Integer) changed).intValue());
            case 24: // its closing note
                return ComposableSingletons$NotasTabKt.invokeNotasFootnote(
                        new LazyItemScope((androidx.compose.foundation.lazy.LazyItemScope) scope), (Composer) composer, ((Integer) changed).intValue());
            case 11: // the nickname dialog's "save" label
                return ComposableSingletons$DashboardScreenKt.invokeSaveButton(
                        new RowScope((androidx.compose.foundation.layout.RowScope) scope), (Composer) composer, ((Integer) changed).intValue());
            // The scope is cast to yi0 and its real field, the column it wraps, is rewrapped as a
            // local ColumnScope. Passing a plain ColumnScope here would fail the cast.
            case 12: // the next-delivery cell with nothing pending (its Celda hands over its column as yi0)
                return ComposableSingletons$DashboardScreenKt.invokeNextDeliveryCard(
                        new ColumnScope(((yi0) scope).real), (Composer) composer, ((Integer) changed).intValue());
            case 13: // the dashboard's loading skeleton
                return ComposableSingletons$DashboardScreenKt.invokeLoadingSkeleton(
                        new LazyItemScope((androidx.compose.foundation.lazy.LazyItemScope) scope), (Composer) composer, ((Integer) changed).intValue());
            // An unhandled byte, such as 6 or 14, fails at once with the byte in the message
            // instead of returning nothing.
            default:
                throw new IllegalStateException("ScopedContentLambda " + kind);
        }
    }
}
