/*
 * A no-argument callback over the merchant application view model whose action code picks what it
 * does: codes 0 to 3 each pass TaxRow.INSTANCE to statusState.j, and every other code launches a
 * submission coroutine in the view model's viewModelScope. Code 4 launches
 * MerchantApplicationSubmitCoroutine, 5 MerchantTransferApplyAction, 6
 * MerchantApplicationSubmitAction, and any code from 7 up MerchantApplyCoroutine. Each launch is
 * tied to the view model's scope, so it ends when that scope is cancelled, and invoke returns Unit
 * without waiting for it. MerchantConfirmClick builds instances with codes 4 to 7 as its dialogs'
 * confirm actions.
 */
package app.sell.ui;

import androidx.lifecycle.ViewModelKt;

import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.sell.state.MerchantApplicationSubmitAction;
import app.sell.state.MerchantApplicationSubmitCoroutine;
import app.sell.state.MerchantApplyCoroutine;
import app.sell.state.MerchantTransferApplyAction;
import app.sell.state.TaxRow;

public final class MerchantApplicationAction implements Function0 {
    // 0-3 emit the same status event, 4-7 launch one of the submission coroutines.
    public final int action;
    public final MerchantApplicationViewModel viewModel;

    public MerchantApplicationAction(MerchantApplicationViewModel merchantApplicationViewModel, int action) {
        this.action = action;
        this.viewModel = merchantApplicationViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            // Codes 0 to 3 run the same body, so which of them a caller passes does not change the
            // effect.
            case 0:
                TaxRow taxRow = TaxRow.INSTANCE;
                this.viewModel.statusState.j(taxRow);
                return Unit.INSTANCE;
            case 1:
                TaxRow taxRow2 = TaxRow.INSTANCE;
                this.viewModel.statusState.j(taxRow2);
                return Unit.INSTANCE;
            case 2:
                TaxRow taxRow3 = TaxRow.INSTANCE;
                this.viewModel.statusState.j(taxRow3);
                return Unit.INSTANCE;
            case 3:
                TaxRow taxRow4 = TaxRow.INSTANCE;
                this.viewModel.statusState.j(taxRow4);
                return Unit.INSTANCE;
            case 4:
                MerchantApplicationViewModel merchantApplicationViewModel = this.viewModel;
                // getClass() throws NullPointerException on a null view model, before the scope
                // lookup.
                merchantApplicationViewModel.getClass();
                // EmptyCoroutineContext adds nothing to the scope's context, and
                // CoroutineStart.DEFAULT schedules the body right away on the scope's dispatcher.
                BuildersKt.launch(ViewModelKt.getViewModelScope(merchantApplicationViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MerchantApplicationSubmitCoroutine(merchantApplicationViewModel, null));
                return Unit.INSTANCE;
            case 5:
                MerchantApplicationViewModel merchantApplicationViewModel2 = this.viewModel;
                merchantApplicationViewModel2.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(merchantApplicationViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MerchantTransferApplyAction(merchantApplicationViewModel2, null));
                return Unit.INSTANCE;
            case 6:
                MerchantApplicationViewModel merchantApplicationViewModel3 = this.viewModel;
                merchantApplicationViewModel3.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(merchantApplicationViewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MerchantApplicationSubmitAction(merchantApplicationViewModel3, null));
                return Unit.INSTANCE;
            // Any code outside 0 to 6, not only 7, lands here and launches MerchantApplyCoroutine.
            default:
                MerchantApplicationViewModel merchantApplicationViewModel4 = this.viewModel;
                merchantApplicationViewModel4.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(merchantApplicationViewModel4), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MerchantApplyCoroutine(merchantApplicationViewModel4, null));
                return Unit.INSTANCE;
        }
    }
}
