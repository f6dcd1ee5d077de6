/*
 * Click handler for submitting a withdrawal. When visible is false, it only calls the fallback.
 * When visible is true and checkBankCard is false, it does nothing. Otherwise it reads the default
 * bank card id from the observed WithdrawUiState. An empty id puts a fixed message in the view
 * model's withdrawState; a non-empty id starts a WithdrawJob with the id and the amount in cents.
 */
package app.sell.ui;

import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import app.sell.state.WithdrawJob;
import app.sell.state.WithdrawUiState;
import com.bribelix.android.sell.data.model.BankCardInfo;
import com.bribelix.android.sell.viewmodel.WithdrawViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WithdrawSubmitAction implements Function0 {
    public final boolean visible;
    public final Function0 fallback;
    public final boolean checkBankCard;
    public final WithdrawViewModel viewModel;
    public final double amount;
    public final State bankCardState;

    public WithdrawSubmitAction(boolean z, Function0 function0, boolean z2, WithdrawViewModel withdrawViewModel, double d, State state) {
        visible = z;
        fallback = function0;
        checkBankCard = z2;
        viewModel = withdrawViewModel;
        amount = d;
        bankCardState = state;
    }

    @Override
    public final Object invoke() {
        if (!visible) {
            fallback.invoke();
        } else if (checkBankCard) {
            BankCardInfo bankCardInfo = ((WithdrawUiState) bankCardState.getValue()).defaultBankCard;
            // A missing card and a card with a null id both end up as the empty string, which then
            // takes the message branch below.
            String id = bankCardInfo != null ? bankCardInfo.getId() : null;
            if (id == null) {
                id = "";
            }
            // amount in yuan, sent in cents
            long j = Math.round(amount * 100);
            WithdrawViewModel viewModel1 = viewModel;
            viewModel1.getClass();
            if (id.length() == 0) {
                MutableStateFlow mutableStateFlow = viewModel1.withdrawState;
                // Mask 127 is binary 1111111 across eight parameters. Only the eighth bit is
                // clear, so only the eighth field receives the fixed message string.
                mutableStateFlow.setValue(WithdrawUiState.copy$default((WithdrawUiState) mutableStateFlow.getValue(), false, false, false, null, null, null, false, "请先添加银行卡", 127));
            } else {
                // The job runs in the view model's scope and this method returns without waiting
                // for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel1), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WithdrawJob(viewModel1, id, j, null));
            }
        }
        return Unit.INSTANCE;
    }
}
