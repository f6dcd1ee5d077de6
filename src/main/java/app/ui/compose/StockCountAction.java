/*
 * A click action with two kinds, chosen by which constructor builds it. Kind 0 steps a
 * PromotionViewModel's tier index back by one. Kind 1 checks a selected-item count before changing
 * a StockInventoryNewViewModel's UI state. The viewModel field is typed as ViewModel and cast in
 * invoke, so it only works when the field holds the view model that matches the kind.
 */
package app.ui.compose;

import androidx.lifecycle.ViewModel;

import com.bribelix.android.company.viewmodel.PromotionViewModel;
import com.bribelix.android.company.viewmodel.StockInventoryNewViewModel;

import app.company.state.StockInventoryNewState;

public final class StockCountAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final int count;
    public final ViewModel viewModel;

    public StockCountAction(PromotionViewModel promotionViewModel, int count) {
        this.kind = 0;
        this.viewModel = promotionViewModel;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Steps back by one, clamped at zero. Count 3 gives tier 2, and count 0 gives max(-1,
            // 0) = 0.
            case 0:
                ((PromotionViewModel) this.viewModel).setTierIndex(Math.max(this.count - 1, 0));
                return kotlin.Unit.INSTANCE;
            default:
                int selected = this.count;
                StockInventoryNewViewModel stockInventoryNewViewModel = (StockInventoryNewViewModel) this.viewModel;
                // With one or more selected items, the state is replaced by a copy whose last
                // boolean argument is true. A count of zero or less instead sets the prompt asking
                // the user to pick at least one item to count.
                if (selected > 0) {
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = stockInventoryNewViewModel.mutableUiState;
                    mutableStateFlow.setValue(StockInventoryNewState.copy((StockInventoryNewState) mutableStateFlow.getValue(), false, null, null, null, null, null, false, 0, 0, false, true, 1023));
                } else {
                    stockInventoryNewViewModel.setDescription("请至少选择一个商品进行盘点");
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The int comes first here, the opposite order from the other constructor, and this order is
     * what selects kind 1.
     */
    public StockCountAction(int count, StockInventoryNewViewModel stockInventoryNewViewModel) {
        this.kind = 1;
        this.count = count;
        this.viewModel = stockInventoryNewViewModel;
    }
}
