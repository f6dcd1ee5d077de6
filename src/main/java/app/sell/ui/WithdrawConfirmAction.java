/*
 * Coroutine body that finishes a withdrawal once the UI reports success. It reads WithdrawUiState
 * from the captured State. When withdrawSuccess is set, it replaces the view model's withdrawState
 * value with a copy$default copy of the current one, then calls onSuccess with the stored withdraw
 * id. When the flag is clear, nothing happens.
 */
package app.sell.ui;

import androidx.compose.runtime.State;

import app.sell.state.WithdrawUiState;

import com.bribelix.android.sell.viewmodel.WithdrawViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class WithdrawConfirmAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WithdrawViewModel viewModel;
    public final Function1 onSuccess;
    /**
     * The id handed to onSuccess. It is passed exactly as stored, so a null id reaches the
     * callback as null.
     */
    public final String withdrawId;
    public final State uiState;

    public WithdrawConfirmAction(WithdrawViewModel viewModel, Function1 onSuccess, String withdrawId, State uiState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.onSuccess = onSuccess;
        this.withdrawId = withdrawId;
        this.uiState = uiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        WithdrawConfirmAction withdrawConfirmAction = new WithdrawConfirmAction(this.viewModel, this.onSuccess, this.withdrawId, this.uiState, continuation);
        return withdrawConfirmAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WithdrawConfirmAction withdrawConfirmAction = (WithdrawConfirmAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        withdrawConfirmAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        if (((WithdrawUiState) this.uiState.getValue()).withdrawSuccess) {
            kotlinx.coroutines.flow.MutableStateFlow withdrawState = this.viewModel.withdrawState;
            // The flow is rewritten before onSuccess runs, so the callback already sees the new
            // withdrawState value. This is the reverse of the fee-setting block, which calls its
            // callback before writing.
            withdrawState.setValue(WithdrawUiState.copy$default((WithdrawUiState) withdrawState.getValue(), false, false, false, null, null, null, false, null, 191));
            onSuccess.invoke(this.withdrawId);
        }
        return Unit.INSTANCE;
    }
}
