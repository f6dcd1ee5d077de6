/*
 * Runs once as a coroutine body to report a pending payment. It reads the current
 * OrderPaymentState, and when a payUrl is present it hands that URL and the selected method's name
 * to onPaymentSelected. With a null payUrl the callback is not called. The State and callback are
 * captured at construction and copied into each new instance by create.
 */
package app.ui.compose;

import androidx.compose.runtime.State;

import app.company.state.OrderPaymentState;
import app.ui2.UiHelpers;

import com.bribelix.android.company.api.PaymentMethod;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PaymentSelectionEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Read through getValue each time a field is needed, so each read sees the value current at
     * that moment.
     */
    public final State stateRef;
    public final Function2 onPaymentSelected;


    public PaymentSelectionEffect(State state, Function2 function2, Continuation continuation) {
        super(2, continuation);
        this.stateRef = state;
        this.onPaymentSelected = function2;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance for completion and runs its body at once. The body never
        // suspends, so the callback, if any, has already run when Unit returns.
        PaymentSelectionEffect effect = (PaymentSelectionEffect) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new PaymentSelectionEffect(this.stateRef, this.onPaymentSelected, completion);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure($result);
        State stateRef = this.stateRef;
        String payUrl = ((OrderPaymentState) stateRef.getValue()).payUrl;
        if (payUrl != null) {
            // The state is read again here rather than reusing the earlier snapshot.
            PaymentMethod selectedPaymentMethod = ((OrderPaymentState) stateRef.getValue()).selectedPaymentMethod;
            String payMethodName;
            // A missing method and a method whose name is null both give an empty name, so the
            // callback always receives a non-null second argument. For example, a set payUrl with
            // no method selected calls onPaymentSelected(payUrl, "").
            if (selectedPaymentMethod == null || (payMethodName = selectedPaymentMethod.getName()) == null) {
                payMethodName = "";
            }
            this.onPaymentSelected.invoke(payUrl, payMethodName);
        }
        return Unit.INSTANCE;
    }
}
