package app.ui.screens2;

import androidx.lifecycle.ViewModelKt;

import app.compose.ComposableFunction2;
import app.continuation.CoroutineLauncher;
import app.coroutine.Continuation;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.ui2.UiHelpers;
import app.workbench.LoadDataEffect;

import com.bribelix.android.main.viewmodel.WorkbenchViewModel;

import continuation.LambdaContinuation;

import core.Unit;

/**
 * Launches LoadDataEffect in the workbench view model's scope.
 */
public final class WorkbenchViewModelLoader extends LambdaContinuation implements ComposableFunction2 {
    public final WorkbenchViewModel viewModel;

    public WorkbenchViewModelLoader(WorkbenchViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WorkbenchViewModelLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs its body
        // straight away.
        return ((WorkbenchViewModelLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in on resume is rethrown before any work starts.
        UiHelpers.throwIfFailure(obj);
        // The effect runs in the view model's scope, so it outlives this lambda and ends when the
        // view model's scope is cancelled.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new LoadDataEffect(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
