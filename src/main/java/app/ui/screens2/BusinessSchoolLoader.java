/*
 * Runs as a coroutine body whose only job is to start FetchEduTokenEffect as a separate coroutine
 * in the view model's scope and then finish without waiting for it. invoke asks create for a fresh
 * copy bound to the given continuation, then runs that copy's invokeSuspend with Unit.
 */
package app.ui.screens2;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui2.UiHelpers;
import app.workbench.FetchEduTokenEffect;

import com.bribelix.android.main.viewmodel.BusinessSchoolViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

/**
 * Launches FetchEduTokenEffect in the business school view model's scope.
 */
public final class BusinessSchoolLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BusinessSchoolViewModel viewModel;

    public BusinessSchoolLoader(BusinessSchoolViewModel viewModel, Continuation completion) {
        // Arity 2 matches the Function2 interface: a receiver and a continuation.
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BusinessSchoolLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BusinessSchoolLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        // The effect lives in viewModelScope, not in this coroutine, so it keeps running after
        // this body returns and is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchEduTokenEffect(this.viewModel, null));
        return Unit.INSTANCE;
    }
}
