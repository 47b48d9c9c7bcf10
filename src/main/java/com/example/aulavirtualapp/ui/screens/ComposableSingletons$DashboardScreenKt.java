/*
 * Gathers every fixed composable piece used by the dashboard: menu texts, menu icons, a
 * save-button label, a "next delivery" card body, a full-page loading skeleton and a per-item
 * task-card skeleton. The static block wraps each ContentLambda, ScopedContentLambda or
 * ItemContentLambda once in a ComposableLambdaImpl, and its private field keeps that instance for
 * the matching getLambda getter. Each public invoke method forwards its arguments to one private
 * body. Every body checks the change flags through composer.N before drawing and calls composer.Q
 * otherwise. The loading skeleton also builds a Row and a nested Column node by hand, and those
 * steps must keep their order.
 */
package com.example.aulavirtualapp.ui.screens;

import com.example.aulavirtualapp.R;
import com.example.aulavirtualapp.ui.components.ShimmerKt;
import com.example.aulavirtualapp.ui.theme.Espacio;
import com.example.aulavirtualapp.ui.theme.Mewni;
import com.example.aulavirtualapp.ui.theme.MewniType;
import com.example.aulavirtualapp.ui.theme.SquircleShape;

import unnamed.Alignment;
import unnamed.ArrangementLambda;
import unnamed.ColumnKt;
import unnamed.ColumnMeasurePolicy;
import unnamed.ColumnScope;
import unnamed.ComposableLambdaImpl;
import unnamed.ComposedModifierKt;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CompositionLocalMap;
import unnamed.ContentLambda;
import unnamed.Function0;
import unnamed.IconKt;
import unnamed.ItemContentLambda;
import unnamed.LayoutWeightElement;
import unnamed.LazyItemScope;
import unnamed.MergedLambda;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.NodeConstructors;
import unnamed.PainterResources_androidKt;
import unnamed.RowKt;
import unnamed.RowMeasurePolicy;
import unnamed.RowScope;
import unnamed.ScopedContentLambda;
import unnamed.SizeKt;
import unnamed.SpacedAligned;
import unnamed.SpacerKt;
import unnamed.SuspendFunction2;
import unnamed.SuspendFunction3;
import unnamed.SuspendFunction4;
import unnamed.TextKt;
import unnamed.TextStyle;
import unnamed.UiNodeSetters;
import unnamed.Unit;
import unnamed.Updater;
import unnamed.UpdaterHelpers;

public final class ComposableSingletons$DashboardScreenKt {
    public static final ComposableSingletons$DashboardScreenKt INSTANCE = new ComposableSingletons$DashboardScreenKt();
    /**
     * Twenty fields are declared here. Sixteen are SuspendFunction2 (composer and flags only),
     * three are SuspendFunction3 (a scope receiver as well) and one is SuspendFunction4 (item
     * scope, index, composer and flags), and each matches the parameters of its body.
     */
    private static SuspendFunction2 dashboardTestSoundItemLambda;
    private static SuspendFunction2 dashboardBellIconLambda;
    private static SuspendFunction2 dashboardFeedbackItemLambda;
    private static SuspendFunction2 dashboardAchievementsItemLambda;
    private static SuspendFunction2 dashboardChangeNameItemLambda;
    private static SuspendFunction2 dashboardSparkleIconLambda;
    private static SuspendFunction2 dashboardCouponsItemLambda;
    private static SuspendFunction2 dashboardSparkleIconAltLambda;
    private static SuspendFunction2 dashboardSettingsItemLambda;
    private static SuspendFunction2 dashboardSettingsIconLambda;
    private static SuspendFunction2 dashboardPrivacyItemLambda;
    private static SuspendFunction2 dashboardLockIconLambda;
    private static SuspendFunction2 dashboardLogoutItemLambda;
    private static SuspendFunction2 dashboardLogoutIconLambda;
    private static SuspendFunction3 dashboardSaveButtonLambda;
    private static SuspendFunction2 dashboardNameQuestionLambda;
    private static SuspendFunction2 dashboardNicknameItemLambda;
    private static SuspendFunction3 dashboardNextDeliveryCardLambda;
    private static SuspendFunction3 dashboardLoadingSkeletonLambda;
    private static SuspendFunction4 dashboardTaskCardSkeletonLambda;

    static {
        // The ContentLambda tags 11 to 26 carry on after the ones used by the other sheets, so no
        // two ContentLambda instances in these files share a tag.
        ContentLambda testSoundContent = new ContentLambda((byte) 11);
        dashboardTestSoundItemLambda = new ComposableLambdaImpl(-1819674907, false, testSoundContent);
        ContentLambda bellIconContent = new ContentLambda((byte) 12);
        dashboardBellIconLambda = new ComposableLambdaImpl(1838413378, false, bellIconContent);
        ContentLambda feedbackContent = new ContentLambda((byte) 13);
        dashboardFeedbackItemLambda = new ComposableLambdaImpl(923633773, false, feedbackContent);
        ContentLambda achievementsContent = new ContentLambda((byte) 14);
        dashboardAchievementsItemLambda = new ComposableLambdaImpl(2124775116, false, achievementsContent);
        ContentLambda changeNameContent = new ContentLambda((byte) 15);
        dashboardChangeNameItemLambda = new ComposableLambdaImpl(-969050837, false, changeNameContent);
        ContentLambda sparkleIconContent = new ContentLambda((byte) 16);
        dashboardSparkleIconLambda = new ComposableLambdaImpl(1170542920, false, sparkleIconContent);
        ContentLambda couponsContent = new ContentLambda((byte) 17);
        dashboardCouponsItemLambda = new ComposableLambdaImpl(2113539178, false, couponsContent);
        ContentLambda sparkleIconAltContent = new ContentLambda((byte) 18);
        dashboardSparkleIconAltLambda = new ComposableLambdaImpl(98974599, false, sparkleIconAltContent);
        ContentLambda settingsItemContent = new ContentLambda((byte) 19);
        dashboardSettingsItemLambda = new ComposableLambdaImpl(232090506, false, settingsItemContent);
        ContentLambda settingsIconContent = new ContentLambda((byte) 20);
        dashboardSettingsIconLambda = new ComposableLambdaImpl(-1923283033, false, settingsIconContent);
        ContentLambda privacyContent = new ContentLambda((byte) 21);
        dashboardPrivacyItemLambda = new ComposableLambdaImpl(1433231849, false, privacyContent);
        ContentLambda lockIconContent = new ContentLambda((byte) 22);
        dashboardLockIconLambda = new ComposableLambdaImpl(-722141690, false, lockIconContent);
        ContentLambda logoutItemContent = new ContentLambda((byte) 23);
        dashboardLogoutItemLambda = new ComposableLambdaImpl(-1660594104, false, logoutItemContent);
        ContentLambda logoutIconContent = new ContentLambda((byte) 24);
        dashboardLogoutIconLambda = new ComposableLambdaImpl(478999653, false, logoutIconContent);
        // The scoped lambdas use their own numbering (ScopedContentLambda 11, 12 and 13), and
        // ItemContentLambda starts at 1, independent of the ContentLambda tags.
        ScopedContentLambda saveButtonContent = new ScopedContentLambda((byte) 11);
        dashboardSaveButtonLambda = new ComposableLambdaImpl(-347105270, false, saveButtonContent);
        ContentLambda nameQuestionContent = new ContentLambda((byte) 25);
        dashboardNameQuestionLambda = new ComposableLambdaImpl(1586889233, false, nameQuestionContent);
        ContentLambda nicknameContent = new ContentLambda((byte) 26);
        dashboardNicknameItemLambda = new ComposableLambdaImpl(-1080260830, false, nicknameContent);
        ScopedContentLambda nextDeliveryContent = new ScopedContentLambda((byte) 12);
        dashboardNextDeliveryCardLambda = new ComposableLambdaImpl(1517013798, false, nextDeliveryContent);
        ScopedContentLambda loadingSkeletonContent = new ScopedContentLambda((byte) 13);
        dashboardLoadingSkeletonLambda = new ComposableLambdaImpl(1122589376, false, loadingSkeletonContent);
        // Only the task-card skeleton takes an index, which is why it needs ItemContentLambda and
        // a SuspendFunction4 field.
        ItemContentLambda taskCardSkeletonContent = new ItemContentLambda((byte) 1);
        dashboardTaskCardSkeletonLambda = new ComposableLambdaImpl(-1654278263, false, taskCardSkeletonContent);
    }

    // Entry points for the shared lambda classes built in the static block.
    public static Unit invokeChangeNameItem(Composer $composer, int $changed) {
        return dashboardChangeNameItemBody($composer, $changed);
    }

    public static Unit invokeLockIcon(Composer $composer, int $changed) {
        return dashboardLockIconBody($composer, $changed);
    }

    public static Unit invokeSparkleIcon(Composer $composer, int $changed) {
        return dashboardSparkleIconBody($composer, $changed);
    }

    public static Unit invokePrivacyItem(Composer $composer, int $changed) {
        return dashboardPrivacyItemBody($composer, $changed);
    }

    public static Unit invokeNameQuestion(Composer $composer, int $changed) {
        return dashboardNameQuestionBody($composer, $changed);
    }

    public static Unit invokeSparkleIconAlt(Composer $composer, int $changed) {
        return dashboardSparkleIconAltBody($composer, $changed);
    }

    /**
     * This invoker passes the item index through to the body along with the scope, composer and
     * flags, in the same order.
     */
    public static Unit invokeTaskCardSkeleton(LazyItemScope $this$items, int index, Composer $composer, int $changed) {
        return dashboardTaskCardSkeletonBody($this$items, index, $composer, $changed);
    }

    public static Unit invokeNicknameItem(Composer $composer, int $changed) {
        return dashboardNicknameItemBody($composer, $changed);
    }

    public static Unit invokeBellIcon(Composer $composer, int $changed) {
        return dashboardBellIconBody($composer, $changed);
    }

    public static Unit invokeSettingsIcon(Composer $composer, int $changed) {
        return dashboardSettingsIconBody($composer, $changed);
    }

    public static Unit invokeAchievementsItem(Composer $composer, int $changed) {
        return dashboardAchievementsItemBody($composer, $changed);
    }

    public static Unit invokeSettingsItem(Composer $composer, int $changed) {
        return dashboardSettingsItemBody($composer, $changed);
    }

    private static final Unit dashboardLoadingSkeletonBody(LazyItemScope $this$item, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        // The whole skeleton layout sits under one flag check; with $changed 16, 16 & 0x11 == 16
        // passes false.
        if (composer.N($changed & 1, ($changed & 0x11) != 16)) {
            // The first block is built from SizeKt.k(120.0f) and a 12.0f height argument, with no
            // shape passed (null).
            ShimmerKt.Esqueleto(SizeKt.d(SizeKt.k(120.0f), 12.0f), null, composer, 6, 2);
            Espacio espacio = Espacio.INSTANCE;
            // Espacio.getS_D9Ej5fM() is read once and used only for this first spacer. Later
            // spacers read getL_D9Ej5fM() and DashboardScreenKt.GAP.
            float s_D9Ej5fM = espacio.getS_D9Ej5fM();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            SpacerKt.a(composer, SizeKt.d(modifier, s_D9Ej5fM));
            // The second block uses fraction 0.75f and height 34.0f with a SquircleShape of 12.0f.
            // Its radius is fixed here and not read from Mewni, unlike the blocks further down.
            ShimmerKt.Esqueleto(SizeKt.d(SizeKt.c(modifier, 0.75f), 34.0f), new SquircleShape(12.0f, 0.0f, 2, null),
                    composer, 6, 0);
            // The getL_D9Ej5fM() spacer comes before the row and again at the very end, giving the
            // same gap at both places.
            SpacerKt.a(composer, SizeKt.d(modifier, espacio.getL_D9Ej5fM()));
            // Inlined Row: emits the layout node, then sets its policy, locals, key hash and modifier.
            Modifier rowModifier = SizeKt.d(SizeKt.c(modifier, 1.0f), 216.0f);
            // The row and the column both space their children by DashboardScreenKt.GAP, which is
            // also the height of the spacer after the row.
            float rowGap = DashboardScreenKt.GAP;
            // SpacedAligned gets the gap, true and ArrangementLambda tag 7; the column below uses
            // the same tag with its own gap value.
            RowMeasurePolicy rowPolicy = RowKt.a(new SpacedAligned(rowGap, true, new ArrangementLambda((byte) 7)),
                    Alignment.B, composer, 6);
            // Long.hashCode folds the 64-bit value to an int as (int)(v ^ (v >>> 32)); for example
            // T = 5L gives 5, and T = 1L << 32 gives 1.
            int rowKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap rowLocals = composer.l();
            // The key hash, the local map and the materialised modifier are all captured before
            // composer.Z(), so they are read outside the node being started.
            Modifier rowMaterialized = ComposedModifierKt.e(composer, rowModifier);
            composer.Z();
            boolean inserting = composer.S;
            // The constructor and the four setter lambdas fetched here are reused by the column
            // below; nothing reloads them.
            Function0 nodeConstructor = NodeConstructors.nodeConstructor;
            // Which composer call runs depends on composer.S, read into inserting just before this
            // test; the column re-reads composer.S directly.
            if (inserting) {
                composer.k(nodeConstructor);
            } else {
                composer.i0();
            }
            MergedLambda setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            // The setters run in a fixed order: measure policy, composition locals, key hash
            // (followed by Updater.j), then the modifier.
            Updater.k(composer, setMeasurePolicy, rowPolicy);
            MergedLambda setCompositionLocalMap = UiNodeSetters.setCompositionLocalMap;
            Updater.k(composer, setCompositionLocalMap, rowLocals);
            // Autoboxing turns the int key hash into an Integer, because Updater.k takes the value
            // as an object.
            Integer rowKeyHashValue = rowKeyHash;
            MergedLambda setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            Updater.k(composer, setCompositeKeyHash, rowKeyHashValue);
            Updater.j(composer);
            MergedLambda setModifier = UiNodeSetters.setModifier;
            Updater.k(composer, setModifier, rowMaterialized);
            Mewni mewni = Mewni.INSTANCE;
            // The tall left block gets 1.35f through RowScope.a against the column's 1.0f, and
            // both are built with SizeKt.b(..., 1.0f). Their radius comes from
            // Mewni.getRadiusL_D9Ej5fM().
            ShimmerKt.Esqueleto(SizeKt.b(RowScope.a(modifier, 1.35f), 1.0f),
                    new SquircleShape(mewni.getRadiusL_D9Ej5fM(), 0.0f, 2, null), composer, 0, 0);
            // Inlined Column with two stacked skeleton blocks.
            Modifier columnModifier = SizeKt.b(RowScope.a(modifier, 1.0f), 1.0f);
            // Reading GAP again gives the same value as rowGap; the column's measure policy is
            // built with Alignment.E where the row used Alignment.B.
            float columnGap = DashboardScreenKt.GAP;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(
                    new SpacedAligned(columnGap, true, new ArrangementLambda((byte) 7)), Alignment.E, composer, 6);
            // The column's key hash is read separately, after the row node has been started,
            // rather than reusing rowKeyHash.
            int columnKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap columnLocals = composer.l();
            Modifier columnMaterialized = ComposedModifierKt.e(composer, columnModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.i0();
            }
            // The column applies the same setters in the same order, but its key hash goes through
            // UpdaterHelpers.updateCompositeKeyHash instead of the Updater.k and Updater.j pair
            // the row uses.
            Updater.k(composer, setMeasurePolicy, columnPolicy);
            Updater.k(composer, setCompositionLocalMap, columnLocals);
            UpdaterHelpers.updateCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
            Updater.k(composer, setModifier, columnMaterialized);
            // Both stacked blocks carry LayoutWeightElement(1.0f, true), the same value each, and
            // the same radiusL squircle, so they are identical.
            ShimmerKt.Esqueleto(SizeKt.c(new LayoutWeightElement(1.0f, true), 1.0f),
                    new SquircleShape(mewni.getRadiusL_D9Ej5fM(), 0.0f, 2, null), composer, 0, 0);
            ShimmerKt.Esqueleto(SizeKt.c(new LayoutWeightElement(1.0f, true), 1.0f),
                    new SquircleShape(mewni.getRadiusL_D9Ej5fM(), 0.0f, 2, null), composer, 0, 0);
            // There is one composer.p(true) for each node started above, column first and then
            // row, before the code continues at the outer level.
            composer.p(true);
            composer.p(true);
            // This spacer and the blocks after it follow the row, not the inner column.
            SpacerKt.a(composer, SizeKt.d(modifier, DashboardScreenKt.GAP));
            // The wide block uses 1.0f with height 124.0f and the radiusL shape, and its flag
            // argument is 6 like the first blocks, not 0 like the blocks inside the row.
            ShimmerKt.Esqueleto(SizeKt.d(SizeKt.c(modifier, 1.0f), 124.0f),
                    new SquircleShape(mewni.getRadiusL_D9Ej5fM(), 0.0f, 2, null), composer, 6, 0);
            SpacerKt.a(composer, SizeKt.d(modifier, espacio.getL_D9Ej5fM()));
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit dashboardSparkleIconBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            // Draws the ic_destello painter with no description; the alt sparkle body passes
            // exactly the same arguments.
            IconKt.a(PainterResources_androidKt.c(R.drawable.ic_destello, composer, 0), null, null, 0L, composer, 56, 12);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit dashboardPrivacyItemBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            // Menu labels like this pass 0L for colour and only the text, unlike the name-question
            // text, which sets Mewni textHi.
            TextKt.b("Privacidad y datos", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                    262142);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit dashboardNextDeliveryCardBody(ColumnScope $this$Card, Composer $composer, int $changed) {
        // $dirty starts from the caller's flags. Bits 1 and 2 are filled in only when the caller
        // left them both clear (($changed & 6) == 0).
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            // When composer.f returns true for the card scope, 4 is OR-ed in; otherwise 2 is. For
            // example $changed 16 becomes 20 or 18.
            $dirty |= ((ComposerImpl) $composer).f($this$Card) ? 4 : 2;
        }
        ComposerImpl composer = (ComposerImpl) $composer;
        // The test uses 0x13 (bits 0, 1 and 4). With $dirty 18, 18 & 19 == 18 passes false; with
        // 20, 20 & 19 == 16 passes true.
        if (composer.N($dirty & 1, ($dirty & 0x13) != 18)) {
            Mewni mewni = Mewni.INSTANCE;
            // The label text is upper-case and coloured with Mewni.getNeon_0d7_KjU(); the flags 6
            // and 0 go along with it.
            DashboardScreenKt._access$Etiqueta_iJQMabo("PR\u00d3XIMA ENTREGA", mewni.getNeon_0d7_KjU(), composer, 6, 0);
            // This spacer's modifier comes from ColumnScope.a on the card's own scope, which is
            // why the body needs the $this$Card receiver.
            SpacerKt.a(composer, ColumnScope.a($this$Card));
            MewniType type = MewniType.INSTANCE;
            TextStyle hero = type.getHero();
            // The embedded \n splits the hero text over two lines, and it uses MewniType.getHero()
            // in textHi.
            TextKt.b("Cero\npendientes", null, mewni.getTextHi_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    hero, composer, 6, 0, 131066);
            SpacerKt.a(composer, SizeKt.d(ModifierCompanion.INSTANCE, 6.0f));
            TextStyle body = type.getBody();
            // The body line uses MewniType.getBody() and textMid, and ends with an emoji written
            // as a surrogate pair.
            TextKt.b("Disfruta el d\u00eda libre \ud83c\udf89", null, mewni.getTextMid_0d7_KjU(), 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, body, composer, 6, 0, 131066);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit dashboardNameQuestionBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            TextKt.b("\u00bfC\u00f3mo te llamamos?", null, Mewni.INSTANCE.getTextHi_0d7_KjU(), 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit dashboardBellIconBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            // Only the drawable differs among the five icon bodies here: ic_campana, ic_destello
            // twice, ic_salir, ic_ajustes and ic_candado.
            IconKt.a(PainterResources_androidKt.c(R.drawable.ic_campana, composer, 0), null, null, 0L, composer, 56, 12);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit dashboardCouponsItemBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            TextKt.b("Mis cupones", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                    262142);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit dashboardAchievementsItemBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            // Two spaces separate the emoji from the label, as in the feedback item.
            TextKt.b("\ud83c\udfc6  Mis logros", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 6, 0, 262142);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit dashboardSettingsItemBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            TextKt.b("Ajustes y avisos", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                    262142);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit dashboardLogoutIconBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            IconKt.a(PainterResources_androidKt.c(R.drawable.ic_salir, composer, 0), null, null, 0L, composer, 56, 12);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit dashboardFeedbackItemBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            TextKt.b("\ud83d\udca1  Env\u00eda tu idea a Mewni", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 6, 0, 262142);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit dashboardSparkleIconAltBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            IconKt.a(PainterResources_androidKt.c(R.drawable.ic_destello, composer, 0), null, null, 0L, composer, 56, 12);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit dashboardNicknameItemBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            TextKt.b("Nombre o apodo", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                    262142);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit dashboardTaskCardSkeletonBody(LazyItemScope $this$items, int index, Composer $composer,
            int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        // Item bodies with an index test 0x81 (bits 0 and 7). For example $changed 128 gives 128 &
        // 129 == 128 and passes false, while 129 passes true.
        if (composer.N($changed & 1, ($changed & 0x81) != 128)) {
            // Each task-card skeleton is followed by its own xs spacer, so consecutive items are
            // spaced without a separate spacer item.
            ShimmerKt.EsqueletoTarjetaTarea(null, composer, 0, 1);
            float xs_D9Ej5fM = Espacio.INSTANCE.getXs_D9Ej5fM();
            SpacerKt.a(composer, SizeKt.d(ModifierCompanion.INSTANCE, xs_D9Ej5fM));
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit dashboardLogoutItemBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            TextKt.b("Cerrar sesi\u00f3n", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                    262142);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit dashboardTestSoundItemBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            TextKt.b("Probar sonido de avisos", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    6, 0, 262142);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit dashboardSettingsIconBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            IconKt.a(PainterResources_androidKt.c(R.drawable.ic_ajustes, composer, 0), null, null, 0L, composer, 56, 12);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit dashboardSaveButtonBody(RowScope $this$Button, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 0x11) != 16)) {
            // The label colour is Mewni.getNeonTexto_0d7_KjU(); the button receiver is passed in
            // but this body does not pass it on.
            TextKt.b("Guardar", null, Mewni.INSTANCE.getNeonTexto_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 6, 0, 262138);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit dashboardLockIconBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            IconKt.a(PainterResources_androidKt.c(R.drawable.ic_candado, composer, 0), null, null, 0L, composer, 56, 12);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    private static final Unit dashboardChangeNameItemBody(Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.N($changed & 1, ($changed & 3) != 2)) {
            TextKt.b("Cambiar c\u00f3mo te llamamos", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 6, 0, 262142);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }

    /**
     * Invokers come in no particular order; each one matches exactly one body by name.
     */
    public static Unit invokeTestSoundItem(Composer $composer, int $changed) {
        return dashboardTestSoundItemBody($composer, $changed);
    }

    /**
     * Unlike the other invokers, this one passes a ColumnScope, which the body needs to build its
     * spacer modifier.
     */
    public static Unit invokeNextDeliveryCard(ColumnScope $this$Card, Composer $composer, int $changed) {
        return dashboardNextDeliveryCardBody($this$Card, $composer, $changed);
    }

    public static Unit invokeLogoutIcon(Composer $composer, int $changed) {
        return dashboardLogoutIconBody($composer, $changed);
    }

    public static Unit invokeLogoutItem(Composer $composer, int $changed) {
        return dashboardLogoutItemBody($composer, $changed);
    }

    public static Unit invokeFeedbackItem(Composer $composer, int $changed) {
        return dashboardFeedbackItemBody($composer, $changed);
    }

    public static Unit invokeLoadingSkeleton(LazyItemScope $this$item, Composer $composer, int $changed) {
        return dashboardLoadingSkeletonBody($this$item, $composer, $changed);
    }

    public static Unit invokeCouponsItem(Composer $composer, int $changed) {
        return dashboardCouponsItemBody($composer, $changed);
    }

    public static Unit invokeSaveButton(RowScope $this$Button, Composer $composer, int $changed) {
        return dashboardSaveButtonBody($this$Button, $composer, $changed);
    }

    /**
     * Getter names carry the ComposableLambdaImpl key, with a leading underscore for a negative
     * key: -1080260830 is the nickname item.
     */
    public final SuspendFunction2 getLambda$_1080260830$app() {
        return dashboardNicknameItemLambda;
    }

    /**
     * The only SuspendFunction4 getter belongs to the task-card skeleton.
     */
    public final SuspendFunction4 getLambda$_1654278263$app() {
        return dashboardTaskCardSkeletonLambda;
    }

    public final SuspendFunction2 getLambda$_1660594104$app() {
        return dashboardLogoutItemLambda;
    }

    public final SuspendFunction2 getLambda$_1819674907$app() {
        return dashboardTestSoundItemLambda;
    }

    public final SuspendFunction2 getLambda$_1923283033$app() {
        return dashboardSettingsIconLambda;
    }

    public final SuspendFunction3 getLambda$_347105270$app() {
        return dashboardSaveButtonLambda;
    }

    public final SuspendFunction2 getLambda$_722141690$app() {
        return dashboardLockIconLambda;
    }

    public final SuspendFunction2 getLambda$_969050837$app() {
        return dashboardChangeNameItemLambda;
    }

    /**
     * This getter returns the full loading skeleton built from ScopedContentLambda tag 13.
     */
    public final SuspendFunction3 getLambda$1122589376$app() {
        return dashboardLoadingSkeletonLambda;
    }

    public final SuspendFunction2 getLambda$1170542920$app() {
        return dashboardSparkleIconLambda;
    }

    public final SuspendFunction2 getLambda$1433231849$app() {
        return dashboardPrivacyItemLambda;
    }

    public final SuspendFunction3 getLambda$1517013798$app() {
        return dashboardNextDeliveryCardLambda;
    }

    public final SuspendFunction2 getLambda$1586889233$app() {
        return dashboardNameQuestionLambda;
    }

    public final SuspendFunction2 getLambda$1838413378$app() {
        return dashboardBellIconLambda;
    }

    public final SuspendFunction2 getLambda$2113539178$app() {
        return dashboardCouponsItemLambda;
    }

    public final SuspendFunction2 getLambda$2124775116$app() {
        return dashboardAchievementsItemLambda;
    }

    public final SuspendFunction2 getLambda$232090506$app() {
        return dashboardSettingsItemLambda;
    }

    public final SuspendFunction2 getLambda$478999653$app() {
        return dashboardLogoutIconLambda;
    }

    public final SuspendFunction2 getLambda$923633773$app() {
        return dashboardFeedbackItemLambda;
    }

    public final SuspendFunction2 getLambda$98974599$app() {
        return dashboardSparkleIconAltLambda;
    }
}
