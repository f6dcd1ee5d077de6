/*
 * A coroutine body that, once the bank card list state reports a successful card addition, closes
 * a dialog and resets one flag in the view model's state. It captures the view model, a read-only
 * Compose State holding BankCardListUiState, and a MutableState that it sets to false. create
 * copies all three into a fresh instance for each continuation, and invoke runs that instance's
 * invokeSuspend with Unit at once. Nothing in the body suspends, so a run finishes before invoke
 * returns.
 */
package app.sell.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.bribelix.android.sell.viewmodel.BankCardListViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.sell.state.BankCardListUiState;

public final class BankCardListClearFlag extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BankCardListViewModel viewModel;
    public final State uiState;
    public final MutableState dialogState;

    public BankCardListClearFlag(BankCardListViewModel bankCardListViewModel, State state, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bankCardListViewModel;
        this.uiState = state;
        this.dialogState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BankCardListClearFlag(this.viewModel, this.uiState, this.dialogState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BankCardListClearFlag clearFlag = (BankCardListClearFlag) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearFlag.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // When addCardSuccess is false the run changes nothing, so the dialog keeps whatever value
        // it had.
        if (((BankCardListUiState) this.uiState.getValue()).addCardSuccess) {
            this.dialogState.setValue(Boolean.FALSE);
            kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.state;
            // copy$default mask 59 is binary 111011, so bits 0, 1, 3, 4 and 5 keep the current
            // values and only bit 2, the third field, takes the false passed here.
            stateFlow.setValue(BankCardListUiState.copy$default((BankCardListUiState) stateFlow.getValue(), false, false, false, null, null, null, 59));
        }
        return Unit.INSTANCE;
    }
}
