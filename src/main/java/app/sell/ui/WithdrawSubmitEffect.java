/*
 * Coroutine body that shows the captured message through InvoiceTitleWrapper.showError with the
 * application context. It then clears one field of the view model's withdrawState flow. It runs
 * both steps in that order in one invokeSuspend call and does not suspend.
 */
package app.sell.ui;

import kotlin.ResultKt;
import app.invoice.InvoiceTitleWrapper;
import app.sell.state.WithdrawUiState;
import com.bribelix.android.sell.viewmodel.WithdrawViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import toast.AppContext;

public final class WithdrawSubmitEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String message;
    public final WithdrawViewModel viewModel;

    /**
     * The constructor takes the continuation first and the message last, which is the reverse of
     * how create reads the fields. Callers must keep this order.
     */
    public WithdrawSubmitEffect(Continuation continuation, WithdrawViewModel withdrawViewModel, String str) {
        super(2, continuation);
        message = str;
        viewModel = withdrawViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = message;
        return new WithdrawSubmitEffect(continuation, viewModel, str);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend runs immediately after create, and Unit is returned regardless of its
        // result.
        WithdrawSubmitEffect withdrawSubmitEffect = (WithdrawSubmitEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        withdrawSubmitEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        InvoiceTitleWrapper.showError(AppContext.context, message);
        MutableStateFlow mutableStateFlow = viewModel.withdrawState;
        // Mask 127 is binary 1111111 across eight parameters, so only the eighth field is set,
        // here to null, and the first seven keep their current values.
        mutableStateFlow.setValue(WithdrawUiState.copy$default((WithdrawUiState) mutableStateFlow.getValue(), false, false, false, null, null, null, false, null, 127));
        return Unit.INSTANCE;
    }
}
