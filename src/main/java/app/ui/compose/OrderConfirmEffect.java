/*
 * Runs once as a coroutine body to start loading address details for an order. When orderId is
 * non-null, it launches AddressDetailLoader in the view model's scope and returns at once, so the
 * load runs there rather than in the caller's scope. With a null orderId it does nothing.
 */
package app.ui.compose;

import app.company.state.AddressDetailLoader;
import app.ui2.UiHelpers;

import com.bribelix.android.company.viewmodel.OrderConfirmViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class OrderConfirmEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String orderId;
    public final OrderConfirmViewModel viewModel;

    /**
     * The constructor takes the continuation first, and create relies on that order when it builds
     * a fresh copy.
     */
    public OrderConfirmEffect(Continuation continuation, OrderConfirmViewModel orderConfirmViewModel, String str) {
        super(2, continuation);
        this.orderId = str;
        this.viewModel = orderConfirmViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a new instance bound to completion and runs its body directly. invokeSuspend
        // never suspends, so Unit comes back as soon as the launch has been issued.
        OrderConfirmEffect effect = (OrderConfirmEffect) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        String orderId = this.orderId;
        // Copies the captured view model and orderId into the new instance.
        return new OrderConfirmEffect(completion, this.viewModel, orderId);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure($result);
        String orderId = this.orderId;
        if (orderId != null) {
            OrderConfirmViewModel viewModel = this.viewModel;
            // viewModelScope ties the launched loader to the view model's lifetime, so it is
            // cancelled when the view model is cleared. EmptyCoroutineContext adds nothing to that
            // scope's context, and CoroutineStart.DEFAULT schedules the job immediately.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddressDetailLoader(null, viewModel, orderId));
        }
        return Unit.INSTANCE;
    }
}
