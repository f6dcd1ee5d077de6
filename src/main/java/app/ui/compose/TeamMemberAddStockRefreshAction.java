/*
 * Acts on a TeamMemberAddStockViewModel. Mode 0 and the default branch launch a
 * SubmitStockTransferCoroutine on the view model scope, passing the integer 1 or 11 respectively.
 * Mode 1 calls clearShop synchronously and starts no coroutine.
 */
package app.ui.compose;

import androidx.lifecycle.ViewModelKt;

import app.company.state.SubmitStockTransferCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;

import com.bribelix.android.company.viewmodel.TeamMemberAddStockViewModel;

import kotlin.Unit;

public final class TeamMemberAddStockRefreshAction implements Function0 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int mode;
    public final TeamMemberAddStockViewModel viewModel;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // launch returns at once. The coroutine runs later on the scope's dispatcher and
                // is cancelled along with the view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitStockTransferCoroutine(this.viewModel, 1, null));
                return Unit.INSTANCE;
            case 1:
                this.viewModel.clearShop();
                return Unit.INSTANCE;
            default:
                // Any mode other than 0 and 1 reaches this branch.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitStockTransferCoroutine(this.viewModel, 11, null));
                return Unit.INSTANCE;
        }
    }

    public TeamMemberAddStockRefreshAction(TeamMemberAddStockViewModel teamMemberAddStockViewModel, int i) {
        this.mode = i;
        this.viewModel = teamMemberAddStockViewModel;
    }
}
