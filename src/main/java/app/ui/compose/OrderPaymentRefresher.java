/*
 * Coroutine lambda that launches FetchPaymentMethodsCoroutine in the OrderPaymentViewModel's
 * viewModelScope and finishes without suspending or waiting for that job. create gives each run
 * its own instance on the supplied continuation, and invoke runs it straight away. Because the
 * fetch lives in viewModelScope, it outlives the caller's coroutine and is cancelled when the view
 * model is cleared.
 */
package app.ui.compose;

import app.company.state.FetchPaymentMethodsCoroutine;
import app.ui2.UiHelpers;
import com.bribelix.android.company.viewmodel.OrderPaymentViewModel;

/**
 * Coroutine body that starts FetchPaymentMethodsCoroutine for viewModel through
 * BuildersKt.launch.
 */
public final class OrderPaymentRefresher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final OrderPaymentViewModel viewModel;

    public OrderPaymentRefresher(OrderPaymentViewModel orderPaymentViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        viewModel = orderPaymentViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new OrderPaymentRefresher(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OrderPaymentRefresher) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        // Fails with NullPointerException for a null viewModel before the launch.
        this.viewModel.getClass();
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchPaymentMethodsCoroutine(this.viewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}
