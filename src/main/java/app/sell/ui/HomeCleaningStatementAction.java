/*
 * Zero-argument callback that runs one of two actions on a HomeCleaningStatementViewModel, chosen
 * by the kind fixed at construction. Kind 0 calls the static refresh with the view model, and the
 * result is always Unit.
 */
package app.sell.ui;

import com.bribelix.android.sell.viewmodel.HomeCleaningStatementViewModel;

public final class HomeCleaningStatementAction
    implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final com.bribelix.android.sell.viewmodel.HomeCleaningStatementViewModel viewModel;

    public HomeCleaningStatementAction(com.bribelix.android.sell.viewmodel.HomeCleaningStatementViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                HomeCleaningStatementViewModel.refresh(viewModel);
                return kotlin.Unit.INSTANCE;
            // Every kind other than 0, including negative values, takes this branch and asks the
            // view model to load more.
            default:
                viewModel.loadMore();
                return kotlin.Unit.INSTANCE;
        }
    }
}
