/*
 * Refresh action that asks a StockInventoryViewModel to load page 1, with true as the second
 * argument.
 */
package app.ui.compose;

import com.bribelix.android.company.viewmodel.StockInventoryViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadInventoryAction implements Function0 {
    public final int kind;
    public final StockInventoryViewModel viewModel;

    public ReloadInventoryAction(StockInventoryViewModel stockInventoryViewModel, int i) {
        this.kind = i;
        this.viewModel = stockInventoryViewModel;
    }

    @Override
    public final Object invoke() {
        // Both kinds make the identical call, so kind has no effect on what is loaded.
        switch (this.kind) {
            case 0:
                this.viewModel.loadPage(1, true);
                return Unit.INSTANCE;
            default:
                this.viewModel.loadPage(1, true);
                return Unit.INSTANCE;
        }
    }
}
