package app.ui.compose;

import app.continuation.CoroutineScope;
import app.coroutine.Continuation;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.ui2.UiHelpers;
import app.ui.function.ComposableFunction2;
import com.bribelix.android.company.viewmodel.ResignedEmployeeViewModel;
import continuation.LambdaContinuation;
import core.Unit;

/**
 * Effect body that asks the view model to load employees every time it runs, without checking what
 * is already loaded.
 */
public final class ResignedEmployeeLoadEffect extends LambdaContinuation implements ComposableFunction2 {
    public final ResignedEmployeeViewModel viewModel;

    public ResignedEmployeeLoadEffect(ResignedEmployeeViewModel model, Continuation completion) {
        super(2, completion);
        this.viewModel = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResignedEmployeeLoadEffect(viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResignedEmployeeLoadEffect effect = (ResignedEmployeeLoadEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        // This runs directly inside invokeSuspend, which never suspends here. invoke ignores its
        // result and returns Unit.
        viewModel.loadEmployees();
        return Unit.INSTANCE;
    }
}
