/*
 * Turns a kind code into one of three no-argument actions on a big-customer view model, so a
 * single class can back several UI callbacks.
 */
package app.ui.compose;

import com.bribelix.android.company.viewmodel.BigCustomerManagementViewModel;

import app.company.state.BigCustomerManagementUiState;

public final class CustomerListAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final BigCustomerManagementViewModel viewModel;

    public CustomerListAction(BigCustomerManagementViewModel bigCustomerManagementViewModel, int i2) {
        this.kind = i2;
        this.viewModel = bigCustomerManagementViewModel;
    }

    @Override
    public final Object invoke() {
        // Kind 0 reloads, kind 1 writes back a modified copy of the current state, and any other
        // value requests the next page.
        switch (this.kind) {
            case 0:
                this.viewModel.reload();
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.viewModel.state;
                // Only the state flow changes here; no load is started.
                mutableStateFlow.setValue(BigCustomerManagementUiState.copy$default((BigCustomerManagementUiState) mutableStateFlow.getValue(), false, null, null, false, 0, 59));
                return kotlin.Unit.INSTANCE;
            default:
                BigCustomerManagementViewModel bigCustomerManagementViewModel = this.viewModel;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = bigCustomerManagementViewModel.state;
                BigCustomerManagementUiState bigCustomerManagementUiState = (BigCustomerManagementUiState) mutableStateFlow2.getValue();
                // The guard stops paging beyond the last page and blocks a second request while
                // one is loading. If either condition fails, nothing happens.
                if (bigCustomerManagementUiState.hasMore && !bigCustomerManagementUiState.isLoading) {
                    // Example: with currentPage 3, page 4 goes into the new state copy first and
                    // is then passed to loadCustomers with a null second argument.
                    int i2 = bigCustomerManagementUiState.currentPage + 1;
                    mutableStateFlow2.setValue(BigCustomerManagementUiState.copy$default(bigCustomerManagementUiState, false, null, null, false, i2, 47));
                    bigCustomerManagementViewModel.loadCustomers(i2, null);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
