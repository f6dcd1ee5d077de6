/*
 * Runs once as a coroutine body to react to a completed payment. If the current OrderPaymentState
 * has paymentSuccess set, it writes a fixed success message into the message state and then calls
 * onSuccess. Otherwise it leaves both untouched.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.company.state.OrderPaymentState;
import app.ui2.UiHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PaymentSuccessEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState message;
    public final State uiState;
    public final Function0 onSuccess;

    /**
     * Arguments arrive as callback, state, message state and continuation, and create passes them
     * back in this same order.
     */
    public PaymentSuccessEffect(Function0 function0, State state, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.onSuccess = function0;
        this.uiState = state;
        this.message = mutableState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance for completion and runs its body directly. Because the body
        // never suspends, any message and callback have already happened when Unit returns.
        PaymentSuccessEffect effect = (PaymentSuccessEffect) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {

        return new PaymentSuccessEffect(this.onSuccess, this.uiState, this.message, completion);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure($result);
        if (((OrderPaymentState) this.uiState.getValue()).paymentSuccess) {
            // The message is written before onSuccess runs, so the callback already sees the new
            // text in that state.
            this.message.setValue("支付成功");
            this.onSuccess.invoke();
        }
        return Unit.INSTANCE;
    }
}
