package app.ui.compose;

import androidx.compose.runtime.State;

import app.company.state.TeamSettlementUiState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that reads the captured state once and finishes without suspending.
 */
public final class StateValueCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final State $state;

    public StateValueCollector(State state, Continuation continuation) {
        super(2, continuation);
        this.$state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateValueCollector(this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be an kotlinx.coroutines.CoroutineScope or the cast throws; each call builds
        // a fresh instance through create and runs it.
        return ((StateValueCollector) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Fails if the current state value is null.
        ((TeamSettlementUiState) this.$state.getValue()).getClass();
        return Unit.INSTANCE;
    }
}
