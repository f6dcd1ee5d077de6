/*
 * Coroutine body that, when run, launches a PendingStockLoadCoroutine for the stored view model in
 * that view model's viewModelScope and returns at once. create copies the lambda for a new
 * continuation, and invoke makes such a copy and runs invokeSuspend directly. Because the load is
 * launched rather than awaited, it belongs to the view model's scope, and cancelling the calling
 * scope does not cancel it.
 */
package app.ui.compose;

import app.company.state.PendingStockLoadCoroutine;
import app.ui2.UiHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.bribelix.android.company.viewmodel.PendingStockConfirmationViewModel;

/** @noinspection NullableProblems*/
public final class PendingStockRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PendingStockConfirmationViewModel viewModel;

    public PendingStockRefreshAction(
            final PendingStockConfirmationViewModel vm,
            final Continuation continuation
    ) {
        // Arity 2 matches the scope and continuation parameters of invoke.
        super(2, continuation);
        this.viewModel = vm;
    }

    /**
     * The incoming value is ignored; each copy keeps the same view model.
     */
    @Override public Continuation create(Object value, Continuation continuation) {
        return new PendingStockRefreshAction(this.viewModel, continuation);
    }

    /**
     * Copies itself for the given continuation and runs the body once, with Unit.INSTANCE as the result.
     */
    @Override public Object invoke(Object coroutineScope, Object continuation) {
        return ((PendingStockRefreshAction) this.create((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons value = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        // Start the load in the view model's own scope
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new PendingStockLoadCoroutine(this.viewModel, null));
        // Returns without waiting, so the caller never sees the load's outcome or any exception
        // thrown inside it.
        return Unit.INSTANCE;
    }
}
