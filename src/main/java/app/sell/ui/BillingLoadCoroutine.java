/*
 * Runs as a coroutine body that starts a billing list load for a view model and finishes at once.
 * create copies the captured view model into a fresh instance bound to the given continuation.
 * invoke builds that instance and runs invokeSuspend with Unit, which launches a BillingListLoader
 * in the view model's scope without waiting for it.
 */
package app.sell.ui;

import com.bribelix.android.sell.viewmodel.BillingViewModel;
import app.ui2.UiHelpers;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.sell.state.BillingListLoader;

public final class BillingLoadCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BillingViewModel viewModel;

    public BillingLoadCoroutine(BillingViewModel billingViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = billingViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A new instance for each start keeps coroutine state separate; only the view model is
        // carried over.
        return new BillingLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BillingLoadCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to UiHelpers.throwIfFailure before any work happens.
        UiHelpers.throwIfFailure(obj);
        BillingViewModel billingViewModel = this.viewModel;
        // getClass on a null view model throws NullPointerException here, before anything is
        // launched.
        billingViewModel.getClass();
        // Starts the billing list load in the view model's scope
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(billingViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BillingListLoader(billingViewModel, 1, null));
        // Returns without suspending. The launched job belongs to viewModelScope, which cancels it
        // when the view model is cleared.
        return kotlin.Unit.INSTANCE;
    }
}
