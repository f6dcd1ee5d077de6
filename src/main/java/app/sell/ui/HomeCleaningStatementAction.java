package app.sell.ui;

import com.bribelix.android.sell.viewmodel.HomeCleaningStatementViewModel;

/**
 * List callback that refreshes when kind is 0. Every other kind calls loadMore.
 */
public final class HomeCleaningStatementAction
    implements U2.a_2 {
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
                return H2.r_2.a;
            default:
                viewModel.loadMore();
                return H2.r_2.a;
        }
    }
}
