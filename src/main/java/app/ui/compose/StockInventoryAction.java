/*
 * A click action on a StockInventoryNewViewModel with three behaviours chosen by kind. Kind 0
 * replaces the UI state with a copy of itself. Kind 1 launches StockChangeSubmitter2 in the view
 * model's scope. Any other kind reloads goods starting from page 1.
 */
package app.ui.compose;

import androidx.lifecycle.ViewModelKt;

import com.bribelix.android.company.viewmodel.StockInventoryNewViewModel;

import app.company.state.StockChangeSubmitter2;
import app.company.state.StockInventoryNewState;

public final class StockInventoryAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final StockInventoryNewViewModel viewModel;

    public StockInventoryAction(int i, StockInventoryNewViewModel stockInventoryNewViewModel) {
        this.kind = i;
        this.viewModel = stockInventoryNewViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.viewModel.mutableUiState;
                // Same copy call as StockCountAction kind 1, except that the last boolean is false
                // here instead of true.
                mutableStateFlow.setValue(StockInventoryNewState.copy((StockInventoryNewState) mutableStateFlow.getValue(), false, null, null, null, null, null, false, 0, 0, false, false, 1023));
                return kotlin.Unit.INSTANCE;
            case 1:
                StockInventoryNewViewModel stockInventoryNewViewModel2 = this.viewModel;
                // getClass throws NullPointerException if the view model is null, so the failure
                // happens before anything is launched.
                stockInventoryNewViewModel2.getClass();
                // The coroutine runs in viewModelScope, so it is cancelled when the view model is
                // cleared. This action returns right away and does not wait for the coroutine.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(stockInventoryNewViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StockChangeSubmitter2(stockInventoryNewViewModel2, null));
                return kotlin.Unit.INSTANCE;
            default:
                // Passes page 1, so this reload always starts again from the first page.
                this.viewModel.loadGoods(1, true);
                return kotlin.Unit.INSTANCE;
        }
    }
}
