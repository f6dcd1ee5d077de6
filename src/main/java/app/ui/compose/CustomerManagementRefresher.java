/*
 * Coroutine lambda that, when invoked with a scope and a continuation, makes a fresh copy bound to
 * that continuation and runs its body once. The body never suspends: it starts a separate job in
 * the view model's own scope and returns at once. The load is therefore tied to the view model's
 * lifetime rather than to the caller's scope, and is cancelled when the view model is cleared.
 */
package app.ui.compose;

import app.company.state.CustomerManagementLoad;
import app.ui2.UiHelpers;
import com.bribelix.android.company.viewmodel.CustomerManagementViewModel;

/**
 * Coroutine body that starts CustomerManagementLoad for viewModel through BuildersKt.launch.
 */
public final class CustomerManagementRefresher extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CustomerManagementViewModel viewModel;

    public CustomerManagementRefresher(CustomerManagementViewModel customerManagementViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        viewModel = customerManagementViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CustomerManagementRefresher(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CustomerManagementRefresher) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        // A null viewModel throws NullPointerException here, before anything is launched.
        this.viewModel.getClass();
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CustomerManagementLoad(this.viewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}
