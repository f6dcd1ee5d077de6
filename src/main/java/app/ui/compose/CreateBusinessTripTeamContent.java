/*
 * Builds a Material3 Scaffold with a remembered title bar, snackbar host and body, then up to
 * three picker dialogs for a leader, a stock manager and a promotion goal. Each dialog is composed
 * only while its MutableState flag holds true. Dismissing runs a remembered BooleanStateSetter
 * over that flag, and picking runs a remembered TeamSelectionCallback that holds the view model
 * and the same flag. The uiState State supplies the user list, the goals and the current
 * selections, read on every composition so the dialogs follow the latest state. The usual
 * changed-mask check lets Compose skip the whole body when nothing changed.
 */
package app.ui.compose;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.company.state.CreateBusinessTripTeamUiState;
import app.company.state.PromotionGoalOption;
import app.ui.selection.SelectionDialogs;
import app.ui.theme.ThemeColors;
import com.bribelix.android.company.api.HeadquarterUser;
import com.bribelix.android.company.viewmodel.CreateBusinessTripTeamViewModel;

import java.util.List;

public final class CreateBusinessTripTeamContent implements kotlin.jvm.functions.Function2 {
    public final ThemeColors colors;
    public final CreateBusinessTripTeamViewModel viewModel;
    /**
     * Given both to the title bar lambda and to the scaffold body.
     */
    public final boolean isMultiSelect;
    public final androidx.navigation.NavController navigator;
    public final SnackbarHostState snackbarHostState;
    /**
     * Read as CreateBusinessTripTeamUiState. headquarterUsers, selectedLeader, selectedManager,
     * promotionGoals and selectedPromotionGoal all come from it.
     */
    public final State uiState;
    /**
     * The three picker flags are shared with the scaffold body, which receives all of them, and
     * with each dialog's dismiss and select callbacks.
     */
    public final MutableState showLeaderPicker;
    public final MutableState showStockPicker;
    /**
     * Passed on to the scaffold body only; this class does not read it.
     */
    public final State selectedItems;
    public final MutableState showCategoryPicker;

    public CreateBusinessTripTeamContent(ThemeColors colors,
                                         CreateBusinessTripTeamViewModel viewModel,
                                         boolean isMultiSelect,
                                         androidx.navigation.NavController navigator,
                                         SnackbarHostState snackbarHostState,
                                         State uiState,
                                         MutableState showLeaderPicker,
                                         MutableState showStockPicker,
                                         State selectedItems,
                                         MutableState showCategoryPicker) {
        this.colors = colors;
        this.viewModel = viewModel;
        this.isMultiSelect = isMultiSelect;
        this.navigator = navigator;
        this.snackbarHostState = snackbarHostState;
        this.uiState = uiState;
        this.showLeaderPicker = showLeaderPicker;
        this.showStockPicker = showStockPicker;
        this.selectedItems = selectedItems;
        this.showCategoryPicker = showCategoryPicker;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // Compose reports bits 0-1 as 2 when no parameter changed. If the composer is also
        // skipping, the previous output is reused. For example, changed = 6 gives 6 & 3 = 2.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing runs only while a trace is active. The start here pairs with the end call at
            // the bottom of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1718447334,
                        changed,
                        -1,
                        "com.bribelix.android.company.ui.CreateBusinessTripTeamScreen.<anonymous> (CreateBusinessTripTeamScreen.kt:78)"
                );
            }

            long containerColor = this.colors.background;
            // Kept across recompositions under a fixed key, so the title bar lambda instance is
            // reused rather than rebuilt. It captures the navigator and the multi-select flag.
            ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(
                    -1830055510,
                    true,
                    new TripTeamTitleLambda(0, this.navigator, this.isMultiSelect),
                    composer,
                    54
            );
            ComposableLambda snackbarHost = ComposableLambdaKt.rememberComposableLambda(
                    2065405356,
                    true,
                    new SnackbarHostContent(this.snackbarHostState, 0),
                    composer,
                    54
            );
            // The Scaffold gets the theme background as container color, the two remembered slots,
            // and a remembered body lambda. That lambda carries the view model, uiState and all
            // picker flags, so the body works on the same state as the dialogs below.
            ScaffoldKt.Scaffold_TvnljyQ(
                    null,
                    topBar,
                    null,
                    snackbarHost,
                    null,
                    0,
                    containerColor,
                    0L,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(
                            1423223925,
                            true,
                            new ScaffoldContentLambda3(
                                    this.colors,
                                    this.uiState,
                                    this.isMultiSelect,
                                    this.viewModel,
                                    this.showLeaderPicker,
                                    this.showStockPicker,
                                    this.selectedItems,
                                    this.showCategoryPicker
                            ),
                            composer,
                            54
                    ),
                    composer,
                    805309488,
                    437
            );

            // Picker dialogs shown on top of the scaffold while their flag is set
            composer.startReplaceGroup(1661102284);
            // The flag is read inside the replace group, so the dialog's slots are added or
            // removed as one unit when the flag flips.
            MutableState leaderPicker = this.showLeaderPicker;
            boolean showLeader = (Boolean) leaderPicker.getValue();
            // viewModel and state are taken once here and reused by all three dialog blocks below.
            CreateBusinessTripTeamViewModel viewModel = this.viewModel;
            State state = this.uiState;
            if (showLeader) {
                List users = ((CreateBusinessTripTeamUiState) state.getValue()).headquarterUsers;
                HeadquarterUser leader = ((CreateBusinessTripTeamUiState) state.getValue()).selectedLeader;
                // Null when no leader has been chosen yet; otherwise the leader's user id is boxed
                // so the dialog can receive an Integer.
                Integer leaderId = leader != null ? Integer.valueOf(leader.getUserId()) : null;
                composer.startReplaceGroup(1661109389);
                Object remembered = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                // The dismiss callback is created once and kept in the slot table. It depends only
                // on a final MutableState field, so no key check is needed.
                if (remembered == companion.getEmpty()) {
                    remembered = new BooleanStateSetter(leaderPicker, 8);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1661111498);
                // The select callback is rebuilt whenever the view model instance changes, so it
                // never keeps writing to a replaced view model. Otherwise the remembered one is
                // reused.
                boolean changedInstance = composer.changedInstance(viewModel);
                Object rememberedCallback = composer.rememberedValue();
                if (changedInstance || rememberedCallback == companion.getEmpty()) {
                    // Selector 0 distinguishes this callback from the stock manager one (1) and
                    // the goal one (2) below.
                    rememberedCallback = new TeamSelectionCallback(viewModel, leaderPicker, 0);
                    composer.updateRememberedValue(rememberedCallback);
                }
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) rememberedCallback;
                composer.endReplaceGroup();
                SelectionDialogs.UserPickerDialog("\u9009\u62e9\u51fa\u5dee\u961f\u961f\u957f", users, leaderId, onDismiss, onSelect, composer, 3078, 0);
            }

            // Closes the leader group whether or not the dialog was shown, so the group start and
            // end stay balanced.
            composer.endReplaceGroup();
            composer.startReplaceGroup(1661117393);
            MutableState stockPicker = this.showStockPicker;
            // Same shape as the leader dialog over the same headquarterUsers list, but it
            // preselects selectedManager's id and uses selector 1.
            if ((Boolean) stockPicker.getValue()) {
                List users = ((CreateBusinessTripTeamUiState) state.getValue()).headquarterUsers;
                HeadquarterUser manager = ((CreateBusinessTripTeamUiState) state.getValue()).selectedManager;
                Integer managerId = manager != null ? Integer.valueOf(manager.getUserId()) : null;
                composer.startReplaceGroup(1661124558);
                Object remembered = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                if (remembered == companion.getEmpty()) {
                    remembered = new BooleanStateSetter(stockPicker, 9);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1661126700);
                boolean changedInstance = composer.changedInstance(viewModel);
                Object rememberedCallback = composer.rememberedValue();
                if (changedInstance || rememberedCallback == companion.getEmpty()) {
                    rememberedCallback = new TeamSelectionCallback(viewModel, stockPicker, 1);
                    composer.updateRememberedValue(rememberedCallback);
                }
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) rememberedCallback;
                composer.endReplaceGroup();
                SelectionDialogs.UserPickerDialog("\u9009\u62e9\u51fa\u5dee\u961f\u5e93\u7ba1", users, managerId, onDismiss, onSelect, composer, 3078, 0);
            }

            composer.endReplaceGroup();
            MutableState categoryPicker = this.showCategoryPicker;
            // The goal dialog lists promotionGoals and marks selectedPromotionGoal, passed as the
            // option itself rather than as an id.
            if ((Boolean) categoryPicker.getValue()) {
                List goals = ((CreateBusinessTripTeamUiState) state.getValue()).promotionGoals;
                PromotionGoalOption selectedGoal = ((CreateBusinessTripTeamUiState) state.getValue()).selectedPromotionGoal;
                composer.startReplaceGroup(1661138411);
                Object remembered = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                if (remembered == companion.getEmpty()) {
                    remembered = new BooleanStateSetter(categoryPicker, 10);
                    composer.updateRememberedValue(remembered);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) remembered;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1661140463);
                boolean changedInstance = composer.changedInstance(viewModel);
                Object rememberedCallback = composer.rememberedValue();
                if (changedInstance || rememberedCallback == companion.getEmpty()) {
                    rememberedCallback = new TeamSelectionCallback(viewModel, categoryPicker, 2);
                    composer.updateRememberedValue(rememberedCallback);
                }
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) rememberedCallback;
                composer.endReplaceGroup();
                SelectionDialogs.OptionPickerDialog(goals, selectedGoal, onDismiss, onSelect, composer, 384, 0);
            }
            // Closes the trace opened at the start of the else branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

}
