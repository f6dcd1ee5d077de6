/*
 * Callback that forwards a new count for the captured item to the view model. invoke converts its
 * argument to int and calls updateSelectedCount with that count and the item's productId. Both
 * kinds do exactly the same.
 */
package app.ui.compose;

import app.company.state.CombinedStockItem;
import com.bribelix.android.company.viewmodel.TeamMemberAddStockViewModel;

public final class TeamStockSelectionHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final CombinedStockItem selection;
    public final TeamMemberAddStockViewModel viewModel;

    public TeamStockSelectionHandler(TeamMemberAddStockViewModel viewModel, CombinedStockItem selection, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Accepts any Number; intValue truncates, so 2.9 gives 2, and a non-Number
                // argument throws ClassCastException.
                int addedCount = ((Number) obj).intValue();
                String productId = this.selection.productId;
                this.viewModel.updateSelectedCount(addedCount, productId);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int addedCount2 = ((Number) obj).intValue();
                String productId2 = this.selection.productId;
                this.viewModel.updateSelectedCount(addedCount2, productId2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
