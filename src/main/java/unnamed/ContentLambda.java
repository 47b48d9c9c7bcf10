package unnamed;

import com.example.aulavirtualapp.ui.screens.ComposableSingletons$AnunciosSheetKt;
import com.example.aulavirtualapp.ui.screens.ComposableSingletons$BuscadorSheetKt;
import com.example.aulavirtualapp.ui.screens.ComposableSingletons$ComentariosSheetKt;
import com.example.aulavirtualapp.ui.screens.ComposableSingletons$DashboardScreenKt;
import kotlin.jvm.functions.Function2;

/** Merged composable bodies without arguments (the byte selects the body). */
public final class ContentLambda implements Function2<Object, Object, Object> {
    private final byte kind;

    public ContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int cambios = ((Integer) changed).intValue();
        switch (kind) {
            case 6: // the announcements sheet's drag handle
                return ComposableSingletons$AnunciosSheetKt.invokeAnunciosDragHandle(c, cambios);
            case 7: // the search sheet's drag handle
                return ComposableSingletons$BuscadorSheetKt.invokeBuscadorDragHandle(c, cambios);
            case 8: // the search field's placeholder
                return ComposableSingletons$BuscadorSheetKt.invokeBuscadorPlaceholder(c, cambios);
            case 9: // the search field's magnifier
                return ComposableSingletons$BuscadorSheetKt.invokeBuscadorEmojiIcon(c, cambios);
            case 10: // the feedback sheet's drag handle
                return ComposableSingletons$ComentariosSheetKt.invokeComentariosDragHandle(c, cambios);
            case 11: // the avatar menu's "test the notification sound" item
                return ComposableSingletons$DashboardScreenKt.invokeTestSoundItem(c, cambios);
            case 12: // its bell icon
                return ComposableSingletons$DashboardScreenKt.invokeBellIcon(c, cambios);
            case 13: // its feedback item
                return ComposableSingletons$DashboardScreenKt.invokeFeedbackItem(c, cambios);
            case 14: // its achievements item
                return ComposableSingletons$DashboardScreenKt.invokeAchievementsItem(c, cambios);
            case 15: // its "change how we call you" item
                return ComposableSingletons$DashboardScreenKt.invokeChangeNameItem(c, cambios);
            case 16: // its sparkle icon
                return ComposableSingletons$DashboardScreenKt.invokeSparkleIcon(c, cambios);
            case 17: // its coupons item
                return ComposableSingletons$DashboardScreenKt.invokeCouponsItem(c, cambios);
            case 18: // the second sparkle icon
                return ComposableSingletons$DashboardScreenKt.invokeSparkleIconAlt(c, cambios);
            case 19: // its settings item
                return ComposableSingletons$DashboardScreenKt.invokeSettingsItem(c, cambios);
            case 20: // its settings icon
                return ComposableSingletons$DashboardScreenKt.invokeSettingsIcon(c, cambios);
            case 21: // its privacy item
                return ComposableSingletons$DashboardScreenKt.invokePrivacyItem(c, cambios);
            case 22: // its lock icon
                return ComposableSingletons$DashboardScreenKt.invokeLockIcon(c, cambios);
            case 23: // its log-out item
                return ComposableSingletons$DashboardScreenKt.invokeLogoutItem(c, cambios);
            case 24: // its log-out icon
                return ComposableSingletons$DashboardScreenKt.invokeLogoutIcon(c, cambios);
            case 25: // the nickname dialog's title
                return ComposableSingletons$DashboardScreenKt.invokeNameQuestion(c, cambios);
            case 26: // the "name or nickname" item
                return ComposableSingletons$DashboardScreenKt.invokeNicknameItem(c, cambios);
            default:
                throw new IllegalStateException("ContentLambda " + kind);
        }
    }
}
