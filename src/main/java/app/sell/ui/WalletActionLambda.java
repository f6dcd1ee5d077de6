package app.sell.ui;

import com.bribelix.android.sell.viewmodel.WalletViewModel;

public final class WalletActionLambda implements U2.a_2 {
    public final int actionType;
    public final WalletViewModel viewModel;

    public WalletActionLambda(WalletViewModel viewModel, int actionType) {
        this.actionType = actionType;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // Every actionType, including unknown values, calls loadMore, so the value does not change
        // what this lambda does.
        switch (this.actionType) {
            case 0:
                this.viewModel.loadMore();
                return H2.r_2.a;
            case 1:
                this.viewModel.loadMore();
                return H2.r_2.a;
            default:
                this.viewModel.loadMore();
                return H2.r_2.a;
        }
    }
}
