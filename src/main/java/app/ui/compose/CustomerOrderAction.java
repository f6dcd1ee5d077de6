/*
 * Builds a no-argument callback bound to one BigCustomerOrderViewModel that runs one of three
 * order-list actions, chosen by kind: a plain reload, a change to one field of the UI state, or a
 * guarded step to the next page followed by a reload. Every state change copies the current
 * BigCustomerOrderUiState and writes the copy back to the view model's MutableStateFlow, so
 * collectors of that flow receive a new value.
 */
package app.ui.compose;

import com.bribelix.android.company.viewmodel.BigCustomerOrderViewModel;
import app.company.state.BigCustomerOrderUiState;

public final class CustomerOrderAction implements kotlin.jvm.functions.Function0 {
    /**
     * 0 runs a reload, 1 changes a single state field, and any other value runs the next-page
     * path.
     */
    public final int kind;
    public final BigCustomerOrderViewModel viewModel;

    public CustomerOrderAction(BigCustomerOrderViewModel bigCustomerOrderViewModel, int kind) {
        this.kind = kind;
        this.viewModel = bigCustomerOrderViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.loadOrders();
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.viewModel.state;
                // The trailing bit mask chooses which arguments replace fields. 383 has bits 0 to
                // 6 and bit 8 set, leaving only the eighth position clear, so only that field
                // changes (to null). Every other field keeps its current value.
                mutableStateFlow.setValue(BigCustomerOrderUiState.copy((BigCustomerOrderUiState) mutableStateFlow.getValue(), false, null, 0, null, null, 0, false, null, null, 383));
                return kotlin.Unit.INSTANCE;
            default:
                // Loads the next page only when idle and more pages remain
                BigCustomerOrderViewModel bigCustomerOrderViewModel = this.viewModel;
                kotlinx.coroutines.flow.MutableStateFlow pageStateFlow = bigCustomerOrderViewModel.state;
                // The state is read again on each access instead of being cached, so both checks
                // and the increment see the latest emitted value.
                if (!((BigCustomerOrderUiState) pageStateFlow.getValue()).isLoading && ((BigCustomerOrderUiState) pageStateFlow.getValue()).hasMore) {
                    // The mask 479 leaves only bit 5 (the sixth position) clear, so only
                    // currentPage changes; for example, page 2 becomes 3. The page is written
                    // before loadOrders runs, so a load that reads the state sees the new page.
                    pageStateFlow.setValue(BigCustomerOrderUiState.copy((BigCustomerOrderUiState) pageStateFlow.getValue(), false, null, 0, null, null, ((BigCustomerOrderUiState) pageStateFlow.getValue()).currentPage + 1, false, null, null, 479));
                    bigCustomerOrderViewModel.loadOrders();
                }
                return kotlin.Unit.INSTANCE;
        }
    }

}
