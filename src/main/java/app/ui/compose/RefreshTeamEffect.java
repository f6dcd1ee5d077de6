/*
 * Handles a refresh request for the team management list. When the captured shouldRefresh flag is
 * true, it reselects the currently selected team type in the view model. It then writes false
 * under the "refresh_team_list" key of the current back stack entry's saved state, consuming the
 * request. The flag is fixed when the effect is built, and create copies it unchanged, so a new
 * request needs a new effect.
 */
package app.ui.compose;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.bribelix.android.company.api.TeamTypeItem;
import com.bribelix.android.company.viewmodel.TeamManagementViewModel;
import app.company.state.TeamManagementUiState;
import app.ui2.UiHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshTeamEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $shouldRefresh;
    public final TeamManagementViewModel $viewModel;
    public final NavController $navController;

    public RefreshTeamEffect(boolean shouldRefresh, TeamManagementViewModel teamManagementViewModel, NavController navController, Continuation continuation) {
        super(2, continuation);
        this.$shouldRefresh = shouldRefresh;
        this.$viewModel = teamManagementViewModel;
        this.$navController = navController;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshTeamEffect(this.$shouldRefresh, this.$viewModel, this.$navController, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RefreshTeamEffect refreshTeamEffect = (RefreshTeamEffect) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        refreshTeamEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SavedStateHandle savedStateHandle;
        NavBackStackEntry backStackEntry;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        if (this.$shouldRefresh) {
            TeamManagementViewModel teamManagementViewModel = this.$viewModel;
            // The selected type is passed back to selectType by its value. If no type is selected,
            // that call is skipped, but the flag below is still cleared.
            TeamTypeItem teamTypeItem = ((TeamManagementUiState) teamManagementViewModel.uiState.getValue()).selectedType;
            if (teamTypeItem != null) {
                teamManagementViewModel.selectType(teamTypeItem.getValue());
            }
            // Clear the refresh request so the list is reloaded only once
            NavController navController = this.$navController;
            // Each link of this chain may be null. A null controller, no current entry, or no
            // saved state handle leaves the stored key as it was.
            if (navController != null && (backStackEntry = navController.getCurrentBackStackEntry()) != null && (savedStateHandle = backStackEntry.getSavedStateHandle()) != null) {
                savedStateHandle.set("refresh_team_list", Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
