/*
 * Collects Integer values and asks the stock inventory view model for its next page when a value
 * comes near the end of the items held in the UI state. Both variants behave the same way.
 */
package app.ui.compose;

import androidx.compose.runtime.State;

import com.bribelix.android.company.viewmodel.StockInventoryViewModel;

import app.company.state.StockInventoryState;

public final class LoadMoreCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int variant;
    public final StockInventoryViewModel model;
    public final State uiState;

    public LoadMoreCollector(StockInventoryViewModel stockInventoryViewModel, State state, int i) {
        this.variant = i;
        this.model = stockInventoryViewModel;
        this.uiState = state;
    }

    // Loads the next page once the emitted index is within three items of the end
    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                Integer num = (Integer) obj;
                // Example: with 20 stock items the threshold is 17, so 17 or more triggers a load
                // and 16 does not. With fewer than three items the threshold is negative, so any
                // non-null value triggers one. Null never does, and each qualifying emission calls
                // loadNextPage again.
                if (num != null && num.intValue() >= ((StockInventoryState) this.uiState.getValue()).stockItems.size() - 3) {
                    this.model.loadNextPage();
                }
                return kotlin.Unit.INSTANCE;
            default:
                Integer num2 = (Integer) obj;
                if (num2 != null && num2.intValue() >= ((StockInventoryState) this.uiState.getValue()).stockItems.size() - 3) {
                    this.model.loadNextPage();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
