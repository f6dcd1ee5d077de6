/*
 * Wraps a bank card list view model in a no-argument callback that resets the model's state when
 * it is invoked.
 */
package app.sell.ui;

import com.bribelix.android.sell.viewmodel.BankCardListViewModel;

/**
 * Callback that forwards to the bank card list view model.
 */
public final class BankCardListAction implements kotlin.jvm.functions.Function0 {
    public final BankCardListViewModel viewModel;
    public final int kind;

    public BankCardListAction(BankCardListViewModel bankCardListViewModel, int kind) {
        this.kind = kind;
        this.viewModel = bankCardListViewModel;
    }

    @Override
    public final Object invoke() {
        // Both branches call resetState, so every kind value, including 0, has the same effect,
        // and the call always returns Unit.
        switch (this.kind) {
            case 0:
                this.viewModel.resetState();
                return kotlin.Unit.INSTANCE;
            default:
                this.viewModel.resetState();
                return kotlin.Unit.INSTANCE;
        }
    }
}
