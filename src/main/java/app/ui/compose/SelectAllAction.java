/*
 * Carries out one of two team-member selection actions on a TeamMemberSelectionViewModel, chosen
 * by kind. Kind 0 starts SaveTeamMembersAction as a coroutine in the view model's scope and
 * returns at once. Any other kind toggles the selection of all members by publishing a new uiState
 * value. Both paths return Unit to the caller.
 */
package app.ui.compose;

import androidx.lifecycle.ViewModelKt;

import app.company.state.MemberSelection;
import app.company.state.SaveTeamMembersAction;
import app.company.state.TeamMemberSelectionUiState;
import com.bribelix.android.company.viewmodel.TeamMemberSelectionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class SelectAllAction implements Function0 {
    /**
     * The value 0 saves; every other value toggles the selection of all members.
     */
    public final int kind;
    public final TeamMemberSelectionViewModel viewModel;

    public SelectAllAction(TeamMemberSelectionViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                TeamMemberSelectionViewModel viewModel = this.viewModel;
                // launch returns without waiting, so invoke ends before the save finishes. The
                // coroutine is tied to viewModelScope and is cancelled when the view model is
                // cleared.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveTeamMembersAction(viewModel, null));
                return Unit.INSTANCE;
            }
            default: {
                // Flip every member to the opposite of the current "all selected" state
                kotlinx.coroutines.flow.MutableStateFlow uiState = this.viewModel.uiState;
                // For example, with allSelected true and three members, all three are rebuilt with
                // selected false and the new state's allSelected becomes false. A second invoke
                // then selects all three again.
                boolean allSelected = ((TeamMemberSelectionUiState) uiState.getValue()).allSelected;
                Iterable members = (Iterable) ((TeamMemberSelectionUiState) uiState.getValue()).members;
                // The initial capacity is the member count when members is a Collection, otherwise
                // 10.
                ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(members, 10));
                for (MemberSelection member : (Iterable<MemberSelection>) members) {
                    list.add(MemberSelection.withSelected(member, !allSelected));
                }
                // The state is read again here, and a copy holding the rebuilt list and the
                // inverted flag is set. Observers of uiState receive it as a new value.
                uiState.setValue(TeamMemberSelectionUiState.copy$default((TeamMemberSelectionUiState) uiState.getValue(), false, list, !allSelected, null, null, false, false, null, 249));
                return Unit.INSTANCE;
            }
        }
    }
}
