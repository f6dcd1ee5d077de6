/*
 * Coroutine body bound to a State that holds an InvoiceTitleUiState. Running it reads that state's
 * error field and completes in one invokeSuspend call without suspending.
 */
package app.sell.ui;

import androidx.compose.runtime.State;

import kotlin.ResultKt;
import app.sell.state.InvoiceTitleUiState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SubmitStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State stateHolder;

    public SubmitStateEffect(State state, Continuation continuation) {
        super(2, continuation);
        stateHolder = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance is made for each launch, sharing the same State but holding its own
        // continuation.
        return new SubmitStateEffect(stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend runs at once after create, and Unit is returned whatever it produces.
        SubmitStateEffect submitStateEffect = (SubmitStateEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        submitStateEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure result, it is rethrown here before the state
        // is read.
        ResultKt.throwOnFailure(obj);
        String str = ((InvoiceTitleUiState) stateHolder.getValue()).error;
        return Unit.INSTANCE;
    }
}
