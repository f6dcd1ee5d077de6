/*
 * Coroutine body that calls a stored callback if the captured add-address state shows that a save
 * succeeded or an entry was deleted. invoke builds a fresh copy through create and runs
 * invokeSuspend on it directly. That run completes without suspending and returns Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.State;

import app.company.state.AddAddressState;
import kotlin.coroutines.Continuation;
import app.ui2.UiHelpers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RefreshOnStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $onShow;
    public final State $state;

    public RefreshOnStateEffect(Function0 composeNodeFactory, State state, Continuation continuation) {
        // Arity 2 matches the two-argument invoke.
        super(2, continuation);
        this.$onShow = composeNodeFactory;
        this.$state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the callback, the state and the new continuation
        // carry over.
        return new RefreshOnStateEffect(this.$onShow, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A new instance per call keeps each run's continuation separate from this template
        // object.
        RefreshOnStateEffect effect = (RefreshOnStateEffect) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    // Runs the callback once the state reports a successful save or a deletion.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(obj);
        State state = this.$state;
        if (((AddAddressState) state.getValue()).success || ((AddAddressState) state.getValue()).deleted) {
            this.$onShow.invoke();
        }
        return Unit.INSTANCE;
    }
}
