/*
 * Coroutine body that starts a SalesmanDepositLoadTask for the given SalesmanDepositViewModel in
 * that view model's viewModelScope, then finishes at once. The coroutine machinery calls create to
 * bind a new instance to a completion and then runs invokeSuspend. The launched task belongs to
 * viewModelScope rather than to this coroutine, so it keeps running after this body returns, until
 * it ends or the view model is cleared.
 */
package app.sell.ui;

import androidx.lifecycle.ViewModel;

import app.sell.state.SalesmanDepositLoadTask;
import com.bribelix.android.sell.viewmodel.SalesmanDepositViewModel;

public final class SalesmanDepositLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SalesmanDepositViewModel viewModel;

    public SalesmanDepositLoadCoroutine(SalesmanDepositViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation completion) {
        // Ignores the first argument and copies only the view model, so every created instance
        // shares that view model under a new completion.
        return new SalesmanDepositLoadCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Every call builds a fresh instance through create and runs its body once; it always
        // returns kotlin.Unit.INSTANCE.
        SalesmanDepositLoadCoroutine coroutine = (SalesmanDepositLoadCoroutine)this.create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure. With the kotlin.Unit passed by invoke,
        // nothing is thrown.
        kotlin.ResultKt.throwOnFailure(result);

        SalesmanDepositViewModel sellViewModel = this.viewModel;
        // The task receives the view model, the fixed argument 1 and a null completion; launch
        // later binds it to a real completion.
        kotlin.jvm.functions.Function2 block = new SalesmanDepositLoadTask(sellViewModel, 1, null);
        ViewModel viewModel = sellViewModel;
        kotlinx.coroutines.CoroutineScope coroutineScope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
        // EmptyCoroutineContext adds nothing, so the task uses viewModelScope's own context.
        // CoroutineStart.DEFAULT schedules it at once, and launch returns without waiting.
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);

        return kotlin.Unit.INSTANCE;
    }
}
