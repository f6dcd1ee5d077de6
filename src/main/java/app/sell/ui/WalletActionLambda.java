/*
 * Action holding a WalletViewModel and an actionType; invoking it calls viewModel.loadMore() for
 * every actionType value (0, 1 or any other) and returns Unit.
 */
package app.sell.ui;

import com.bribelix.android.sell.viewmodel.WalletViewModel;

public final class WalletActionLambda implements kotlin.jvm.functions.Function0 {
    public final int actionType;
    public final WalletViewModel viewModel;

    public WalletActionLambda(WalletViewModel viewModel, int actionType) {
        this.actionType = actionType;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // Each branch returns right after loadMore, so exactly one call is made per invoke.
        switch (this.actionType) {
            case 0:
                this.viewModel.loadMore();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.viewModel.loadMore();
                return kotlin.Unit.INSTANCE;
            default:
                this.viewModel.loadMore();
                return kotlin.Unit.INSTANCE;
        }
    }
}
