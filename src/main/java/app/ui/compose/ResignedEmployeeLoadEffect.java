/*
 * Calls ResignedEmployeeViewModel.loadEmployees once each time this coroutine body is launched. It
 * captures only the view model. create copies it into a new instance, and invoke runs
 * invokeSuspend immediately.
 */
package app.ui.compose;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui2.UiHelpers;
import kotlin.jvm.functions.Function2;
import com.bribelix.android.company.viewmodel.ResignedEmployeeViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ResignedEmployeeLoadEffect extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // Nothing here checks for existing data, so every run asks for a load.
        // StockInventoryInitEffect, by contrast, first checks for an empty list.
        viewModel.loadEmployees();
        return Unit.INSTANCE;
    }
}
