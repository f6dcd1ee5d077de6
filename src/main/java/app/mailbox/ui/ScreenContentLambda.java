/*
 * Renders the top navigation bar for a family of screens, and for one kind a whole Scaffold, with
 * the integer kind fixed at construction choosing which. The Compose runtime calls invoke with a
 * Composer and boxed changed flags, and invoke switches on kind to either skip the group or
 * compose it. Almost every branch remembers a navigation action wrapping the held NavController
 * and passes it, with a screen title, to NavBarKt.navBar. Kinds 14 to 24 forward to private
 * methods of the same shape, and kind 6 nests a kind 5 instance as the Scaffold's top bar.
 */
package app.mailbox.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.text.NavBarKt;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

/**
 * Composable top-bar content shared by several screens; {@link #kind} selects the screen.
 */
public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch invoke takes. Values 0 to 24 each have a case, and anything else,
     * negative numbers included, reaches the default branch with the title 修改密码. Because the field
     * is final, one instance renders the same content on every composition.
     */
    public final int kind;
    /**
     * Holds a NavController, whatever the name suggests. It is used only to build navigation
     * actions and, in kind 6, the nested instance and DepositScreenContent. Since it is final,
     * changedInstance in the branches reports a change only when the composition slot was last
     * filled with a different controller, for example by another instance of this class at the
     * same position.
     */
    public final androidx.navigation.NavController viewModel;

    /**
     * Takes the NavController first and the kind second, the reverse of the field order, as in new
     * ScreenContentLambda(navController7, 5) in case 6. Neither argument is checked. An unknown
     * kind only shows up as the default branch at render time, and a null controller is stored as
     * given.
     */
    public ScreenContentLambda(androidx.navigation.NavController viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    /**
     * Body of kind 14, reached only from invoke: it remembers a NavigationAction built with the
     * integer 18 and draws the bar titled 归还货品. Like invoke, it takes the untyped Function2
     * arguments, so obj must be a Composer and obj2 a Number, or the casts below throw
     * ClassCastException.
     */
    private final Object renderSalesmanRefundStock(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The changed flags arrive boxed. Any Number works through intValue, while a null obj2
        // throws NullPointerException here, before anything is composed.
        int intValue = ((Number) obj2).intValue();
        // Skip test: the body runs unless the low two bits of the flags equal 2 and the composer
        // reports it may skip. Flags 2 on a skipping composer give 2 & 3 == 2, so control goes to
        // skipToGroupEnd. Flags 0 or 3 compose even when skipping is allowed, and a composer that
        // cannot skip always composes.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Both the start and the end of tracing are guarded by isTraceInProgress, so each
            // traceEventStart is matched by the traceEventEnd after navBar and the trace nesting
            // stays balanced. The key and label passed here affect only tracing, not what is
            // drawn.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(529320997, intValue, -1, "com.bribelix.android.sell.ui.SalesmanRefundStockScreen.<anonymous>.<anonymous>.<anonymous> (SalesmanRefundStockScreen.kt:50)");
            }
            // Opens a replace group with a fixed key around the remembered action, keeping its
            // slot apart from whatever navBar stores. The group has to be closed by
            // endReplaceGroup before navBar runs; otherwise navBar's slots would be recorded
            // inside it.
            composer.startReplaceGroup(868501466);
            androidx.navigation.NavController navController = this.viewModel;
            // changedInstance compares the controller by identity with the value recorded at this
            // point in the previous composition, then records the current one. Only a different
            // NavController object counts as a change; an equal but distinct object still counts.
            boolean changedInstance = composer.changedInstance(navController);
            Object rememberedValue = composer.rememberedValue();
            // On first composition the slot still holds the Empty sentinel, so the action is
            // created. Later passes reuse the stored action unless the controller changed, which
            // keeps the same action object across recompositions.
            if (changedInstance || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new app.sell.ui.NavigationAction(navController, 18);
                // Writes the new action into the slot just read, so rememberedValue returns it on
                // the next pass. Without this write the action would be rebuilt on every
                // composition.
                composer.updateRememberedValue(rememberedValue);
            }
            // At this position the slot is only ever written with the NavigationAction above, and
            // this cast treats it as a no-argument function. Apart from the title, it is the only
            // value here that differs from the other callers of navBar.
            kotlin.jvm.functions.Function0 composeNodeFactory = (kotlin.jvm.functions.Function0) rememberedValue;
            // Closes the replace group opened above. The start and end calls must stay paired on
            // the composing path.
            composer.endReplaceGroup();
            // Draws the bar. Among the branches that call navBar the same way, only two arguments
            // vary: the title in second position and the remembered action in thirty-eighth. The
            // rest are fixed nulls, zeros and false. The trailing integers match every caller
            // except the default branch of invoke.
            NavBarKt.navBar(null, "归还货品", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, composeNodeFactory, null, null, null, null, null, composer, 48, 0, 0, 0, 0, 2147483645, 4031);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            // On the skipped path the composer moves past this group's recorded content. No action
            // is read or built, navBar is not called, and what was drawn last time stays in place.
            composer.skipToGroupEnd();
        }
        // Every path, skipped or rendered, returns kotlin.Unit.INSTANCE.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Body of kind 15: the same steps as the kind 14 method, with a NavigationAction built on 21
     * and the title 实时库存. Its replace-group key and trace key are its own, so each method marks a
     * distinct group.
     */
    private final Object renderSalesmanStock(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1322844681, intValue, -1, "com.bribelix.android.sell.ui.SalesmanStockScreen.<anonymous>.<anonymous> (SalesmanStockScreen.kt:58)");
            }
            composer.startReplaceGroup(600058579);
            androidx.navigation.NavController navController = this.viewModel;
            boolean changedInstance = composer.changedInstance(navController);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The integer given to NavigationAction is passed through unchanged; this method
                // does not interpret it. Besides the title and the keys, it is the only thing that
                // tells kind 15 (21) from kind 14 (18).
                rememberedValue = new app.sell.ui.NavigationAction(navController, 21);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 composeNodeFactory = (kotlin.jvm.functions.Function0) rememberedValue;
            composer.endReplaceGroup();
            NavBarKt.navBar(null, "实时库存", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, composeNodeFactory, null, null, null, null, null, composer, 48, 0, 0, 0, 0, 2147483645, 4031);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Returned to invoke's case 15, which passes it back to the runtime unchanged.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Body of kind 16: a NavigationAction with 23 and the title 支付订单. Like its neighbours it is
     * private and reached only through invoke, so arguments of the wrong type fail at the first
     * cast rather than somewhere inside Compose.
     */
    private final Object renderSellBillingPayment(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Worked case with flags 6: 6 & 3 is 2, so on a skipping composer this branch is skipped
        // even though a higher bit is set. Only the low two bits take part in the test.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(217236385, intValue, -1, "com.bribelix.android.sell.ui.SellBillingPaymentScreen.<anonymous>.<anonymous> (SellBillingPaymentScreen.kt:88)");
            }
            composer.startReplaceGroup(1157110918);
            androidx.navigation.NavController navController = this.viewModel;
            boolean changedInstance = composer.changedInstance(navController);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Kind 16's action is NavigationAction with 23. No other branch builds that class
                // with 23.
                rememberedValue = new app.sell.ui.NavigationAction(navController, 23);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 composeNodeFactory = (kotlin.jvm.functions.Function0) rememberedValue;
            composer.endReplaceGroup();
            NavBarKt.navBar(null, "支付订单", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, composeNodeFactory, null, null, null, null, null, composer, 48, 0, 0, 0, 0, 2147483645, 4031);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            // When the branch is skipped, the NavigationAction remembered in the last composition
            // is left untouched. It is therefore still in its slot if the next pass composes the
            // branch again.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Body of kind 17: a NavigationAction with 28 and the title 发货统计. Among the NavigationAction
     * kinds (10 to 17) it passes the largest integer, which is forwarded without being examined
     * here.
     */
    private final Object renderShippingStatistics(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(961202852, intValue, -1, "com.bribelix.android.sell.ui.ShippingStatisticsScreen.<anonymous>.<anonymous> (ShippingStatisticsScreen.kt:92)");
            }
            // Negative group keys work like positive ones; the composer only compares them. Each
            // method keeps its own fixed value.
            composer.startReplaceGroup(-315184071);
            androidx.navigation.NavController navController = this.viewModel;
            boolean changedInstance = composer.changedInstance(navController);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new app.sell.ui.NavigationAction(navController, 28);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 composeNodeFactory = (kotlin.jvm.functions.Function0) rememberedValue;
            composer.endReplaceGroup();
            // Uses the same fixed argument list as the other titled bars; only the title 发货统计 and
            // the remembered action differ. Any change to navBar's parameter list has to be
            // mirrored in every one of these calls.
            NavBarKt.navBar(null, "发货统计", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, composeNodeFactory, null, null, null, null, null, composer, 48, 0, 0, 0, 0, 2147483645, 4031);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Body of kind 18, the first of kinds 18 to 24, which build a MainMenuNavigationAction instead
     * of a NavigationAction. Here it is built with 0, and the bar is titled 家清网统计.
     */
    private final Object renderTeamInfo(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1224731619, intValue, -1, "com.bribelix.android.sell.ui.TeamInfoScreen.<anonymous>.<anonymous> (TeamInfoScreen.kt:52)");
            }
            composer.startReplaceGroup(-1070643948);
            androidx.navigation.NavController navController = this.viewModel;
            boolean changedInstance = composer.changedInstance(navController);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // MainMenuNavigationAction with 0. It is stored and cast to Function0 like every
                // other action, so the navBar call does not depend on which action class was
                // chosen.
                rememberedValue = new app.sell.ui.MainMenuNavigationAction(navController, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 composeNodeFactory = (kotlin.jvm.functions.Function0) rememberedValue;
            composer.endReplaceGroup();
            NavBarKt.navBar(null, "家清网统计", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, composeNodeFactory, null, null, null, null, null, composer, 48, 0, 0, 0, 0, 2147483645, 4031);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Body of kind 19: a MainMenuNavigationAction with 1 and the title 分队业绩. The steps, their
     * order and the flag values match the kind 18 method.
     */
    private final Object renderTeamPerformance(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-517721662, intValue, -1, "com.bribelix.android.sell.ui.TeamPerformanceScreen.<anonymous>.<anonymous> (TeamPerformanceScreen.kt:118)");
            }
            // The replace group must be started before rememberedValue is read, because the slot
            // read and written below belong to this group.
            composer.startReplaceGroup(-1052077858);
            androidx.navigation.NavController navController = this.viewModel;
            boolean changedInstance = composer.changedInstance(navController);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new app.sell.ui.MainMenuNavigationAction(navController, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 composeNodeFactory = (kotlin.jvm.functions.Function0) rememberedValue;
            composer.endReplaceGroup();
            // navBar receives the composer itself after the five trailing nulls, followed by the
            // flag integers, so it composes within the current call's group.
            NavBarKt.navBar(null, "分队业绩", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, composeNodeFactory, null, null, null, null, null, composer, 48, 0, 0, 0, 0, 2147483645, 4031);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Body of kind 20: a MainMenuNavigationAction with 3 and the title 出差队统计. The integers for
     * kinds 18 to 21 run 0, 1, 3, 6, so they are not simply the kind minus 18.
     */
    private final Object renderTripTeamStats(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1595282700, intValue, -1, "com.bribelix.android.sell.ui.TripTeamStatsScreen.<anonymous>.<anonymous> (TripTeamStatsScreen.kt:49)");
            }
            composer.startReplaceGroup(-1912282840);
            androidx.navigation.NavController navController = this.viewModel;
            boolean changedInstance = composer.changedInstance(navController);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Built with 3 on first composition or when the controller object changed.
                // Otherwise the stored action, built with the same 3, is reused.
                rememberedValue = new app.sell.ui.MainMenuNavigationAction(navController, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 composeNodeFactory = (kotlin.jvm.functions.Function0) rememberedValue;
            composer.endReplaceGroup();
            NavBarKt.navBar(null, "出差队统计", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, composeNodeFactory, null, null, null, null, null, composer, 48, 0, 0, 0, 0, 2147483645, 4031);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Body of kind 21: a MainMenuNavigationAction with 6 and the title 存款业务员汇总.
     */
    private final Object renderWalletDistribution(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(457192192, intValue, -1, "com.bribelix.android.sell.ui.WalletDistributionScreen.<anonymous>.<anonymous> (WalletDistributionScreen.kt:73)");
            }
            composer.startReplaceGroup(66904198);
            androidx.navigation.NavController navController = this.viewModel;
            boolean changedInstance = composer.changedInstance(navController);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Kind 21 passes 6, while kind 24 in renderSettings passes 21 to the same class,
                // so kind numbers and action integers cannot be used in place of each other.
                rememberedValue = new app.sell.ui.MainMenuNavigationAction(navController, 6);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 composeNodeFactory = (kotlin.jvm.functions.Function0) rememberedValue;
            composer.endReplaceGroup();
            NavBarKt.navBar(null, "存款业务员汇总", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, composeNodeFactory, null, null, null, null, null, composer, 48, 0, 0, 0, 0, 2147483645, 4031);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Body of kind 22: a MainMenuNavigationAction with 7 and the title 钱包选择. Its rendering steps
     * are the same as the other methods'.
     */
    private final Object renderWalletSelection(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-933934246, intValue, -1, "com.bribelix.android.sell.ui.WalletSelectionScreen.<anonymous> (WalletSelectionScreen.kt:37)");
            }
            composer.startReplaceGroup(514970429);
            androidx.navigation.NavController navController = this.viewModel;
            boolean changedInstance = composer.changedInstance(navController);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new app.sell.ui.MainMenuNavigationAction(navController, 7);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 composeNodeFactory = (kotlin.jvm.functions.Function0) rememberedValue;
            composer.endReplaceGroup();
            NavBarKt.navBar(null, "钱包选择", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, composeNodeFactory, null, null, null, null, null, composer, 48, 0, 0, 0, 0, 2147483645, 4031);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Body of kind 23: a MainMenuNavigationAction with 10 and the title 消息中心.
     */
    private final Object renderMessageList(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1646080560, intValue, -1, "com.bribelix.android.user.ui.MessageListScreen.<anonymous>.<anonymous> (MessageListScreen.kt:42)");
            }
            composer.startReplaceGroup(-116380553);
            androidx.navigation.NavController navController = this.viewModel;
            boolean changedInstance = composer.changedInstance(navController);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new app.sell.ui.MainMenuNavigationAction(navController, 10);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 composeNodeFactory = (kotlin.jvm.functions.Function0) rememberedValue;
            composer.endReplaceGroup();
            NavBarKt.navBar(null, "消息中心", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, composeNodeFactory, null, null, null, null, null, composer, 48, 0, 0, 0, 0, 2147483645, 4031);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Body of kind 24, the last kind with its own method: a MainMenuNavigationAction with 21 and
     * the title 系统设置. Values above 24 never come here; they fall to invoke's default branch.
     */
    private final Object renderSettings(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1350929373, intValue, -1, "com.bribelix.android.user.ui.SettingsScreen.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:174)");
            }
            composer.startReplaceGroup(1235954276);
            androidx.navigation.NavController navController = this.viewModel;
            boolean changedInstance = composer.changedInstance(navController);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new app.sell.ui.MainMenuNavigationAction(navController, 21);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 composeNodeFactory = (kotlin.jvm.functions.Function0) rememberedValue;
            composer.endReplaceGroup();
            NavBarKt.navBar(null, "系统设置", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, composeNodeFactory, null, null, null, null, null, composer, 48, 0, 0, 0, 0, 2147483645, 4031);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Function2 entry point called by the Compose runtime. The switch on kind picks a body. Cases
     * 0 to 13 and the default run inline with the same steps as the render methods, except case 6,
     * which builds a Scaffold instead. Cases 14 to 24 forward both arguments unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Worked mapping: kind 5 gives 存款 with FinanceRouteHandler 15, and kind 12 gives 存款明细 with
        // NavigationAction 14. Kind 4 also gives 存款明细 but with FinanceRouteHandler 14, so two
        // kinds share a title yet wire different actions.
        switch (this.kind) {
            // Kind 0: a ComposeNavigationAction built with 24 and the title 给管委会写信. Kinds 0 and 1
            // are the only ones that use ComposeNavigationAction.
            case 0:
                // Each case declares its own locals (composer, composer2 and so on) because all
                // cases share one switch scope in Java. Declaring the same name in two cases would
                // not compile.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1638357331, intValue, -1, "com.bribelix.android.mailbox.ui.MailboxScreen.<anonymous>.<anonymous> (MailboxScreen.kt:117)");
                    }
                    composer.startReplaceGroup(-108990497);
                    androidx.navigation.NavController navController = this.viewModel;
                    boolean changedInstance = composer.changedInstance(navController);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // ComposeNavigationAction with 24. It is built on first composition or
                        // when the controller changes, and reused otherwise.
                        rememberedValue = new app.ui.compose.ComposeNavigationAction(navController, 24);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 composeNodeFactory = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer.endReplaceGroup();
                    NavBarKt.navBar(null, "给管委会写信", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, composeNodeFactory, null, null, null, null, null, composer, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping here passes over the whole kind 0 bar, including the remember group
                    // nested inside it.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Kind 1: a ComposeNavigationAction with 26 and the title 提交信件; otherwise identical to
            // kind 0.
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-152069727, intValue2, -1, "com.bribelix.android.mailbox.ui.SubmitLetterScreen.<anonymous>.<anonymous> (SubmitLetterScreen.kt:122)");
                    }
                    composer2.startReplaceGroup(1226419239);
                    androidx.navigation.NavController navController2 = this.viewModel;
                    boolean changedInstance2 = composer2.changedInstance(navController2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue2 = new app.ui.compose.ComposeNavigationAction(navController2, 26);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    kotlin.jvm.functions.Function0 composeNodeFactory2 = (kotlin.jvm.functions.Function0) rememberedValue2;
                    composer2.endReplaceGroup();
                    NavBarKt.navBar(null, "提交信件", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, composeNodeFactory2, null, null, null, null, null, composer2, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Kind 2: the first of the FinanceRouteHandler kinds (2 to 5 and 7 to 9), built here
            // with 12, under the title 战报中心.
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1954934621, intValue3, -1, "com.bribelix.android.sell.ui.BusinessReportCenterScreen.<anonymous>.<anonymous> (BusinessReportCenterScreen.kt:75)");
                    }
                    composer3.startReplaceGroup(-689187021);
                    androidx.navigation.NavController navController3 = this.viewModel;
                    boolean changedInstance3 = composer3.changedInstance(navController3);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // FinanceRouteHandler with 12. The handlers for kinds 2 to 5 run 12, 13,
                        // 14, 15, one apart, while kinds 7 to 9 use 20, 21, 24.
                        rememberedValue3 = new app.navigation.FinanceRouteHandler(navController3, 12);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    kotlin.jvm.functions.Function0 composeNodeFactory3 = (kotlin.jvm.functions.Function0) rememberedValue3;
                    composer3.endReplaceGroup();
                    NavBarKt.navBar(null, "战报中心", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, composeNodeFactory3, null, null, null, null, null, composer3, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Kind 3: a FinanceRouteHandler with 13 and the title 企业开户及法人信息登记, the longest title
            // here. This class passes it to navBar as is, without shortening it.
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2 || !composer4.getSkipping()) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1000226724, intValue4, -1, "com.bribelix.android.sell.ui.CompanyAndLegalPersonScreen.<anonymous>.<anonymous> (CompanyAndLegalPersonScreen.kt:109)");
                    }
                    composer4.startReplaceGroup(-1456047745);
                    androidx.navigation.NavController navController4 = this.viewModel;
                    boolean changedInstance4 = composer4.changedInstance(navController4);
                    Object rememberedValue4 = composer4.rememberedValue();
                    if (changedInstance4 || rememberedValue4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue4 = new app.navigation.FinanceRouteHandler(navController4, 13);
                        composer4.updateRememberedValue(rememberedValue4);
                    }
                    kotlin.jvm.functions.Function0 composeNodeFactory4 = (kotlin.jvm.functions.Function0) rememberedValue4;
                    composer4.endReplaceGroup();
                    NavBarKt.navBar(null, "企业开户及法人信息登记", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, composeNodeFactory4, null, null, null, null, null, composer4, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Kind 4: a FinanceRouteHandler with 14 and the title 存款明细, the same title that kind
            // 12 uses with a NavigationAction.
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) != 2 || !composer5.getSkipping()) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-897510294, intValue5, -1, "com.bribelix.android.sell.ui.DepositDetailScreen.<anonymous>.<anonymous> (DepositDetailScreen.kt:93)");
                    }
                    composer5.startReplaceGroup(1150977242);
                    androidx.navigation.NavController navController5 = this.viewModel;
                    boolean changedInstance5 = composer5.changedInstance(navController5);
                    Object rememberedValue5 = composer5.rememberedValue();
                    if (changedInstance5 || rememberedValue5 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue5 = new app.navigation.FinanceRouteHandler(navController5, 14);
                        composer5.updateRememberedValue(rememberedValue5);
                    }
                    kotlin.jvm.functions.Function0 composeNodeFactory5 = (kotlin.jvm.functions.Function0) rememberedValue5;
                    composer5.endReplaceGroup();
                    NavBarKt.navBar(null, "存款明细", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, composeNodeFactory5, null, null, null, null, null, composer5, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Kind 5: a FinanceRouteHandler with 15 and the title 存款. Besides being used directly,
            // this case is reached through case 6, which wraps a kind 5 instance as the Scaffold's
            // top bar.
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) != 2 || !composer6.getSkipping()) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        // The trace key here, -1711745609, is the same number case 6 passes to
                        // rememberComposableLambda when it creates the kind 5 instance.
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1711745609, intValue6, -1, "com.bribelix.android.sell.ui.DepositScreen.<anonymous>.<anonymous> (DepositScreen.kt:26)");
                    }
                    composer6.startReplaceGroup(-532112087);
                    androidx.navigation.NavController navController6 = this.viewModel;
                    boolean changedInstance6 = composer6.changedInstance(navController6);
                    Object rememberedValue6 = composer6.rememberedValue();
                    if (changedInstance6 || rememberedValue6 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue6 = new app.navigation.FinanceRouteHandler(navController6, 15);
                        composer6.updateRememberedValue(rememberedValue6);
                    }
                    kotlin.jvm.functions.Function0 composeNodeFactory6 = (kotlin.jvm.functions.Function0) rememberedValue6;
                    composer6.endReplaceGroup();
                    NavBarKt.navBar(null, "存款", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, composeNodeFactory6, null, null, null, null, null, composer6, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Kind 6: instead of a bar, it lays out a whole screen. This is a Scaffold whose top
            // bar is kind 5 and whose content is DepositScreenContent, both using this instance's
            // NavController.
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) != 2 || !composer7.getSkipping()) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1160081157, intValue7, -1, "com.bribelix.android.sell.ui.DepositScreen.<anonymous> (DepositScreen.kt:24)");
                    }
                    // There is no replace group or changedInstance check here; the controller goes
                    // straight into the two lambdas created below.
                    androidx.navigation.NavController navController7 = this.viewModel;
                    // The top bar is a remembered composable lambda around a new kind 5 instance.
                    // rememberComposableLambda keeps a single wrapper for this call position and
                    // updates its block on each pass, so Scaffold gets the same wrapper object
                    // even though a new ScreenContentLambda is created every time.
                    ComposableLambda composableFunction2 = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1711745609, true, new ScreenContentLambda(navController7, 5), composer7, 54);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        // A separate trace event, started with zero flags, brackets only the
                        // theme-colors read. It is ended right after that read, inside this
                        // branch's own trace event.
                        androidx.compose.runtime.ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    // Reads the ThemeColors provided through LocalAppColors. consume records the
                    // read, so providing a different colors object higher up recomposes this
                    // branch. If the provided value is not a ThemeColors, the cast throws.
                    ThemeColors themeColors = (ThemeColors) composer7.consume(LocalAppColors.INSTANCE);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                    // Calls the Material3 Scaffold with the remembered top bar as its second
                    // argument and the theme's containerColor as background. Its content is a
                    // lambda keyed 913669900 that wraps DepositScreenContent with the same
                    // controller. This is the only branch that does not call navBar itself.
                    androidx.compose.material3.ScaffoldKt.Scaffold_TvnljyQ(null, composableFunction2, null, null, null, 0, themeColors.containerColor, 0L, null, ComposableLambdaKt.rememberComposableLambda(913669900, true, new app.sell.ui.DepositScreenContent(navController7), composer7, 54), composer7, 805306416, 445);
                    // Ends the branch's outer trace event. The inner colors event was already
                    // closed above, so the nesting holds.
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                } else {
                    // When case 6 is skipped, the whole Scaffold is passed over, and neither
                    // lambda is rebuilt nor the colors read on that pass.
                    composer7.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Kind 7: a FinanceRouteHandler with 20 and the title 收支流水. The handler integers jump
            // from 15 for kind 5 to 20 here.
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) != 2 || !composer8.getSkipping()) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(1917606278, intValue8, -1, "com.bribelix.android.sell.ui.HomeCleaningStatementScreen.<anonymous>.<anonymous> (HomeCleaningStatementScreen.kt:72)");
                    }
                    composer8.startReplaceGroup(1291629024);
                    androidx.navigation.NavController navController8 = this.viewModel;
                    boolean changedInstance8 = composer8.changedInstance(navController8);
                    Object rememberedValue8 = composer8.rememberedValue();
                    if (changedInstance8 || rememberedValue8 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue8 = new app.navigation.FinanceRouteHandler(navController8, 20);
                        composer8.updateRememberedValue(rememberedValue8);
                    }
                    kotlin.jvm.functions.Function0 composeNodeFactory7 = (kotlin.jvm.functions.Function0) rememberedValue8;
                    composer8.endReplaceGroup();
                    NavBarKt.navBar(null, "收支流水", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, composeNodeFactory7, null, null, null, null, null, composer8, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                } else {
                    composer8.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Kind 8: a FinanceRouteHandler with 21 and the title 家清网钱包.
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) != 2 || !composer9.getSkipping()) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(973626116, intValue9, -1, "com.bribelix.android.sell.ui.HomeCleaningWalletScreen.<anonymous>.<anonymous> (HomeCleaningWalletScreen.kt:64)");
                    }
                    composer9.startReplaceGroup(-1544571784);
                    androidx.navigation.NavController navController9 = this.viewModel;
                    boolean changedInstance9 = composer9.changedInstance(navController9);
                    Object rememberedValue9 = composer9.rememberedValue();
                    if (changedInstance9 || rememberedValue9 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue9 = new app.navigation.FinanceRouteHandler(navController9, 21);
                        composer9.updateRememberedValue(rememberedValue9);
                    }
                    kotlin.jvm.functions.Function0 composeNodeFactory8 = (kotlin.jvm.functions.Function0) rememberedValue9;
                    composer9.endReplaceGroup();
                    NavBarKt.navBar(null, "家清网钱包", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, composeNodeFactory8, null, null, null, null, null, composer9, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Kind 9: a FinanceRouteHandler with 24 and the title 入网申请记录, the last
            // FinanceRouteHandler kind.
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) != 2 || !composer10.getSkipping()) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1095085079, intValue10, -1, "com.bribelix.android.sell.ui.MerchantApplicationScreen.<anonymous>.<anonymous> (MerchantApplicationScreen.kt:96)");
                    }
                    composer10.startReplaceGroup(-438009965);
                    androidx.navigation.NavController navController10 = this.viewModel;
                    boolean changedInstance10 = composer10.changedInstance(navController10);
                    Object rememberedValue10 = composer10.rememberedValue();
                    if (changedInstance10 || rememberedValue10 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue10 = new app.navigation.FinanceRouteHandler(navController10, 24);
                        composer10.updateRememberedValue(rememberedValue10);
                    }
                    kotlin.jvm.functions.Function0 composeNodeFactory9 = (kotlin.jvm.functions.Function0) rememberedValue10;
                    composer10.endReplaceGroup();
                    NavBarKt.navBar(null, "入网申请记录", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, composeNodeFactory9, null, null, null, null, null, composer10, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Kind 10: the first NavigationAction kind, built with 4 and titled 业绩.
            // NavigationAction is used for kinds 10 to 17, split between this switch (10 to 13)
            // and the render methods (14 to 17).
            case 10:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) != 2 || !composer11.getSkipping()) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(2042200467, intValue11, -1, "com.bribelix.android.sell.ui.PerformanceScreen.<anonymous>.<anonymous> (PerformanceScreen.kt:33)");
                    }
                    composer11.startReplaceGroup(-1225201029);
                    androidx.navigation.NavController navController11 = this.viewModel;
                    boolean changedInstance11 = composer11.changedInstance(navController11);
                    Object rememberedValue11 = composer11.rememberedValue();
                    if (changedInstance11 || rememberedValue11 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue11 = new app.sell.ui.NavigationAction(navController11, 4);
                        composer11.updateRememberedValue(rememberedValue11);
                    }
                    kotlin.jvm.functions.Function0 composeNodeFactory10 = (kotlin.jvm.functions.Function0) rememberedValue11;
                    composer11.endReplaceGroup();
                    NavBarKt.navBar(null, "业绩", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, composeNodeFactory10, null, null, null, null, null, composer11, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                } else {
                    composer11.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Kind 11: a NavigationAction with 13 and the title 业务员收货.
            case 11:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                if ((intValue12 & 3) != 2 || !composer12.getSkipping()) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1307150095, intValue12, -1, "com.bribelix.android.sell.ui.SalesmanConfirmStockScreen.<anonymous>.<anonymous> (SalesmanConfirmStockScreen.kt:67)");
                    }
                    composer12.startReplaceGroup(116654317);
                    androidx.navigation.NavController navController12 = this.viewModel;
                    boolean changedInstance12 = composer12.changedInstance(navController12);
                    Object rememberedValue12 = composer12.rememberedValue();
                    if (changedInstance12 || rememberedValue12 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue12 = new app.sell.ui.NavigationAction(navController12, 13);
                        composer12.updateRememberedValue(rememberedValue12);
                    }
                    kotlin.jvm.functions.Function0 composeNodeFactory11 = (kotlin.jvm.functions.Function0) rememberedValue12;
                    composer12.endReplaceGroup();
                    NavBarKt.navBar(null, "业务员收货", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, composeNodeFactory11, null, null, null, null, null, composer12, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                } else {
                    composer12.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Kind 12: a NavigationAction with 14 and the title 存款明细.
            case 12:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) obj;
                int intValue13 = ((Number) obj2).intValue();
                if ((intValue13 & 3) != 2 || !composer13.getSkipping()) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-986996801, intValue13, -1, "com.bribelix.android.sell.ui.SalesmanDepositScreen.<anonymous>.<anonymous> (SalesmanDepositScreen.kt:79)");
                    }
                    composer13.startReplaceGroup(-1685155301);
                    androidx.navigation.NavController navController13 = this.viewModel;
                    boolean changedInstance13 = composer13.changedInstance(navController13);
                    Object rememberedValue13 = composer13.rememberedValue();
                    if (changedInstance13 || rememberedValue13 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue13 = new app.sell.ui.NavigationAction(navController13, 14);
                        composer13.updateRememberedValue(rememberedValue13);
                    }
                    kotlin.jvm.functions.Function0 composeNodeFactory12 = (kotlin.jvm.functions.Function0) rememberedValue13;
                    composer13.endReplaceGroup();
                    NavBarKt.navBar(null, "存款明细", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, composeNodeFactory12, null, null, null, null, null, composer13, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                } else {
                    composer13.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Kind 13: a NavigationAction with 15 and the title 待确认明细, the last kind written
            // inline before the switch starts forwarding.
            case 13:
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj;
                int intValue14 = ((Number) obj2).intValue();
                if ((intValue14 & 3) != 2 || !composer14.getSkipping()) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1604450968, intValue14, -1, "com.bribelix.android.sell.ui.SalesmanPendingStockScreen.<anonymous>.<anonymous> (SalesmanPendingStockScreen.kt:59)");
                    }
                    composer14.startReplaceGroup(1932722902);
                    androidx.navigation.NavController navController14 = this.viewModel;
                    boolean changedInstance14 = composer14.changedInstance(navController14);
                    Object rememberedValue14 = composer14.rememberedValue();
                    if (changedInstance14 || rememberedValue14 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue14 = new app.sell.ui.NavigationAction(navController14, 15);
                        composer14.updateRememberedValue(rememberedValue14);
                    }
                    kotlin.jvm.functions.Function0 composeNodeFactory13 = (kotlin.jvm.functions.Function0) rememberedValue14;
                    composer14.endReplaceGroup();
                    NavBarKt.navBar(null, "待确认明细", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, null, null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, composeNodeFactory13, null, null, null, null, null, composer14, 48, 0, 0, 0, 0, 2147483645, 4031);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                } else {
                    composer14.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            // Kinds 14 to 24 each forward the untouched Composer and flags to one method, and the
            // returned Unit is passed straight back.
            case 14:
                return renderSalesmanRefundStock(obj, obj2);
            case 15:
                return renderSalesmanStock(obj, obj2);
            case 16:
                return renderSellBillingPayment(obj, obj2);
            case 17:
                return renderShippingStatistics(obj, obj2);
            case 18:
                return renderTeamInfo(obj, obj2);
            case 19:
                return renderTeamPerformance(obj, obj2);
            case 20:
                return renderTripTeamStats(obj, obj2);
            case 21:
                return renderWalletDistribution(obj, obj2);
            case 22:
                return renderWalletSelection(obj, obj2);
            case 23:
                return renderMessageList(obj, obj2);
            case 24:
                return renderSettings(obj, obj2);
            // Reached for kind 25 and for any value outside 0 to 24, including negatives. It
            // builds a MainMenuNavigationAction with 26 and uses the title 修改密码, so an unexpected
            // kind shows this bar rather than failing.
            default:
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) obj;
                int intValue15 = ((Number) obj2).intValue();
                if ((intValue15 & 3) != 2 || !composer15.getSkipping()) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(245472842, intValue15, -1, "com.bribelix.android.user.ui.UpdatePasswordScreen.<anonymous>.<anonymous> (UpdatePasswordScreen.kt:67)");
                    }
                    composer15.startReplaceGroup(1202829446);
                    androidx.navigation.NavController navController15 = this.viewModel;
                    boolean changedInstance15 = composer15.changedInstance(navController15);
                    Object rememberedValue15 = composer15.rememberedValue();
                    if (changedInstance15 || rememberedValue15 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue15 = new app.sell.ui.MainMenuNavigationAction(navController15, 26);
                        composer15.updateRememberedValue(rememberedValue15);
                    }
                    kotlin.jvm.functions.Function0 composeNodeFactory14 = (kotlin.jvm.functions.Function0) rememberedValue15;
                    composer15.endReplaceGroup();
                    // Differs from every other navBar call in two ways. It passes "arrow-left" as
                    // the twenty-first argument where the others pass null. Its third and sixth
                    // trailing integers also differ: 6 instead of 0, and 2146435069 instead of
                    // 2147483645. What those values select is decided inside navBar.
                    NavBarKt.navBar(null, "修改密码", null, 0.0f, 0L, null, 0.0f, false, null, 0L, null, null, null, 0L, 0.0f, null, 0L, null, null, 0L, "arrow-left", null, 0L, 0.0f, null, null, 0L, null, null, 0L, 0.0f, false, false, false, 0L, false, 0, composeNodeFactory14, null, null, null, null, null, composer15, 48, 0, 6, 0, 0, 2146435069, 4031);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipped like the other branches. The remembered MainMenuNavigationAction
                    // with 26 stays in its slot for the next composing pass.
                    composer15.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
