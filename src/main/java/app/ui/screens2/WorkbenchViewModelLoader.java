/*
 * Coroutine body that starts LoadDataEffect as its own coroutine in the workbench view model's
 * scope and returns right away. invoke gets a fresh copy from create for the passed continuation
 * and runs it with Unit, so each call works on its own instance.
 */
package app.ui.screens2;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui2.UiHelpers;
import app.workbench.LoadDataEffect;

import com.bribelix.android.main.viewmodel.WorkbenchViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

/**
 * Launches LoadDataEffect in the workbench view model's scope.
 */
public final class WorkbenchViewModelLoader extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((WorkbenchViewModelLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        // Because the launch uses viewModelScope, the load outlives this body and is cancelled
        // when the view model is cleared; the empty context adds nothing, so the scope's own
        // context decides the thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadDataEffect(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
