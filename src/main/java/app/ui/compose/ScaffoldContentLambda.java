/*
 * Builds the content for one of eight screens; Compose runs it with a Composer and changed flags.
 * Each constructor stores its arguments in the same six Object fields and fixes kind, and invoke
 * casts those fields back according to kind, so a field's real type depends on which constructor
 * ran. Kinds 0 and 6 and the default branch can only be reached through the generic constructor.
 * Most kinds emit a Material3 Scaffold whose top bar and body are remembered composable lambdas
 * over the fields. Kind 4 emits a picker instead, and kind 1 also adds an add-card dialog and an
 * error popup.
 */
package app.ui.compose;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.unit.Dp;

import com.bribelix.android.company.viewmodel.TeamMemberSelectionViewModel;
import com.bribelix.android.sell.viewmodel.BankCardListViewModel;
import com.bribelix.android.sell.viewmodel.BillingViewModel;
import com.bribelix.android.sell.viewmodel.SalesmanConfirmStockViewModel;
import com.bribelix.android.sell.viewmodel.SellBillingPaymentViewModel;
import com.bribelix.android.sell.viewmodel.SellViewModel;

import app.sell.state.BankCardListUiState;
import app.sell.state.TeamPerformanceState;
import app.sell.ui.BankCardListAction;
import app.sell.ui.BankCardListContent;
import app.sell.ui.BankCardListDelayedRefresh;
import app.sell.ui.BankCardListScreenKt;
import app.sell.ui.BankCardRowContent;
import app.sell.ui.BusinessReportCenterContent;
import app.sell.ui.ColumnValueMapper;
import app.sell.ui.DepositDetailContent;
import app.sell.ui.SalesmanConfirmStockContent;
import app.sell.ui.SellBillingPaymentContent;
import app.sell.ui.SetBooleanStateAction;
import app.sell.ui.TeamPerformanceContent;
import app.mailbox.ui.ScreenContentLambda;
import app.ui.content.ContentLambda;
import app.ui.screens.SwitchAction;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;
import animation.IBestPickerKt;
import popup.PopupKt;
import popup.PopupPosition;
import helpers.ComposeHelpers;

import java.util.Calendar;
import java.util.List;

/* Scaffold content of several screens, selected by kind. */
public final class ScaffoldContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set once in the constructor and never changed. invoke switches on it on every call, and any
     * value other than 0 to 6 falls into the team-performance branch.
     */
    public final int kind;
    /**
     * Holds theme colours for kinds 0 to 2, a view model for kinds 3, 5 and 6, and a state object
     * for kind 4 and the default branch.
     */
    public final Object colors;
    /**
     * Holds a LazyListState only for kinds 0, 3 and 5. Kind 1 keeps the add-card dialog's
     * visibility flag here, and kinds 2, 4, 6 and the default keep a MutableState.
     */
    public final Object listState;
    /**
     * Holds kind 1's Function0. The other kinds keep a view model (0), a FocusManager (3), a
     * String (2 and 6), a List (default) or a state (4 and 5) here.
     */
    public final Object onAction;
    /**
     * Holds a SnackbarHostState only for kinds 0 and 1. The others keep a view model (2), a
     * Calendar (3) or a state (4, 5, 6 and default) here.
     */
    public final Object snackbarState;
    /**
     * Holds a State for kinds 0, 1, 4, 5 and 6, a List for kind 2 and the default, and a Calendar
     * for kind 3.
     */
    public final Object stateValue;
    /**
     * Holds a NavController for every kind except 1, which stores its BankCardListViewModel, and
     * 4, which stores the picker's item list.
     */
    public final Object viewModel;

    /**
     * Deposit-detail layout (kind 3). The focus manager and both Calendars are passed unchanged to
     * the body content, which shares the Calendar references rather than copies.
     */
    public ScaffoldContentLambda(androidx.navigation.NavController navController, LazyListState lazyListState, BillingViewModel billingViewModel, FocusManager focusManager, Calendar calendar, Calendar calendar2) {
        this.kind = 3;
        this.viewModel = navController;
        this.listState = lazyListState;
        this.colors = billingViewModel;
        this.onAction = focusManager;
        this.stateValue = calendar;
        this.snackbarState = calendar2;
    }

    /**
     * Picker layout (kind 4). It takes no NavController because it emits no Scaffold or top bar.
     */
    public ScaffoldContentLambda(List list, State state, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 4;
        this.viewModel = list;
        this.stateValue = state;
        this.colors = mutableState;
        this.onAction = mutableState2;
        this.snackbarState = mutableState3;
        this.listState = mutableState4;
    }

    /**
     * Generic constructor for kinds 0, 6 and the default branch. The caller must order the five
     * Objects to match the casts of the chosen branch; otherwise invoke throws ClassCastException.
     */
    public ScaffoldContentLambda(androidx.navigation.NavController navController, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i2) {
        this.kind = i2;
        this.viewModel = navController;
        this.colors = obj;
        this.onAction = obj2;
        this.stateValue = obj3;
        this.snackbarState = obj4;
        this.listState = obj5;
    }

    /**
     * Salesman stock-confirmation layout (kind 5). The view model goes into colors and is cast
     * back from there.
     */
    public ScaffoldContentLambda(androidx.navigation.NavController navController, LazyListState lazyListState, State state, SalesmanConfirmStockViewModel salesmanConfirmStockViewModel, State state2, State state3) {
        this.kind = 5;
        this.viewModel = navController;
        this.listState = lazyListState;
        this.stateValue = state;
        this.colors = salesmanConfirmStockViewModel;
        this.onAction = state2;
        this.snackbarState = state3;
    }

    public ScaffoldContentLambda(androidx.navigation.NavController navController, String str, List list, SellViewModel sellViewModel, ThemeColors themeColors, MutableState mutableState) {
        this.kind = 2;
        this.viewModel = navController;
        this.onAction = str;
        this.stateValue = list;
        this.snackbarState = sellViewModel;
        this.colors = themeColors;
        this.listState = mutableState;
    }

    /**
     * Bank-card list layout (kind 1), the only kind that also shows a dialog and a popup. The
     * dialog's visibility flag is stored in listState.
     */
    public ScaffoldContentLambda(ThemeColors themeColors, BankCardListViewModel bankCardListViewModel, kotlin.jvm.functions.Function0 onAction, MutableState mutableState, SnackbarHostState snackbarHostState, State state) {
        this.kind = 1;
        this.colors = themeColors;
        this.viewModel = bankCardListViewModel;
        this.onAction = onAction;
        this.listState = mutableState;
        this.snackbarState = snackbarHostState;
        this.stateValue = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch treats obj as the Composer and obj2 as the changed flags, then casts the
        // shared fields back to the types its constructor stored.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changedFlags = ((Number) obj2).intValue();
                // When the low two bits equal 2, nothing this lambda reads has changed, so if the
                // composer may skip, the previous output is kept. Example: flags 6 give 6 & 3 = 2
                // and skip; flags 1 give 1 and recompose. Every branch repeats this check.
                if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace events are emitted only while a trace is recording, and each start is
                    // paired with the traceEventEnd at the end of its branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(720515066, changedFlags, -1, "com.bribelix.android.company.ui.TeamMemberSelectionScreen.<anonymous> (TeamMemberSelectionScreen.kt:67)");
                    }
                    Object obj3 = this.viewModel;
                    // The slots follow Material3 Scaffold's parameter order. Here the
                    // TeamMemberSelectionSurface lambda fills the bottom-bar slot, the snackbar
                    // host uses the stored SnackbarHostState, and the view model and state are
                    // shared by the bottom bar and the body.
                    ScaffoldKt.Scaffold_TvnljyQ(null, ComposableLambdaKt.rememberComposableLambda(1952072638, true, new ScreenContentLambda7((androidx.navigation.NavController) obj3, 16), composer, 54), ComposableLambdaKt.rememberComposableLambda(-130478721, true, new TeamMemberSelectionSurface((ThemeColors) this.colors, (TeamMemberSelectionViewModel) this.onAction, (State) this.stateValue), composer, 54), ComposableLambdaKt.rememberComposableLambda(2081937216, true, new SnackbarHostContent((SnackbarHostState) this.snackbarState, 3), composer, 54), null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(975356873, true, new TeamMemberSelectionContent((ThemeColors) this.colors, (TeamMemberSelectionViewModel) this.onAction, (LazyListState) this.listState, (State) this.stateValue), composer, 54), composer, 805309872, 497);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changedFlags2 = ((Number) obj2).intValue();
                if ((changedFlags2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-784455064, changedFlags2, -1, "com.bribelix.android.sell.ui.BankCardListScreen.<anonymous> (BankCardListScreen.kt:61)");
                    }
                    // The container colour comes from the stored colours, not from LocalAppColors
                    // as in the other Scaffold branches.
                    long j2 = ((ThemeColors) this.colors).background;
                    Object obj4 = this.listState;
                    // The top bar gets the stored Function0 together with the dialog flag, and the
                    // body below also receives that flag.
                    ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-2034615004, true, new ScreenLambda2(8, (kotlin.jvm.functions.Function0) this.onAction, (MutableState) obj4), composer2, 54);
                    Object obj5 = this.snackbarState;
                    ComposableLambda rememberComposableLambda2 = ComposableLambdaKt.rememberComposableLambda(-1428840222, true, new SnackbarHostContent((SnackbarHostState) obj5, 4), composer2, 54);
                    Object obj6 = this.stateValue;
                    ComposableLambda rememberComposableLambda3 = ComposableLambdaKt.rememberComposableLambda(1184253177, true, new BankCardListContent((ThemeColors) this.colors, (State) obj6, (BankCardListViewModel) this.viewModel, (MutableState) obj4), composer2, 54);
                    ScaffoldKt.Scaffold_TvnljyQ(null, rememberComposableLambda, null, rememberComposableLambda2, null, 0, j2, 0L, null, rememberComposableLambda3, composer2, 805309488, 437);
                    // This replace group wraps the conditional dialog so the slot table keeps the
                    // same shape whether or not the dialog is shown. Each startReplaceGroup in
                    // this branch must be matched by its endReplaceGroup.
                    composer2.startReplaceGroup(283840398);
                    if (((Boolean) ((MutableState) obj4).getValue()).booleanValue()) {
                        // This value is re-read from the flag just tested, so the dialog is opened
                        // as visible here.
                        boolean booleanValue = ((Boolean) ((MutableState) obj4).getValue()).booleanValue();
                        composer2.startReplaceGroup(283844066);
                        Object obj7 = this.viewModel;
                        // Each dialog callback is rebuilt only on first composition or when the
                        // view model instance changes, so the dialog receives the same lambda
                        // across recompositions.
                        boolean changedInstance = composer2.changedInstance(obj7);
                        Object rememberedValue = composer2.rememberedValue();
                        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new SwitchAction(13, (BankCardListViewModel) obj7, (MutableState) obj4);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        kotlin.jvm.functions.Function0 dismissAction = (kotlin.jvm.functions.Function0) rememberedValue;
                        composer2.endReplaceGroup();
                        composer2.startReplaceGroup(283848551);
                        boolean changedInstance2 = composer2.changedInstance(obj7);
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                            rememberedValue2 = new ColumnValueMapper((BankCardListViewModel) obj7, 0);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        kotlin.jvm.functions.Function3 columnContent = (kotlin.jvm.functions.Function3) rememberedValue2;
                        composer2.endReplaceGroup();
                        // The adding flag and the error text come from the current
                        // BankCardListUiState. While the dialog is open, an error goes to the
                        // dialog rather than to the popup below.
                        boolean z = ((BankCardListUiState) ((State) obj6).getValue()).isAddingCard;
                        String str = ((BankCardListUiState) ((State) obj6).getValue()).errorMessage;
                        composer2.startReplaceGroup(283856494);
                        boolean changedInstance3 = composer2.changedInstance(obj7);
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                            rememberedValue3 = new BankCardListAction((BankCardListViewModel) obj7, 0);
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        composer2.endReplaceGroup();
                        // The dialog receives the visible flag, the SwitchAction dismiss, a
                        // ColumnValueMapper over the view model, the adding flag, the error text,
                        // and the BankCardListAction built with code 0.
                        BankCardListScreenKt.AddBankCardDialog(booleanValue, dismissAction, columnContent, z, str, (kotlin.jvm.functions.Function0) rememberedValue3, composer2, 0, 0);
                    }
                    composer2.endReplaceGroup();
                    // The popup appears only when the dialog is closed and the state holds an
                    // error message; a null message shows nothing.
                    if (!((Boolean) ((MutableState) obj4).getValue()).booleanValue()) {
                        String str2 = ((BankCardListUiState) ((State) obj6).getValue()).errorMessage;
                        if (str2 != null) {
                            composer2.startReplaceGroup(-1991773459);
                            boolean changedInstance4 = composer2.changedInstance((BankCardListViewModel) this.viewModel);
                            Object rememberedValue4 = composer2.rememberedValue();
                            if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                                // Code 1 gives a different BankCardListAction from the dialog's,
                                // and it serves as the popup's dismiss callback.
                                rememberedValue4 = new BankCardListAction((BankCardListViewModel) this.viewModel, 1);
                                composer2.updateRememberedValue(rememberedValue4);
                            }
                            kotlin.jvm.functions.Function0 popupDismissAction = (kotlin.jvm.functions.Function0) rememberedValue4;
                            composer2.endReplaceGroup();
                            PopupPosition popupPosition = PopupPosition.TOP;
                            // The popup is pinned to the top on the theme's surface colour, and
                            // its content lambda shows the message text with the stored colours.
                            PopupKt.Popup(true, popupDismissAction, popupPosition, null, null, ((ThemeColors) this.colors).surface, Dp.constructor_impl(8), false, null, null, false, null, null, false, false, false, null, null, ComposableLambdaKt.rememberComposableLambda(138350079, true, new BankCardRowContent((ThemeColors) this.colors, str2), composer2, 54), composer2, 1573254, 100663296, 262040);
                            composer2.startReplaceGroup(-1991738460);
                            boolean changedInstance5 = composer2.changedInstance((BankCardListViewModel) this.viewModel);
                            Object rememberedValue5 = composer2.rememberedValue();
                            if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                                // The effect body is remembered per view model instance, not per
                                // message. The message key passed to LaunchedEffect is what
                                // restarts it.
                                rememberedValue5 = new BankCardListDelayedRefresh((BankCardListViewModel) this.viewModel, null);
                                composer2.updateRememberedValue(rememberedValue5);
                            }
                            composer2.endReplaceGroup();
                            // Keyed on the message text: a new message cancels and restarts the
                            // effect, and leaving this branch cancels it.
                            EffectsKt.LaunchedEffect(str2, (kotlin.jvm.functions.Function2) rememberedValue5, composer2, 0);
                        }
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int changedFlags3 = ((Number) obj2).intValue();
                if ((changedFlags3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783271961, changedFlags3, -1, "com.bribelix.android.sell.ui.BusinessReportCenterScreen.<anonymous> (BusinessReportCenterScreen.kt:73)");
                    }
                    Object obj8 = this.viewModel;
                    // The top bar is a ScreenContentLambda bound to the NavController with code 2.
                    // Kinds 3, 5, 6 and the default use the same class with codes 4, 11, 16 and
                    // 19.
                    ComposableLambda topBar3 = ComposableLambdaKt.rememberComposableLambda(-1954934621, true, new ScreenContentLambda((androidx.navigation.NavController) obj8, 2), composer3, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    // The container colour comes from the theme provided through LocalAppColors,
                    // while the body uses the colours stored at construction.
                    ThemeColors themeColors3 = (ThemeColors) composer3.consume(LocalAppColors.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // All remaining fields go to the body content. The String, List and view model
                    // are cast from onAction, stateValue and snackbarState respectively.
                    ScaffoldKt.Scaffold_TvnljyQ(null, topBar3, null, null, null, 0, themeColors3.background, 0L, null, ComposableLambdaKt.rememberComposableLambda(1770520824, true, new BusinessReportCenterContent((String) this.onAction, (List) this.stateValue, (SellViewModel) this.snackbarState, (ThemeColors) this.colors, (MutableState) this.listState), composer3, 54), composer3, 805306416, 445);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int changedFlags4 = ((Number) obj2).intValue();
                if ((changedFlags4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-797257818, changedFlags4, -1, "com.bribelix.android.sell.ui.DepositDetailScreen.<anonymous> (DepositDetailScreen.kt:91)");
                    }
                    Object obj9 = this.viewModel;
                    ComposableLambda topBar4 = ComposableLambdaKt.rememberComposableLambda(-897510294, true, new ScreenContentLambda((androidx.navigation.NavController) obj9, 4), composer4, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    // The theme is read from LocalAppColors inside its own nested trace event, as
                    // in the other Scaffold branches.
                    ThemeColors themeColors4 = (ThemeColors) composer4.consume(LocalAppColors.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    ScaffoldKt.Scaffold_TvnljyQ(null, topBar4, null, null, null, 0, themeColors4.background, 0L, null, ComposableLambdaKt.rememberComposableLambda(103155509, true, new DepositDetailContent((LazyListState) this.listState, (BillingViewModel) this.colors, (FocusManager) this.onAction, (Calendar) this.stateValue, (Calendar) this.snackbarState), composer4, 54), composer4, 805306416, 445);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int changedFlags5 = ((Number) obj2).intValue();
                if ((changedFlags5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1028007994, changedFlags5, -1, "com.bribelix.android.sell.ui.MerchantAccountScreen.<anonymous>.<anonymous> (MerchantAccountScreen.kt:597)");
                    }
                    // Both picker callbacks are remembered inside this replace group.
                    composer5.startReplaceGroup(-1192091924);
                    // changed compares the State with the one from the previous composition, so
                    // only a different State object rebuilds the selection callback. The four
                    // MutableStates are re-captured only at that point.
                    boolean changed = composer5.changed((State) this.stateValue);
                    Object rememberedValue6 = composer5.rememberedValue();
                    if (changed || rememberedValue6 == Composer.Companion.getEmpty()) {
                        rememberedValue6 = new ContentLambda((MutableState) this.colors, (MutableState) this.onAction, (State) this.stateValue, (MutableState) this.snackbarState, (MutableState) this.listState, 8);
                        composer5.updateRememberedValue(rememberedValue6);
                    }
                    kotlin.jvm.functions.Function1 valueCallback2 = (kotlin.jvm.functions.Function1) rememberedValue6;
                    // The dismiss callback has no key, so it is created once and reused for as
                    // long as this group stays in the composition.
                    Object rememberValue = ComposeHelpers.rememberValue(composer5, -1192074100);
                    Object obj10 = this.listState;
                    if (rememberValue == Composer.Companion.getEmpty()) {
                        rememberValue = new SetBooleanStateAction((MutableState) obj10, 26);
                        composer5.updateRememberedValue(rememberValue);
                    }
                    composer5.endReplaceGroup();
                    // The items come from the List kept in viewModel, and the title is a fixed
                    // string. The selection and dismiss callbacks are the two remembered above.
                    IBestPickerKt.IBestPicker(null, (List) this.viewModel, "请选择支行", 0.0f, 0, null, null, false, null, null, 0.0f, 0.0f, 0L, 0L, null, 0L, 0L, null, 0.0f, null, valueCallback2, (kotlin.jvm.functions.Function0) rememberValue, null, composer5, 384, 0, 48, 5242873);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int changedFlags6 = ((Number) obj2).intValue();
                if ((changedFlags6 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-639789003, changedFlags6, -1, "com.bribelix.android.sell.ui.SalesmanConfirmStockScreen.<anonymous> (SalesmanConfirmStockScreen.kt:65)");
                    }
                    Object obj11 = this.viewModel;
                    ComposableLambda topBar6 = ComposableLambdaKt.rememberComposableLambda(-1307150095, true, new ScreenContentLambda((androidx.navigation.NavController) obj11, 11), composer6, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    ThemeColors themeColors6 = (ThemeColors) composer6.consume(LocalAppColors.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The view model is cast from colors, and the two other States from onAction
                    // and snackbarState, matching the kind 5 constructor.
                    ScaffoldKt.Scaffold_TvnljyQ(null, topBar6, null, null, null, 0, themeColors6.background, 0L, null, ComposableLambdaKt.rememberComposableLambda(-559210682, true, new SalesmanConfirmStockContent((LazyListState) this.listState, (State) this.stateValue, (SalesmanConfirmStockViewModel) this.colors, (State) this.onAction, (State) this.snackbarState), composer6, 54), composer6, 805306416, 445);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int changedFlags7 = ((Number) obj2).intValue();
                if ((changedFlags7 & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-569406243, changedFlags7, -1, "com.bribelix.android.sell.ui.SellBillingPaymentScreen.<anonymous> (SellBillingPaymentScreen.kt:85)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    // Unlike the other Scaffold branches, the theme is read before the top bar is
                    // built, and the container takes the primary colour instead of the background.
                    ThemeColors themeColors7 = (ThemeColors) composer7.consume(LocalAppColors.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    long j3 = themeColors7.primary;
                    Object obj12 = this.viewModel;
                    ComposableLambda topBar7 = ComposableLambdaKt.rememberComposableLambda(217236385, true, new ScreenContentLambda((androidx.navigation.NavController) obj12, 16), composer7, 54);
                    // The body gets the view model from colors and a String from onAction, the
                    // order set by the generic constructor.
                    ScaffoldKt.Scaffold_TvnljyQ(null, topBar7, null, null, null, 0, j3, 0L, null, ComposableLambdaKt.rememberComposableLambda(1928521708, true, new SellBillingPaymentContent((SellBillingPaymentViewModel) this.colors, (String) this.onAction, (State) this.stateValue, (State) this.snackbarState, (MutableState) this.listState), composer7, 54), composer7, 805306416, 445);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            // Reached for kind 7 or any other value outside 0 to 6, which only the generic
            // constructor can set. It lays out team performance.
            default:
                Composer composer8 = (Composer) obj;
                int changedFlags8 = ((Number) obj2).intValue();
                if ((changedFlags8 & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1444082430, changedFlags8, -1, "com.bribelix.android.sell.ui.TeamPerformanceScreen.<anonymous> (TeamPerformanceScreen.kt:116)");
                    }
                    Object obj13 = this.viewModel;
                    ComposableLambda topBar8 = ComposableLambdaKt.rememberComposableLambda(-517721662, true, new ScreenContentLambda((androidx.navigation.NavController) obj13, 19), composer8, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    ThemeColors themeColors8 = (ThemeColors) composer8.consume(LocalAppColors.local);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The NavController goes to the body as well as to the top bar, which no other
                    // branch does.
                    ScaffoldKt.Scaffold_TvnljyQ(null, topBar8, null, null, null, 0, themeColors8.background, 0L, null, ComposableLambdaKt.rememberComposableLambda(-992719859, true, new TeamPerformanceContent((TeamPerformanceState) this.colors, (List) this.onAction, (List) this.stateValue, (MutableState) this.snackbarState, (MutableState) this.listState, (androidx.navigation.NavController) obj13), composer8, 54), composer8, 805306416, 445);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
