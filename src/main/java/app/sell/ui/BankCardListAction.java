package app.sell.ui;

import com.bribelix.android.sell.viewmodel.BankCardListViewModel;

/**
 * Callback that forwards to the bank card list view model.
 */
public final class BankCardListAction implements U2.a_2 {
    public final BankCardListViewModel viewModel;
    public final int kind;

    public BankCardListAction(BankCardListViewModel bankCardListViewModel, int kind) {
        this.kind = kind;
        this.viewModel = bankCardListViewModel;
    }

    @Override
    public final Object invoke() {
        // Every kind, including values other than 0, ends in resetState, so kind does not change
        // what runs.
        switch (this.kind) {
            case 0:
                this.viewModel.resetState();
                return H2.r_2.a;
            default:
                this.viewModel.resetState();
                return H2.r_2.a;
        }
    }
}
