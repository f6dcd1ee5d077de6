/*
 * Holds sixteen composable bodies for different screens and picks one at call time by the integer
 * kind, so a single Function2 type can serve as the content lambda for each of them. Each instance
 * keeps four untyped slots that the chosen branch casts to the types it expects, so the caller
 * must fill them in the pattern that branch reads. Each branch takes the same path: it skips when
 * the composer allows it, otherwise opens an optional trace section, builds or reuses remembered
 * callbacks and child composable lambdas, and hands them to a scaffold, picker, button, dialog or
 * selection sheet. Kinds 0 to 14 have their own case, and every other value falls through to the
 * default branch.
 */
package app.ui.compose;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import animation.IBestPickerKt;
import animation.SingleArgFunction;
import app.mailbox.ui.ScreenContentLambda;
import app.navigation.NavBuilderCallback;
import app.selector.SelectionUtilsKt;
import app.sell.ui.HomeCleaningStatementListContent;
import app.sell.ui.HomeCleaningWalletContent;
import app.sell.ui.InvoiceDetailContent;
import app.sell.ui.InvoiceTitleManagementContent;
import app.sell.ui.NewInvoiceTitleButtonBar;
import app.sell.ui.PerformanceContent;
import app.sell.ui.ReportClickHandler;
import app.sell.ui.SalesmanRefundHistoryContent;
import app.sell.ui.SalesmanRefundHistoryContent2;
import app.sell.ui.SetBooleanStateAction;
import app.sell.ui.SetStateFlagAction;
import app.sell.ui.TripTeamDetailBody;
import app.sell.ui.WalletDistributionContent2;
import app.ui.content.MultiSlotLambda;
import app.ui.dialog.DialogComponentsKt;
import app.ui.helpers.ComposeHelpers;
import app.ui.screens.MyContentBody;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;
import app.util.ListFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.bribelix.android.company.viewmodel.CustomerFilterViewModel;
import com.bribelix.android.company.viewmodel.GoodsListViewModel;
import com.bribelix.android.company.viewmodel.OrderConfirmViewModel;
import com.bribelix.android.company.viewmodel.OrderDetailViewModel;
import com.bribelix.android.company.viewmodel.StockAdditionRecordsViewModel;
import com.bribelix.android.company.viewmodel.TeamMemberAddStockListViewModel;
import com.bribelix.android.content.viewmodel.MyContentViewModel;
import com.bribelix.android.sell.viewmodel.HomeCleaningStatementViewModel;
import com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel;
import com.bribelix.android.sell.viewmodel.InvoiceDetailViewModel;
import com.bribelix.android.sell.viewmodel.InvoiceTitleViewModel;
import com.bribelix.android.sell.viewmodel.SalesmanRefundHistoryViewModel;
import com.bribelix.android.sell.viewmodel.ShippingStatisticsViewModel;
import com.bribelix.android.sell.viewmodel.TripTeamDetailViewModel;
import com.bribelix.android.sell.viewmodel.WalletDistributionViewModel;

import java.util.List;

/**
 * Composable content lambda shared by several screens; {@link #kind} selects which screen body is drawn.
 */
public final class ScreenLambda implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 through 14 have dedicated cases, and any other value,
     * negative ones included, draws the default wallet distribution body, because the switch has
     * no rejecting case.
     */
    public final int kind;
    /**
     * First untyped slot. Depending on kind it holds a list, a back callback, a navigation
     * controller, a view model or a string. invoke casts it without checking, so a value of the
     * wrong type fails with ClassCastException during composition, not at construction.
     */
    public final Object first;
    /**
     * Second slot, read only through casts inside invoke. For example, kind 3 expects a String
     * identifier here, kind 11 a ThemeColors, and kinds 7 and 12 different things entirely.
     */
    public final Object second;
    /**
     * Declared before third, but the two constructors fill it from different argument positions,
     * so check which overload a call site selects before reading this slot's meaning.
     */
    public final Object fourth;
    /**
     * Third slot. Most branches treat it as a State or MutableState, but kind 1 expects a
     * Function1, kinds 9 and 11 a String, and kind 14 a view model.
     */
    public final Object third;

    /**
     * Stores the ViewModel parameter in fourth and the MutableState parameter in third. Callers of
     * this overload therefore pass the third-position argument into the fourth field and the
     * reverse. kind is only stored and not range-checked; an unlisted value later selects the
     * default branch.
     */
    public ScreenLambda(Object first, Object second, androidx.lifecycle.ViewModel fourth, MutableState third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case casts composerArg to Composer and changedArg to Number, so invoke must receive
        // exactly those argument types, as the Compose runtime supplies them.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // When the low two bits of changed equal 2 and the composer reports skipping,
                // skipToGroupEnd jumps past the whole body and every remembered slot keeps its
                // value. For example, changed = 6 gives 6 & 3 = 2 and skips while getSkipping() is
                // true. changed = 7 gives 3 and always runs the body.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace sections open only while tracing is active. Each traceEventStart is
                    // matched by the traceEventEnd under the same check at the end of the branch,
                    // so both must stay paired if lines are moved.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-795038463, changed, -1, "com.bribelix.android.company.ui.CustomerFilterScreen.<anonymous>.<anonymous>.<anonymous> (CustomerFilterScreen.kt:192)");
                    }
                    State pickingStart = (MutableState) this.third;
                    // Reading pickingStart's value during composition subscribes this body, so
                    // flipping the flag recomposes it and swaps the sheet title. A true value
                    // yields the first literal and false the second. A null value would fail when
                    // unboxed.
                    String title = ((Boolean) pickingStart.getValue()).booleanValue() ? "选择开始日期" : "选择结束日期";
                    // Remembered values are looked up by position in the slot table. The two
                    // replace groups here must therefore be entered in the same order on every
                    // composition for each rememberedValue call to find its own slot.
                    composer.startReplaceGroup(276695049);
                    Object labelValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // The label function captures nothing, so it is built only when the slot is
                    // empty, which is on first composition, and reused afterwards.
                    if (labelValue == companion.getEmpty()) {
                        labelValue = new SingleArgFunction(12);
                        composer.updateRememberedValue(labelValue);
                    }
                    // itemLabel is the same object across recompositions, which lets the sheet
                    // compare it by identity between compositions.
                    kotlin.jvm.functions.Function1 itemLabel = (kotlin.jvm.functions.Function1) labelValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(276696682);
                    CustomerFilterViewModel viewModel = (CustomerFilterViewModel) this.second;
                    // changedInstance compares the view model by identity against the value
                    // recorded last time. A different instance or an empty slot rebuilds onSelect
                    // around the new view model.
                    boolean changedInstance = composer.changedInstance(viewModel);
                    Object selectValue = composer.rememberedValue();
                    MutableState visible = (MutableState) this.fourth;
                    // pickingStart and visible are not part of this key. A new instance of either
                    // alone leaves the existing onSelect, which still holds the states it was
                    // built with.
                    if (changedInstance || selectValue == companion.getEmpty()) {
                        selectValue = new MultiSlotLambda(viewModel, pickingStart, visible, 3);
                        composer.updateRememberedValue(selectValue);
                    }
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) selectValue;
                    // rememberCached is called with its own key, and its result is checked against
                    // the empty marker just as rememberedValue results are. The dismiss callback
                    // is therefore created once and reused afterwards.
                    Object dismissValue = ComposeHelpers.rememberCached(composer, 276708897);
                    if (dismissValue == companion.getEmpty()) {
                        // This callback captures only visible, so an empty slot is its only
                        // rebuild condition.
                        dismissValue = new BooleanStateSetter(visible, 21);
                        composer.updateRememberedValue(dismissValue);
                    }
                    Function0 onDismiss = (Function0) dismissValue;
                    // The group closes before the sheet is composed, so the sheet's own slots sit
                    // outside the group holding these callbacks.
                    composer.endReplaceGroup();
                    // first is cast to List here and handed over with the title and the three
                    // remembered callbacks. The other parameters are left at null, false or zero,
                    // and the trailing integers are forwarded unchanged.
                    SelectionUtilsKt.showSelectionSheet(null, (List) this.first, itemLabel, null, null, false, false, false, title, 0.0F, 0, null, null, false, null, onSelect, onDismiss, null, composer, 384, 1572864, 163577);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Every branch returns Unit.INSTANCE because Function2 must return an object. All
                // drawing happens through the composer, not through the return value.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1538659742, changed, -1, "com.bribelix.android.company.ui.GoodsListScreen.<anonymous> (GoodsListScreen.kt:48)");
                    }
                    // A nested trace section wraps only the read of the theme colors and is closed
                    // right after it, inside the outer section opened above.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    ProvidableCompositionLocal colorsLocal = LocalAppColors.colors;
                    // The theme colors come from the LocalAppColors composition local, so this
                    // body recomposes when a different colors value is provided above it.
                    ThemeColors colors = (ThemeColors) composer.consume(colorsLocal);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    Function0 onBack = (Function0) this.first;
                    // rememberComposableLambda keeps one ComposableLambda instance across
                    // compositions and updates the block it runs, so the top bar always uses the
                    // current onBack without creating a new lambda object each time.
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(1137065758, true, new ScreenTitleComposable(2, onBack), composer, 54);
                    State state = (State) this.second;
                    // In this kind third is a Function1 rather than a state, and it reaches only
                    // the bottom bar.
                    kotlin.jvm.functions.Function1 onSubmit = (kotlin.jvm.functions.Function1) this.third;
                    // The bottom bar receives the colors, the submit function from third and the
                    // State from second. It reads the same State object as the list body built
                    // below.
                    ComposableLambda bottomBar = ComposableLambdaKt.rememberComposableLambda(1373235581, true, new OrderSummaryBar(colors, onSubmit, state), composer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    // The same composition local is read again to get the scaffold background.
                    // Nothing in this body provides a new value between the two reads.
                    ThemeColors scaffoldColors = (ThemeColors) composer.consume(colorsLocal);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    long background = scaffoldColors.background;
                    GoodsListViewModel viewModel = (GoodsListViewModel) this.fourth;
                    // The body lambda shares state with the bottom bar and adds the view model
                    // from fourth. The top and bottom bars go in their slots positionally, and the
                    // theme background fills the colour argument.
                    ScaffoldKt.Scaffold_TvnljyQ(null, topBar, bottomBar, null, null, 0, background, 0L, null, ComposableLambdaKt.rememberComposableLambda(604001395, true, new GoodsListContent(state, viewModel), composer, 54), composer, 805306800, 441);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-408958107, changed, -1, "com.bribelix.android.company.ui.OrderConfirmScreen.<anonymous>.<anonymous> (OrderConfirmScreen.kt:407)");
                    }
                    // The list in first is passed through h_2.X before it reaches the picker. This
                    // call is not remembered, so it runs on every composition of this branch.
                    List options = android.support.v4.media.session.h_2.X((List) this.first);
                    composer.startReplaceGroup(855412725);
                    State selectedState = (State) this.second;
                    // composer.changed records selectedState in the slot table, which is why the
                    // two checks are joined with a non-short-circuit | rather than ||. Both must
                    // run on each composition to keep slot positions stable.
                    boolean stateChanged = composer.changed(selectedState);
                    OrderConfirmViewModel viewModel = (OrderConfirmViewModel) this.fourth;
                    boolean invalid = stateChanged | composer.changedInstance(viewModel);
                    Object selectValue = composer.rememberedValue();
                    MutableState visible = (MutableState) this.third;
                    if (invalid || selectValue == Composer.Companion.getEmpty()) {
                        // A new State object or a new view model rebuilds onSelect, which captures
                        // both together with visible.
                        selectValue = new MultiSlotLambda(selectedState, viewModel, visible, 6);
                        composer.updateRememberedValue(selectValue);
                    }
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) selectValue;
                    // As in kind 0, the dismiss callback is built once under its own key and keeps
                    // the visible state it first captured.
                    Object dismissValue = ComposeHelpers.rememberCached(composer, 855424258);
                    if (dismissValue == Composer.Companion.getEmpty()) {
                        dismissValue = new BooleanStateSetter(visible, 26);
                        composer.updateRememberedValue(dismissValue);
                    }
                    Function0 onDismiss = (Function0) dismissValue;
                    composer.endReplaceGroup();
                    // Apart from options, the picker title and the two remembered callbacks are
                    // the only non-default arguments. The trailing integers are forwarded as
                    // given.
                    IBestPickerKt.IBestPicker(null, options, "选择物流公司", 0.0F, 0, null, null, false, null, null, 0.0F, 0.0F, 0L, 0L, null, 0L, 0L, null, 0.0F, null, onSelect, onDismiss, null, composer, 384, 0, 48, 5242873);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1169688844, changed, -1, "com.bribelix.android.company.ui.OrderDetailScreen.<anonymous> (OrderDetailScreen.kt:156)");
                    }
                    composer.startReplaceGroup(-1408220991);
                    OrderDetailViewModel viewModel = (OrderDetailViewModel) this.first;
                    boolean changedInstance = composer.changedInstance(viewModel);
                    String orderId = (String) this.second;
                    // The click callback depends on both the view model and orderId, and a change
                    // in either rebuilds it. The non-short-circuit | ensures both comparisons are
                    // recorded. The MutableState in third is read only inside this rebuild, so
                    // swapping that state alone keeps the old callback.
                    boolean invalid = changedInstance | composer.changed(orderId);
                    Object clickValue = composer.rememberedValue();
                    if (invalid || clickValue == Composer.Companion.getEmpty()) {
                        MutableState state = (MutableState) this.third;
                        clickValue = new UiAction(viewModel, orderId, state, 5);
                        composer.updateRememberedValue(clickValue);
                    }
                    Function0 onClick = (Function0) clickValue;
                    composer.endReplaceGroup();
                    // In this kind fourth must be a ThemeColors. It is used only by the button's
                    // content lambda, and this branch never reads the composition local.
                    ThemeColors colors = (ThemeColors) this.fourth;
                    // TextButton gets the remembered onClick and a content lambda kept stable by
                    // rememberComposableLambda.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1372782447, true, new ButtonContentLambda(1, colors), composer, 54), composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1780410092, changed, -1, "com.bribelix.android.company.ui.StockAdditionRecordsScreen.<anonymous> (StockAdditionRecordsScreen.kt:52)");
                    }
                    androidx.navigation.NavController navigator = (androidx.navigation.NavController) this.first;
                    // The top bar captures the navigation controller from first, and the body
                    // built below does not receive it.
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-1731088680, true, new ScreenContentLambda7(navigator, 11), composer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.colors);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    long background = colors.background;
                    // Here fourth must be the LazyListState, second the view model and third the
                    // State. Kind 7 uses second and fourth the other way round, so a caller cannot
                    // reuse one argument layout for both.
                    LazyListState listState = (LazyListState) this.fourth;
                    StockAdditionRecordsViewModel viewModel = (StockAdditionRecordsViewModel) this.second;
                    State state = (State) this.third;
                    // Only a top bar is supplied. The body receives view model, state and list
                    // state, and the theme background is used as the scaffold colour.
                    ScaffoldKt.Scaffold_TvnljyQ(null, topBar, null, null, null, 0, background, 0L, null, ComposableLambdaKt.rememberComposableLambda(2136599651, true, new StockAdditionRecordsContent(viewModel, state, listState), composer, 54), composer, 805306416, 445);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-305238861, changed, -1, "com.bribelix.android.company.ui.TeamMemberAddStockListScreen.<anonymous> (TeamMemberAddStockListScreen.kt:54)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    // The colors are read before the top bar is built, then used both for the
                    // background and inside the body lambda.
                    ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.colors);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // first holds the back callback, which only the top bar captures.
                    Function0 onBack = (Function0) this.first;
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-405242761, true, new ScreenTitleComposable(4, onBack), composer, 54);
                    long background = colors.background;
                    // fourth holds a Function2 that goes straight to the body; this branch never
                    // calls it itself.
                    Function2 onItemAction = (Function2) this.fourth;
                    TeamMemberAddStockListViewModel viewModel = (TeamMemberAddStockListViewModel) this.second;
                    State state = (State) this.third;
                    ScaffoldKt.Scaffold_TvnljyQ(null, topBar, null, null, null, 0, background, 0L, null, ComposableLambdaKt.rememberComposableLambda(-65945214, true, new TeamMemberAddStockListContent(colors, viewModel, state, onItemAction), composer, 54), composer, 805306416, 445);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-940084991, changed, -1, "com.bribelix.android.content.ui.MyContentScreen.<anonymous> (MyContentScreen.kt:90)");
                    }
                    // The same navigation controller is given both to the top bar and to the body.
                    androidx.navigation.NavController navigator = (androidx.navigation.NavController) this.first;
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(2106655421, true, new ScreenContentLambda7(navigator, 21), composer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.colors);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    long background = colors.background;
                    MyContentViewModel viewModel = (MyContentViewModel) this.fourth;
                    State state = (State) this.second;
                    // The MutableState in third and the State in second are passed to the body
                    // together with the controller and the view model from fourth.
                    MutableState dialogState = (MutableState) this.third;
                    ScaffoldKt.Scaffold_TvnljyQ(null, topBar, null, null, null, 0, background, 0L, null, ComposableLambdaKt.rememberComposableLambda(-1022952494, true, new MyContentBody(state, navigator, dialogState, viewModel), composer, 54), composer, 805306416, 445);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1868284866, changed, -1, "com.bribelix.android.sell.ui.HomeCleaningStatementScreen.<anonymous> (HomeCleaningStatementScreen.kt:70)");
                    }
                    androidx.navigation.NavController navigator = (androidx.navigation.NavController) this.first;
                    // The top bar here is a ScreenContentLambda built on the navigation controller
                    // in first.
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(1917606278, true, new ScreenContentLambda(navigator, 7), composer, 54);
                    HomeCleaningStatementViewModel viewModel = (HomeCleaningStatementViewModel) this.fourth;
                    LazyListState listState = (LazyListState) this.second;
                    State state = (State) this.third;
                    // No theme colors are read in this branch. 0L is passed in the position where
                    // other branches pass the background, and the closing integer differs from
                    // those branches.
                    ScaffoldKt.Scaffold_TvnljyQ(null, topBar, null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(1490327313, true, new HomeCleaningStatementListContent(listState, state, viewModel), composer, 54), composer, 805306416, 509);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(274283848, changed, -1, "com.bribelix.android.sell.ui.HomeCleaningWalletScreen.<anonymous> (HomeCleaningWalletScreen.kt:62)");
                    }
                    androidx.navigation.NavController navigator = (androidx.navigation.NavController) this.first;
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(973626116, true, new ScreenContentLambda(navigator, 8), composer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.colors);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    long background = colors.background;
                    State state = (State) this.second;
                    HomeCleaningWalletViewModel viewModel = (HomeCleaningWalletViewModel) this.fourth;
                    // The MutableState in third serves three uses: the body receives it, the
                    // dialog's visibility is read from it, and both dialog callbacks capture it.
                    MutableState showNotice = (MutableState) this.third;
                    ScaffoldKt.Scaffold_TvnljyQ(null, topBar, null, null, null, 0, background, 0L, null, ComposableLambdaKt.rememberComposableLambda(-2091277031, true, new HomeCleaningWalletContent(state, navigator, viewModel, showNotice), composer, 54), composer, 805306416, 445);
                    // The flag is read after the scaffold, which subscribes this body, so changing
                    // showNotice recomposes it and updates the dialog's visible argument. It must
                    // hold a Boolean; a null value would fail when unboxed.
                    boolean noticeVisible = (Boolean) showNotice.getValue();
                    composer.startReplaceGroup(2141034264);
                    Object dismissValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // Both dialog callbacks are built once, when their slots are empty. They
                    // differ only in the number passed to SetBooleanStateAction, and both keep the
                    // showNotice state they first captured.
                    if (dismissValue == companion.getEmpty()) {
                        dismissValue = new SetBooleanStateAction(showNotice, 7);
                        composer.updateRememberedValue(dismissValue);
                    }
                    Function0 onDismiss = (Function0) dismissValue;
                    Object confirmValue = ComposeHelpers.rememberCached(composer, 2141038968);
                    if (confirmValue == companion.getEmpty()) {
                        confirmValue = new SetBooleanStateAction(showNotice, 8);
                        composer.updateRememberedValue(confirmValue);
                    }
                    Function0 onConfirm = (Function0) confirmValue;
                    composer.endReplaceGroup();
                    // The dialog is composed after the scaffold within the same group. Its title
                    // and message are fixed literals, and onDismiss and onConfirm are the only
                    // callbacks it is given.
                    DialogComponentsKt.iBestDialog(noticeVisible, onDismiss, "提示", "2026年4月11日起，家清网数据会陆续同步完毕，同步完毕后陆续能够进行提现操作", 0.0F, 0.0F, 0L, null, 0L, 0.0F, 0.0F, 0L, 0, null, 0L, 0L, 0.0F, 0.0F, 0.0F, 0, null, null, null, false, false, 0L, 0.0F, null, null, null, null, null, false, false, onConfirm, null, false, false, false, null, null, null, null, null, composer, 3504, 0, 0, 24576, 0, 2147483632, 8183);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2145727045, changed, -1, "com.bribelix.android.sell.ui.InvoiceDetailScreen.<anonymous> (InvoiceDetailScreen.kt:52)");
                    }
                    Function0 onBack = (Function0) this.first;
                    // onBack from first is handed to both the top bar and the body, so both places
                    // run the same callback object.
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-152696319, true, new ScreenTitleComposable(9, onBack), composer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.colors);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    long background = colors.background;
                    // In this kind fourth holds the State and third a String identifier, the
                    // reverse of the slot use in most other branches.
                    State state = (State) this.fourth;
                    InvoiceDetailViewModel viewModel = (InvoiceDetailViewModel) this.second;
                    String invoiceId = (String) this.third;
                    // The body receives the view model, the identifier, the same onBack and the
                    // State.
                    ScaffoldKt.Scaffold_TvnljyQ(null, topBar, null, null, null, 0, background, 0L, null, ComposableLambdaKt.rememberComposableLambda(-1225913450, true, new InvoiceDetailContent(viewModel, invoiceId, onBack, state), composer, 54), composer, 805306416, 445);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(167946451, changed, -1, "com.bribelix.android.sell.ui.InvoiceTitleManagementScreen.<anonymous> (InvoiceTitleManagementScreen.kt:52)");
                    }
                    Function0 onBack = (Function0) this.first;
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-1215935857, true, new ScreenTitleComposable(10, onBack), composer, 54);
                    Function0 onAdd = (Function0) this.second;
                    // The bottom bar captures only onAdd from second. No theme colors are read, so
                    // 0L fills the background position.
                    ComposableLambda bottomBar = ComposableLambdaKt.rememberComposableLambda(-1643205586, true, new NewInvoiceTitleButtonBar(onAdd), composer, 54);
                    State state = (State) this.third;
                    InvoiceTitleViewModel viewModel = (InvoiceTitleViewModel) this.fourth;
                    // This branch supplies both a top and a bottom bar, and its closing integer
                    // differs from the single-bar branches.
                    ScaffoldKt.Scaffold_TvnljyQ(null, topBar, bottomBar, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(294301604, true, new InvoiceTitleManagementContent(state, viewModel), composer, 54), composer, 805306800, 505);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1998735145, changed, -1, "com.bribelix.android.sell.ui.PerformanceScreen.<anonymous> (PerformanceScreen.kt:31)");
                    }
                    androidx.navigation.NavController navigator = (androidx.navigation.NavController) this.first;
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(2042200467, true, new ScreenContentLambda(navigator, 10), composer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.colors);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    long background = colors.background;
                    // Two strings come from fourth and third, and a ThemeColors comes from second.
                    // That ThemeColors goes to the body beside the navigation controller, while
                    // the scaffold background comes from the colors read above.
                    String secondLabel = (String) this.fourth;
                    ThemeColors screenColors = (ThemeColors) this.second;
                    String firstLabel = (String) this.third;
                    ScaffoldKt.Scaffold_TvnljyQ(null, topBar, null, null, null, 0, background, 0L, null, ComposableLambdaKt.rememberComposableLambda(1110836712, true, new PerformanceContent(navigator, screenColors, firstLabel, secondLabel), composer, 54), composer, 805306416, 445);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-836843687, changed, -1, "com.bribelix.android.sell.ui.SalesmanRefundHistoryScreen.<anonymous> (SalesmanRefundHistoryScreen.kt:74)");
                    }
                    androidx.navigation.NavController navigator = (androidx.navigation.NavController) this.first;
                    SalesmanRefundHistoryViewModel viewModel = (SalesmanRefundHistoryViewModel) this.second;
                    State state = (State) this.third;
                    // Unlike the other branches, the top bar is built from the same view model and
                    // State as the body, so both read the same data.
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-787522275, true, new SalesmanRefundHistoryContent(navigator, viewModel, state), composer, 54);
                    // fourth must be the LazyListState that the body receives. No theme colors are
                    // read, so 0L fills the background position.
                    LazyListState listState = (LazyListState) this.fourth;
                    ScaffoldKt.Scaffold_TvnljyQ(null, topBar, null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(-1214801240, true, new SalesmanRefundHistoryContent2(viewModel, listState, state), composer, 54), composer, 805306416, 509);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1068255138, changed, -1, "com.bribelix.android.sell.ui.ShippingStatisticsScreen.<anonymous>.<anonymous> (ShippingStatisticsScreen.kt:202)");
                    }
                    // The picker offers exactly two options: first and second, in that order, both
                    // cast to String. The list is rebuilt on every composition because it is not
                    // remembered.
                    List options = ListFactory.listOf(new String[]{(String) this.first, (String) this.second});
                    composer.startReplaceGroup(-315045028);
                    Object labelValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (labelValue == companion.getEmpty()) {
                        // The label function captures nothing and is created only once.
                        labelValue = new NavBuilderCallback(29);
                        composer.updateRememberedValue(labelValue);
                    }
                    kotlin.jvm.functions.Function1 itemLabel = (kotlin.jvm.functions.Function1) labelValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-315042487);
                    ShippingStatisticsViewModel viewModel = (ShippingStatisticsViewModel) this.fourth;
                    boolean changedInstance = composer.changedInstance(viewModel);
                    Object selectValue = composer.rememberedValue();
                    MutableState visible = (MutableState) this.third;
                    // Only the view model keys onSelect. A new instance rebuilds it around the
                    // same visible state, while a new visible state alone keeps the old callback.
                    if (changedInstance || selectValue == companion.getEmpty()) {
                        selectValue = new ReportClickHandler(6, viewModel, visible);
                        composer.updateRememberedValue(selectValue);
                    }
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) selectValue;
                    Object dismissValue = ComposeHelpers.rememberCached(composer, -315036971);
                    if (dismissValue == companion.getEmpty()) {
                        // This dismiss callback is a SetStateFlagAction rather than the
                        // BooleanStateSetter used in kinds 0 and 2. Its only capture is visible.
                        dismissValue = new SetStateFlagAction(visible, 22);
                        composer.updateRememberedValue(dismissValue);
                    }
                    Function0 onDismiss = (Function0) dismissValue;
                    composer.endReplaceGroup();
                    // The sheet receives the freshly built options list, the itemLabel and the two
                    // remembered callbacks under a fixed title literal.
                    SelectionUtilsKt.showSelectionSheet(null, options, itemLabel, null, null, false, false, false, "选择月份", 0.0F, 0, null, null, false, null, onSelect, onDismiss, null, composer, 100860288, 1572864, 163545);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(281877998, changed, -1, "com.bribelix.android.sell.ui.TripTeamDetailScreen.<anonymous> (TripTeamDetailScreen.kt:51)");
                    }
                    Function0 onBack = (Function0) this.first;
                    State state = (State) this.second;
                    // The title composable reads the same State as the body, and onBack from first
                    // goes only to the top bar.
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-1102004310, true, new TitleComposable(onBack, state, 1), composer, 54);
                    TripTeamDetailViewModel viewModel = (TripTeamDetailViewModel) this.third;
                    // fourth holds a three-argument function that the body receives. third must be
                    // the view model, and this is the only branch that places a view model in
                    // third.
                    kotlin.jvm.functions.Function3 itemContent = (kotlin.jvm.functions.Function3) this.fourth;
                    // No background is given, so the 0L colour argument and the closing integer
                    // match kinds 7 and 12.
                    ScaffoldKt.Scaffold_TvnljyQ(null, topBar, null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(408233151, true, new TripTeamDetailBody(viewModel, state, itemContent), composer, 54), composer, 805306416, 509);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Reached for every kind outside 0 to 14. It expects a navigation controller in first,
            // the view model in second, a MutableState in third and a State in fourth.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1106357436, changed, -1, "com.bribelix.android.sell.ui.WalletDistributionScreen.<anonymous> (WalletDistributionScreen.kt:70)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.colors);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    long background = colors.background;
                    androidx.navigation.NavController navigator = (androidx.navigation.NavController) this.first;
                    // The top bar captures the navigation controller, which the body also receives
                    // below.
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(457192192, true, new ScreenContentLambda(navigator, 21), composer, 54);
                    State state = (State) this.fourth;
                    WalletDistributionViewModel viewModel = (WalletDistributionViewModel) this.second;
                    MutableState dialogState = (MutableState) this.third;
                    // The body gets the view model, the MutableState from third, the navigation
                    // controller and the State from fourth, and the theme background is used as
                    // the scaffold colour.
                    ScaffoldKt.Scaffold_TvnljyQ(null, topBar, null, null, null, 0, background, 0L, null, ComposableLambdaKt.rememberComposableLambda(1745119893, true, new WalletDistributionContent2(viewModel, dialogState, navigator, state), composer, 54), composer, 805306416, 445);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores each argument in the field of the same name, unlike the other constructor, which
     * swaps third and fourth. Java picks the more specific overload: new ScreenLambda(a, b, vm,
     * st, 0) with static types ViewModel and MutableState selects the other constructor and puts
     * vm in fourth. The same call with both arguments typed Object selects this one and puts vm in
     * third.
     */
    public ScreenLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
