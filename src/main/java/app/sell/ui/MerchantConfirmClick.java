/*
 * A click callback for the merchant application screen that writes into one shared MutableState:
 * kinds 0 to 3 store a ConfirmDialogConfig whose confirm action is a MerchantApplicationAction,
 * and any other kind clears two lists and then stores Boolean.TRUE. That one state field therefore
 * holds either a dialog config or a boolean, depending on the kind used.
 */
package app.sell.ui;

import androidx.compose.runtime.MutableState;

import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MerchantConfirmClick implements Function0 {
    // 0-3 open a confirmation dialog for one application type, otherwise the uploads are reset.
    public final int kind;
    public final MerchantApplicationViewModel viewModel;
    public final MutableState state;

    public MerchantConfirmClick(MerchantApplicationViewModel merchantApplicationViewModel, MutableState mutableState, int kind) {
        this.kind = kind;
        this.viewModel = merchantApplicationViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each dialog kind maps to its own action code, 0 to 4, 1 to 7, 2 to 5 and 3 to 6;
                // the coroutine is launched only when the dialog's action runs, not on this click.
                this.state.setValue(new ConfirmDialogConfig("确定提交入网申请吗？", new MerchantApplicationAction(this.viewModel, 4)));
                break;
            case 1:
                this.state.setValue(new ConfirmDialogConfig("确定提交微信支付开通申请吗？", new MerchantApplicationAction(this.viewModel, 7)));
                break;
            case 2:
                this.state.setValue(new ConfirmDialogConfig("确定提交商户转账开通申请吗？", new MerchantApplicationAction(this.viewModel, 5)));
                break;
            case 3:
                this.state.setValue(new ConfirmDialogConfig("确定提交当日结算开通申请吗？", new MerchantApplicationAction(this.viewModel, 6)));
                break;
            default:
                kotlin.collections.EmptyList empty = kotlin.collections.EmptyList.INSTANCE;
                MerchantApplicationViewModel merchantApplicationViewModel = this.viewModel;
                merchantApplicationViewModel.getClass();
                // imageState and contractState both receive the shared empty list before the state
                // is set to true.
                merchantApplicationViewModel.imageState.j(empty);
                merchantApplicationViewModel.contractState.j(empty);
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
