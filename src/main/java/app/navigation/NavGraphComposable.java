/*
 * Renders one screen of the app's navigation graph per instance, using the int chosen at
 * construction to pick a branch of invoke. invoke takes the four arguments of a Navigation Compose
 * destination body: the animated-content scope, the back-stack entry, the Composer and the change
 * flags. Each branch opens a trace section when tracing is on and reads any route arguments from
 * the entry's bundle. It then caches callback objects built around the NavController in
 * composition slots, calls one screen composable, closes the trace and returns Unit. The
 * NavController is the only state the branches share, and any type outside 0 to 28 runs the
 * default branch.
 */
package app.navigation;

import app.ui.compose.SalesTrackScreenKt;
import app.ui.compose.TeamSettlementComponents;
import app.ui.compose.EditPricingTemplateScreenKt;
import app.ui.compose.PricingTemplateUi;
import app.ui.compose.StockAdditionRecordsScreenKt;
import app.ui.compose.RefundStockListScreenKt;

import app.mailbox.ui.LetterManagementComposables;
import app.mailbox.ui.LetterDetailScreenKt;
import app.mailbox.ui.AdminLetterDetailScreenKt;

import app.sell.ui.HomeCleaningStatementScreenKt;
import app.sell.ui.SalesmanPendingStockScreenKt;
import app.sell.ui.InvoiceOrderListScreenKt;
import app.sell.ui.InvoiceTitleScreenKt;
import app.sell.ui.WalletScreenComposables;
import app.sell.ui.PerformanceStatisticsScreenKt;
import app.sell.ui.OperatingStatementsKt;
import app.sell.ui.CashFlowScreens;
import app.sell.ui.IncomeExpenseScreenKt;
import app.sell.ui.WalletDetailScreenKt;
import app.sell.ui.InvoiceApplyScreenKt;
import app.sell.ui.OrderRecordUi;
import app.sell.ui.SalesmanConfirmStockScreenKt;
import app.sell.ui.InvoiceDetailScreenKt;
import app.sell.ui.BankCardListScreenKt;
import app.sell.ui.WalletSelectionScreenKt;
import app.sell.ui.InvoiceListScreenKt;

import app.ui3.ScreenHelpersKt;
import app.ui2.UiHelpers;
import app.ui.screens2.NavRouteAction;

import android.os.BaseBundle;
import android.support.v4.media.session.h_2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One raw Function4 implementation serves every destination, so invoke receives plain Objects and
 * must cast each one. A caller that passes the arguments in another order compiles but fails at
 * runtime with a ClassCastException in whichever branch runs.
 */
public final class NavGraphComposable implements Function4 {

    // Selects which navigation destination this instance renders.
    public final int type;

    /**
     * Every branch uses this controller, either passing it straight to a screen or capturing it in
     * a cached callback object. Because each remember group checks it with changedInstance,
     * supplying a different controller instance makes every cached callback in the active branch
     * be rebuilt on its next composition.
     */
    public final NavController navController;

    /**
     * Stores both values with no checks. A null controller is not rejected here and is passed on
     * to whichever screen or callback the type selects.
     */
    public NavGraphComposable(NavController navController, int type) {
        this.type = type;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // In the Kotlin default-argument mask, bit 2 (value 4) marks the third parameter as
        // defaulted. Cases 6, 7 and 12 pass this value where their third argument is null, so the
        // callee uses its own default there.
        int defaultsMask = 4;
        // A local copy of the field, so every branch and every callback constructor below refers
        // to the same controller instance.
        final NavController it = this.navController;
        // Values 0 to 28 each select one screen. Any other value, for example 29 or -1, falls to
        // default and renders the operating-statements screen, so a wrong type still shows a
        // screen rather than throwing.
        switch (this.type) {
            case 0:
                // Every branch casts the four arguments in the same order: scope, back-stack
                // entry, Composer, then change flags as a Number. An argument of the wrong type
                // throws ClassCastException before anything is composed.
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                NavBackStackEntry it2 = (NavBackStackEntry) obj2;
                Composer Composable = (Composer) obj3;
                // The flags are used only by traceEventStart.
                int changed = ((Number) obj4).intValue();
                // Both the start and the end of the trace section are guarded by
                // isTraceInProgress, so when tracing is off each branch costs only two flag
                // checks. The start is tagged with a fixed integer key and a label string.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1666838523, changed, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1132)");
                }
                // Controller first, null second. Mask 2 (binary 10) marks the second parameter as
                // defaulted, so the callee ignores the null and uses its own default. The 0 is
                // passed as the callee's change flags instead of forwarding changed.
                SalesmanConfirmStockScreenKt.salesmanConfirmStockScreen(it, null, Composable, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    // Closes the section opened above. The flag is read again rather than saved,
                    // so if tracing begins or ends between the two checks, the start and end calls
                    // may not pair up.
                    ComposerKt.traceEventEnd();
                }
                // Function4 must return an Object, so each branch returns the Kotlin Unit
                // singleton.
                return Unit.INSTANCE;
            case 1:
                AnimatedContentScope scope2 = (AnimatedContentScope) obj;
                NavBackStackEntry it3 = (NavBackStackEntry) obj2;
                Composer Composable2 = (Composer) obj3;
                int changed2 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1621206084, changed2, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1137)");
                }
                // Same call shape as case 0: the controller goes in as the first argument and mask
                // 2 defaults the null second argument.
                SalesmanPendingStockScreenKt.salesmanPendingStockScreen(it, null, Composable2, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 2:
                AnimatedContentScope scope3 = (AnimatedContentScope) obj;
                NavBackStackEntry it4 = (NavBackStackEntry) obj2;
                Composer Composable3 = (Composer) obj3;
                int changed3 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-614283395, changed3, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1142)");
                }
                // Controller plus a null second argument defaulted by mask 2. No route arguments
                // are read, so the back-stack entry plays no part in this branch.
                StockAdditionRecordsScreenKt.stockAdditionRecordsScreen(it, null, Composable3, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 3:
                AnimatedContentScope scope4 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
                Composer Composable4 = (Composer) obj3;
                int changed4 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(82416451, changed4, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:217)");
                }
                // getArguments can return null for an entry created without arguments, so the
                // lookup below is guarded.
                BaseBundle arguments = backStackEntry.getArguments();
                // Both a null bundle and an absent key give 0 here, since BaseBundle.getLong
                // returns 0 for a missing key. For example, a route opened without letterId
                // reaches the screen with id 0 either way, and the screen cannot tell these cases
                // apart.
                long letterId = arguments != null ? arguments.getLong("letterId") : 0L;
                // The letter id comes first and the controller second. Mask 4 (binary 100)
                // defaults the null third parameter.
                LetterDetailScreenKt.letterDetailScreen(letterId, it, null, Composable4, 0, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 4:
                AnimatedContentScope scope5 = (AnimatedContentScope) obj;
                NavBackStackEntry it5 = (NavBackStackEntry) obj2;
                Composer Composable5 = (Composer) obj3;
                int changed5 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(392639294, changed5, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1147)");
                }
                // The controller is the only real argument; mask 2 defaults the null second
                // parameter.
                RefundStockListScreenKt.refundStockListScreen(it, null, Composable5, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 5:
                AnimatedContentScope scope6 = (AnimatedContentScope) obj;
                NavBackStackEntry it6 = (NavBackStackEntry) obj2;
                Composer Composable6 = (Composer) obj3;
                int changed6 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1399561983, changed6, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1152)");
                }
                // Same shape as the other controller-only screens: mask 2 covers the null second
                // argument.
                PricingTemplateUi.pricingTemplateScreen(it, null, Composable6, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 6:
                AnimatedContentScope scope7 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry2 = (NavBackStackEntry) obj2;
                Composer Composable7 = (Composer) obj3;
                int changed7 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1888482624, changed7, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1162)");
                }
                // The null check on the bundle and the later fallback together guarantee a
                // non-null String.
                BaseBundle arguments2 = backStackEntry2.getArguments();
                String string = arguments2 == null ? null : arguments2.getString("templateId");
                // getString returns null both when the key is absent and when it maps to null.
                // Either way the id becomes "", so a route without templateId passes "" rather
                // than null.
                if (string == null) {
                    string = "";
                }
                // The template id comes first and the controller second. defaultsMask (4) marks
                // the null third argument as defaulted.
                EditPricingTemplateScreenKt.editPricingTemplateScreen(string, it, null, Composable7, 0, defaultsMask);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 7:
                AnimatedContentScope scope8 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry3 = (NavBackStackEntry) obj2;
                Composer Composable8 = (Composer) obj3;
                int changed8 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-881559935, changed8, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1176)");
                }
                // Reads templateId with the same null-bundle and null-value fallbacks as case 6,
                // so a missing id again reaches the call as "".
                BaseBundle arguments3 = backStackEntry3.getArguments();
                String string2 = arguments3 == null ? null : arguments3.getString("templateId");
                if (string2 == null) {
                    string2 = "";
                }
                // Called with the template id, the controller, a null, the Composer, 0 and
                // defaultsMask, the same argument shape as case 6.
                h_2.f(string2, it, null, Composable8, 0, defaultsMask);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 8:
                AnimatedContentScope scope9 = (AnimatedContentScope) obj;
                NavBackStackEntry it7 = (NavBackStackEntry) obj2;
                Composer Composable9 = (Composer) obj3;
                int changed9 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(125362754, changed9, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1185)");
                }
                // The controller is passed directly; mask 2 defaults the null second argument.
                SalesTrackScreenKt.salesTrackScreen(it, null, Composable9, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 9:
                AnimatedContentScope scope10 = (AnimatedContentScope) obj;
                NavBackStackEntry it8 = (NavBackStackEntry) obj2;
                Composer Composable10 = (Composer) obj3;
                int changed10 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1132285443, changed10, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1190)");
                }
                // The replace group's fixed key brackets the remembered callback so the Composer
                // finds its slot at the same position on every recomposition. The group must be
                // closed before the screen is called, or the screen's own slots would be nested
                // inside it.
                Composable10.startReplaceGroup(97928142);
                // Compares the controller by identity with the instance recorded at this slot on
                // the previous composition. It returns true when a different controller object
                // arrives.
                boolean changedInstance = Composable10.changedInstance(it);
                // rememberedValue reads the current slot, so the Function0 cast below relies on this
                // slot having been filled by the NavGraphAction built here.
                Object remembered = Composable10.rememberedValue();
                // The callback is rebuilt on the first composition, when the slot is still Empty,
                // and whenever the controller changed. Otherwise the same object is reused, so the
                // screen receives an identical callback instance across recompositions.
                if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                    // Wraps the controller with selector 11. Each NavGraphAction in this method
                    // gets its own selector, from 11 to 27, and each is later cast to Function0.
                    remembered = new NavGraphAction(it, 11);
                    Composable10.updateRememberedValue(remembered);
                }
                Composable10.endReplaceGroup();
                // Mask 1 defaults the null first parameter; the cached callback goes in second as
                // a Function0. This screen receives no controller directly, only the callback
                // built around it.
                TeamSettlementComponents.teamSettlementScreen(null, (Function0) remembered, Composable10, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 10:
                AnimatedContentScope scope11 = (AnimatedContentScope) obj;
                NavBackStackEntry it9 = (NavBackStackEntry) obj2;
                Composer Composable11 = (Composer) obj3;
                int changed11 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2139208132, changed11, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1197)");
                }
                // Controller first, null second defaulted by mask 2.
                InvoiceListScreenKt.invoiceListScreen(it, null, Composable11, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 11:
                AnimatedContentScope scope12 = (AnimatedContentScope) obj;
                NavBackStackEntry it10 = (NavBackStackEntry) obj2;
                Composer Composable12 = (Composer) obj3;
                int changed12 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1229270255, changed12, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:226)");
                }
                // Same controller-only call shape, with mask 2 defaulting the null second
                // argument.
                LetterManagementComposables.letterManagementScreen(it, null, Composable12, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 12:
                AnimatedContentScope scope13 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry4 = (NavBackStackEntry) obj2;
                Composer Composable13 = (Composer) obj3;
                int changed13 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1478296486, changed13, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1207)");
                }
                // Reads invoiceId with the usual fallbacks: a null bundle or a missing key both
                // give "".
                BaseBundle arguments4 = backStackEntry4.getArguments();
                String string3 = arguments4 == null ? null : arguments4.getString("invoiceId");
                if (string3 == null) {
                    string3 = "";
                }
                // The remember group for this branch's callback has its own fixed key. It sits
                // after the argument reads, which touch no slots, so the reads do not affect where
                // the group lands.
                Composable13.startReplaceGroup(97951150);
                boolean invoiceChanged = Composable13.changedInstance(it);
                Object invoiceRemembered = Composable13.rememberedValue();
                if (invoiceChanged || invoiceRemembered == Composer.Companion.getEmpty()) {
                    // Selector 12 around the same controller. The object is rebuilt only on first
                    // composition or when the controller instance changes.
                    invoiceRemembered = new NavGraphAction(it, 12);
                    Composable13.updateRememberedValue(invoiceRemembered);
                }
                Composable13.endReplaceGroup();
                // The invoice id goes first and the cached Function0 second. defaultsMask (4)
                // defaults the null third parameter.
                InvoiceDetailScreenKt.invoiceDetailScreen(string3, (Function0) invoiceRemembered, null, Composable13, 0, defaultsMask);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 13:
                AnimatedContentScope scope14 = (AnimatedContentScope) obj;
                NavBackStackEntry it11 = (NavBackStackEntry) obj2;
                Composer Composable14 = (Composer) obj3;
                int changed14 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-471373797, changed14, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1216)");
                }
                // This branch fills three consecutive remember groups. Each group reads whatever
                // slot sits at its position, so the three must stay in this fixed order and must
                // not be made conditional. Otherwise a slot holding one callback type would be
                // cast to another.
                Composable14.startReplaceGroup(97958914);
                boolean changedInstance2 = Composable14.changedInstance(it);
                Object remembered2 = Composable14.rememberedValue();
                if (changedInstance2 || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new NavGraphCallback(it, 4);
                    Composable14.updateRememberedValue(remembered2);
                }
                // The cast is taken before endReplaceGroup, inside the group that produced the
                // value. It checks only that the cached object implements Function1.
                Function1 callback = (Function1) remembered2;
                Composable14.endReplaceGroup();
                Composable14.startReplaceGroup(97964023);
                boolean groupChanged = Composable14.changedInstance(it);
                Object remembered3 = Composable14.rememberedValue();
                if (groupChanged || remembered3 == Composer.Companion.getEmpty()) {
                    // NavRouteAction built with selector 2; its result is used as a two-argument
                    // Function2.
                    remembered3 = new NavRouteAction(it, 2);
                    Composable14.updateRememberedValue(remembered3);
                }
                Function2 handler = (Function2) remembered3;
                Composable14.endReplaceGroup();
                Composable14.startReplaceGroup(97969262);
                boolean groupChanged2 = Composable14.changedInstance(it);
                Object remembered4 = Composable14.rememberedValue();
                if (groupChanged2 || remembered4 == Composer.Companion.getEmpty()) {
                    // The third cached callback, NavGraphAction with selector 13, is passed as the
                    // final Function0.
                    remembered4 = new NavGraphAction(it, 13);
                    Composable14.updateRememberedValue(remembered4);
                }
                Composable14.endReplaceGroup();
                // Mask 1 defaults the leading null. The Function1, Function2 and Function0 callbacks follow in the
                // screen's parameter order, so swapping them would not compile only if their types
                // differ.
                InvoiceOrderListScreenKt.invoiceOrderListScreen(null, callback, handler, (Function0) remembered4, Composable14, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 14:
                AnimatedContentScope scope15 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry5 = (NavBackStackEntry) obj2;
                Composer Composable15 = (Composer) obj3;
                int changed15 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(535548892, changed15, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1235)");
                }
                // Two route arguments are read, each with its own fallback to "".
                BaseBundle arguments5 = backStackEntry5.getArguments();
                String string4 = arguments5 == null ? null : arguments5.getString("orderId");
                if (string4 == null) {
                    string4 = "";
                }
                // getArguments is called again for the second key, and each key falls back on its
                // own. An entry with orderId "A1" but no serialId yields ("A1", ""), and a null
                // bundle yields ("", "").
                BaseBundle arguments6 = backStackEntry5.getArguments();
                String string5 = arguments6 == null ? null : arguments6.getString("serialId");
                if (string5 == null) {
                    string5 = "";
                }
                // Three remember groups follow in a fixed order, holding NavGraphAction selectors
                // 14, 15 and 16. All three are rebuilt together when the controller instance
                // changes.
                Composable15.startReplaceGroup(97994676);
                boolean changedInstance3 = Composable15.changedInstance(it);
                Object remembered5 = Composable15.rememberedValue();
                if (changedInstance3 || remembered5 == Composer.Companion.getEmpty()) {
                    remembered5 = new NavGraphAction(it, 14);
                    Composable15.updateRememberedValue(remembered5);
                }
                Function0 action = (Function0) remembered5;
                Composable15.endReplaceGroup();
                Composable15.startReplaceGroup(97998367);
                boolean groupChanged3 = Composable15.changedInstance(it);
                Object remembered6 = Composable15.rememberedValue();
                if (groupChanged3 || remembered6 == Composer.Companion.getEmpty()) {
                    remembered6 = new NavGraphAction(it, 15);
                    Composable15.updateRememberedValue(remembered6);
                }
                Function0 action2 = (Function0) remembered6;
                Composable15.endReplaceGroup();
                Composable15.startReplaceGroup(98005651);
                boolean groupChanged4 = Composable15.changedInstance(it);
                Object remembered7 = Composable15.rememberedValue();
                if (groupChanged4 || remembered7 == Composer.Companion.getEmpty()) {
                    remembered7 = new NavGraphAction(it, 16);
                    Composable15.updateRememberedValue(remembered7);
                }
                Composable15.endReplaceGroup();
                // Mask 1 defaults the null first parameter. The order id and serial id follow,
                // then the three Function0 callbacks in the order their groups were filled.
                InvoiceApplyScreenKt.invoiceApplyScreen(null, string4, string5, action, action2, (Function0) remembered7, Composable15, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 15:
                AnimatedContentScope scope16 = (AnimatedContentScope) obj;
                NavBackStackEntry it12 = (NavBackStackEntry) obj2;
                Composer Composable16 = (Composer) obj3;
                int changed16 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1542471581, changed16, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1257)");
                }
                // Two remember groups, for selectors 17 and 18. Their keys differ, and their
                // positions must stay fixed so each slot keeps its own callback.
                Composable16.startReplaceGroup(98015566);
                boolean changedInstance4 = Composable16.changedInstance(it);
                Object remembered8 = Composable16.rememberedValue();
                if (changedInstance4 || remembered8 == Composer.Companion.getEmpty()) {
                    remembered8 = new NavGraphAction(it, 17);
                    Composable16.updateRememberedValue(remembered8);
                }
                Function0 action3 = (Function0) remembered8;
                Composable16.endReplaceGroup();
                Composable16.startReplaceGroup(98017704);
                boolean groupChanged5 = Composable16.changedInstance(it);
                Object remembered9 = Composable16.rememberedValue();
                if (groupChanged5 || remembered9 == Composer.Companion.getEmpty()) {
                    remembered9 = new NavGraphAction(it, 18);
                    Composable16.updateRememberedValue(remembered9);
                }
                Function0 action4 = (Function0) remembered9;
                Composable16.endReplaceGroup();
                // Both callbacks come first. Mask 4 (binary 100) defaults the null third
                // parameter; no controller is passed directly.
                InvoiceTitleScreenKt.invoiceTitleScreen(action3, action4, null, Composable16, 0, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 16:
                AnimatedContentScope scope17 = (AnimatedContentScope) obj;
                NavBackStackEntry it13 = (NavBackStackEntry) obj2;
                Composer Composable17 = (Composer) obj3;
                int changed17 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1745573026, changed17, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1265)");
                }
                // A single remember group caches the NavGraphAction with selector 19, rebuilt only
                // on first composition or when the controller instance changes.
                Composable17.startReplaceGroup(98025966);
                boolean changedInstance5 = Composable17.changedInstance(it);
                Object remembered10 = Composable17.rememberedValue();
                if (changedInstance5 || remembered10 == Composer.Companion.getEmpty()) {
                    remembered10 = new NavGraphAction(it, 19);
                    Composable17.updateRememberedValue(remembered10);
                }
                Function0 action5 = (Function0) remembered10;
                Composable17.endReplaceGroup();
                // The cached Function0 is the only non-null argument, followed by the Composer, 0
                // and the mask 6.
                h_2.a(action5, null, null, Composable17, 0, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 17:
                AnimatedContentScope scope18 = (AnimatedContentScope) obj;
                NavBackStackEntry it14 = (NavBackStackEntry) obj2;
                Composer ComposeHost = (Composer) obj3;
                int changed18 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-738650337, changed18, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1272)");
                }
                // This branch fills two remember groups: a Function3 first, then a Function0. The
                // slots are positional, so reordering the groups would hand the Function3 cast an
                // object of the other type.
                ComposeHost.startReplaceGroup(98033970);
                boolean changedInstance6 = ComposeHost.changedInstance(it);
                Object remembered11 = ComposeHost.rememberedValue();
                if (changedInstance6 || remembered11 == Composer.Companion.getEmpty()) {
                    // This cached object is cast to Function3, unlike the Function0 and Function1 callbacks
                    // elsewhere, so the cast below must match the type built here.
                    remembered11 = new NavPathBuilder(it, 2);
                    ComposeHost.updateRememberedValue(remembered11);
                }
                // Taken inside the group before it closes. A ClassCastException here would mean
                // the slot holds an object of another type.
                Function3 pathCallback = (Function3) remembered11;
                ComposeHost.endReplaceGroup();
                ComposeHost.startReplaceGroup(98039888);
                boolean groupChanged6 = ComposeHost.changedInstance(it);
                Object remembered12 = ComposeHost.rememberedValue();
                if (groupChanged6 || remembered12 == Composer.Companion.getEmpty()) {
                    // NavGraphAction with selector 20, cached in the second group and passed as
                    // the Function0.
                    remembered12 = new NavGraphAction(it, 20);
                    ComposeHost.updateRememberedValue(remembered12);
                }
                ComposeHost.endReplaceGroup();
                // The Function3 callback goes first and the Function0 second. Mask 4 defaults the
                // null third parameter.
                ScreenHelpersKt.routeScreen(pathCallback, (Function0) remembered12, null, ComposeHost, 0, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 18:
                AnimatedContentScope scope19 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry6 = (NavBackStackEntry) obj2;
                Composer Composable18 = (Composer) obj3;
                int changed19 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(268272352, changed19, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1289)");
                }
                // Three separate lookups, for shopId, startTime and endTime. Each one falls back
                // to "" independently, so any subset of them can be missing.
                BaseBundle arguments7 = backStackEntry6.getArguments();
                String string6 = arguments7 == null ? null : arguments7.getString("shopId");
                if (string6 == null) {
                    string6 = "";
                }
                BaseBundle arguments8 = backStackEntry6.getArguments();
                // The value is passed on as a String with no parsing here. A missing startTime
                // reaches the screen as "", not as a default time.
                String string7 = arguments8 == null ? null : arguments8.getString("startTime");
                if (string7 == null) {
                    string7 = "";
                }
                BaseBundle arguments9 = backStackEntry6.getArguments();
                String string8 = arguments9 == null ? null : arguments9.getString("endTime");
                if (string8 == null) {
                    string8 = "";
                }
                // The three strings come first, then a null fourth parameter and the controller
                // fifth. Mask 8 (binary 1000) defaults the fourth parameter. For example, a route
                // with only shopId "s1" calls the screen with ("s1", "", "", default, controller).
                OrderRecordUi.orderRecordScreen(string6, string7, string8, null, it, Composable18, 0, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 19:
                AnimatedContentScope scope20 = (AnimatedContentScope) obj;
                NavBackStackEntry it15 = (NavBackStackEntry) obj2;
                Composer Composable19 = (Composer) obj3;
                int changed20 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1275195041, changed20, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1304)");
                }
                // The argument order differs from the other screens: 0 first, then the Composer,
                // then the controller, and no defaults mask is passed.
                WalletSelectionScreenKt.walletSelectionScreen(0, Composable19, it);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 20:
                AnimatedContentScope scope21 = (AnimatedContentScope) obj;
                NavBackStackEntry it16 = (NavBackStackEntry) obj2;
                Composer Composable20 = (Composer) obj3;
                int changed21 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2012849566, changed21, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1311)");
                }
                // Controller first, null second defaulted by mask 2.
                WalletScreenComposables.walletScreen(it, null, Composable20, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 21:
                AnimatedContentScope scope22 = (AnimatedContentScope) obj;
                NavBackStackEntry it17 = (NavBackStackEntry) obj2;
                Composer Composable21 = (Composer) obj3;
                int changed22 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1005926877, changed22, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1325)");
                }
                // Same controller-only call shape; mask 2 covers the null second argument.
                HomeCleaningStatementScreenKt.homeCleaningStatementScreen(it, null, Composable21, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 22:
                AnimatedContentScope scope23 = (AnimatedContentScope) obj;
                NavBackStackEntry it18 = (NavBackStackEntry) obj2;
                Composer Composable22 = (Composer) obj3;
                int changed23 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-328464199, changed23, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1334)");
                }
                // Controller plus a null second argument, defaulted by mask 2.
                PerformanceStatisticsScreenKt.performanceStatisticsScreen(it, null, Composable22, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 23:
                AnimatedContentScope scope24 = (AnimatedContentScope) obj;
                NavBackStackEntry it19 = (NavBackStackEntry) obj2;
                Composer Composable23 = (Composer) obj3;
                int changed24 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(678458490, changed24, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1341)");
                }
                // Three remember groups in a fixed order: two Function1 callbacks
                // (NavGraphCallback selectors 5 and 6), then a Function0 (NavGraphAction selector
                // 21).
                Composable23.startReplaceGroup(98113089);
                boolean changedInstance7 = Composable23.changedInstance(it);
                Object remembered13 = Composable23.rememberedValue();
                if (changedInstance7 || remembered13 == Composer.Companion.getEmpty()) {
                    remembered13 = new NavGraphCallback(it, 5);
                    Composable23.updateRememberedValue(remembered13);
                }
                Function1 callback2 = (Function1) remembered13;
                Composable23.endReplaceGroup();
                Composable23.startReplaceGroup(98118182);
                boolean groupChanged7 = Composable23.changedInstance(it);
                Object remembered14 = Composable23.rememberedValue();
                if (groupChanged7 || remembered14 == Composer.Companion.getEmpty()) {
                    // A second NavGraphCallback over the same controller with a different
                    // selector. It has its own group and slot, so it is cached separately from the
                    // first.
                    remembered14 = new NavGraphCallback(it, 6);
                    Composable23.updateRememberedValue(remembered14);
                }
                Function1 callback3 = (Function1) remembered14;
                Composable23.endReplaceGroup();
                Composable23.startReplaceGroup(98122736);
                boolean groupChanged8 = Composable23.changedInstance(it);
                Object remembered15 = Composable23.rememberedValue();
                if (groupChanged8 || remembered15 == Composer.Companion.getEmpty()) {
                    remembered15 = new NavGraphAction(it, 21);
                    Composable23.updateRememberedValue(remembered15);
                }
                Composable23.endReplaceGroup();
                // The two Function1 callbacks and the Function0 fill the first three parameters in
                // their group order. Mask 8 defaults the null fourth parameter.
                WalletDetailScreenKt.walletDetailScreen(callback2, callback3, (Function0) remembered15, null, Composable23, 0, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 24:
                AnimatedContentScope scope25 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer Composable24 = (Composer) obj3;
                int changed25 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1685381179, changed25, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1356)");
                }
                // One remember group caches the NavGraphAction with selector 22 for the screen's
                // single callback.
                Composable24.startReplaceGroup(98129710);
                boolean changedInstance8 = Composable24.changedInstance(it);
                Object remembered16 = Composable24.rememberedValue();
                if (changedInstance8 || remembered16 == Composer.Companion.getEmpty()) {
                    remembered16 = new NavGraphAction(it, 22);
                    Composable24.updateRememberedValue(remembered16);
                }
                Composable24.endReplaceGroup();
                // The cached Function0 goes first; mask 2 defaults the null second parameter.
                IncomeExpenseScreenKt.incomeExpenseScreen((Function0) remembered16, null, Composable24, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 25:
                AnimatedContentScope scope26 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry7 = (NavBackStackEntry) obj2;
                Composer Composable25 = (Composer) obj3;
                int changed26 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1602663428, changed26, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1365)");
                }
                // Reads walletId, falling back to "" for a null bundle or a missing key.
                BaseBundle arguments10 = backStackEntry7.getArguments();
                String string9 = arguments10 == null ? null : arguments10.getString("walletId");
                if (string9 == null) {
                    string9 = "";
                }
                // Three remember groups in a fixed order: two Function0 callbacks (selectors 23
                // and 24) and one Function1 (NavGraphCallback selector 7). Keeping the order keeps
                // each slot's type in line with the cast applied to it.
                Composable25.startReplaceGroup(98141038);
                boolean changedInstance9 = Composable25.changedInstance(it);
                Object remembered17 = Composable25.rememberedValue();
                if (changedInstance9 || remembered17 == Composer.Companion.getEmpty()) {
                    remembered17 = new NavGraphAction(it, 23);
                    Composable25.updateRememberedValue(remembered17);
                }
                Function0 action6 = (Function0) remembered17;
                Composable25.endReplaceGroup();
                Composable25.startReplaceGroup(98143401);
                boolean groupChanged9 = Composable25.changedInstance(it);
                Object remembered18 = Composable25.rememberedValue();
                if (groupChanged9 || remembered18 == Composer.Companion.getEmpty()) {
                    remembered18 = new NavGraphAction(it, 24);
                    Composable25.updateRememberedValue(remembered18);
                }
                Function0 action7 = (Function0) remembered18;
                Composable25.endReplaceGroup();
                Composable25.startReplaceGroup(98147610);
                boolean groupChanged10 = Composable25.changedInstance(it);
                Object remembered19 = Composable25.rememberedValue();
                if (groupChanged10 || remembered19 == Composer.Companion.getEmpty()) {
                    remembered19 = new NavGraphCallback(it, 7);
                    Composable25.updateRememberedValue(remembered19);
                }
                Composable25.endReplaceGroup();
                // Mask 16 (binary 10000) defaults the fifth parameter, the null after the Function1
                // callback.
                UiHelpers.walletScreen(string9, action6, action7, (Function1) remembered19, null, Composable25, 0, 16);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 26:
                AnimatedContentScope scope27 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry8 = (NavBackStackEntry) obj2;
                Composer Composable26 = (Composer) obj3;
                int changed27 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-222347566, changed27, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:236)");
                }
                // Same extraction as case 3. The null-bundle check and getLong's 0 for an absent
                // key both produce 0 when letterId is missing.
                BaseBundle arguments11 = backStackEntry8.getArguments();
                long letterId2 = arguments11 != null ? arguments11.getLong("letterId") : 0L;
                // The letter id comes first and the controller second. Mask 4 defaults the null
                // third parameter, the same shape as the non-admin letter screen.
                AdminLetterDetailScreenKt.adminLetterDetailScreen(letterId2, it, null, Composable26, 0, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 27:
                AnimatedContentScope scope28 = (AnimatedContentScope) obj;
                NavBackStackEntry it20 = (NavBackStackEntry) obj2;
                Composer Composable27 = (Composer) obj3;
                int changed28 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-595740739, changed28, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1382)");
                }
                // One remember group caches the NavGraphAction with selector 25, reused until the
                // controller instance changes.
                Composable27.startReplaceGroup(98157678);
                boolean changedInstance10 = Composable27.changedInstance(it);
                Object remembered20 = Composable27.rememberedValue();
                if (changedInstance10 || remembered20 == Composer.Companion.getEmpty()) {
                    remembered20 = new NavGraphAction(it, 25);
                    Composable27.updateRememberedValue(remembered20);
                }
                Composable27.endReplaceGroup();
                // The cached Function0 goes first; mask 2 defaults the null second parameter.
                BankCardListScreenKt.bankCardListScreen((Function0) remembered20, null, Composable27, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 28:
                AnimatedContentScope scope29 = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry9 = (NavBackStackEntry) obj2;
                Composer Composable28 = (Composer) obj3;
                int changed29 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(411181950, changed29, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1391)");
                }
                // walletId is read again for this screen; as in case 25, a missing value becomes
                // "".
                BaseBundle arguments12 = backStackEntry9.getArguments();
                String string10 = arguments12 == null ? null : arguments12.getString("walletId");
                if (string10 == null) {
                    string10 = "";
                }
                Composable28.startReplaceGroup(98169934);
                boolean changedInstance11 = Composable28.changedInstance(it);
                Object remembered21 = Composable28.rememberedValue();
                if (changedInstance11 || remembered21 == Composer.Companion.getEmpty()) {
                    remembered21 = new NavGraphAction(it, 26);
                    Composable28.updateRememberedValue(remembered21);
                }
                Composable28.endReplaceGroup();
                // The wallet id goes first and the cached Function0 (selector 26) second. Mask 4
                // defaults the null third parameter.
                CashFlowScreens.cashFlowScreen(string10, (Function0) remembered21, null, Composable28, 0, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached for every type not listed above, including negative values and values
                // from 29 up, so this screen is the fallback for any unexpected selector.
                AnimatedContentScope scope30 = (AnimatedContentScope) obj;
                NavBackStackEntry it21 = (NavBackStackEntry) obj2;
                Composer Composable29 = (Composer) obj3;
                int changed30 = ((Number) obj4).intValue();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1418104639, changed30, -1, "com.bribelix.android.navigation.AppNavGraph.<anonymous>.<anonymous>.<anonymous> (AppNavGraph.kt:1402)");
                }
                // One remember group caches the NavGraphAction with selector 27, the last in the
                // sequence.
                Composable29.startReplaceGroup(98177230);
                boolean changedInstance12 = Composable29.changedInstance(it);
                Object remembered22 = Composable29.rememberedValue();
                if (changedInstance12 || remembered22 == Composer.Companion.getEmpty()) {
                    remembered22 = new NavGraphAction(it, 27);
                    Composable29.updateRememberedValue(remembered22);
                }
                Composable29.endReplaceGroup();
                // The cached Function0 goes first; mask 2 defaults the null second parameter.
                OperatingStatementsKt.operatingStatementsScreen((Function0) remembered22, null, Composable29, 0, 2);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
