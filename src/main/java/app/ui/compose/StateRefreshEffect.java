/*
 * Coroutine body that reads the current UserPermissionsUiState from a Compose State and, when its
 * submitSuccess flag is set, navigates one step up with the stored NavController. invoke builds a
 * fresh copy through create and runs invokeSuspend once with Unit.INSTANCE. The body never
 * suspends, so it finishes in that single call. It reads the state once per run, so a later change
 * of submitSuccess takes a new run to act on.
 */
package app.ui.compose;

import androidx.compose.runtime.State;

import app.company.state.UserPermissionsUiState;
import app.ui2.UiHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function2;

/** @noinspection NullableProblems*/
public final class StateRefreshEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavController scope;
    public final State state;

    public StateRefreshEffect(
            final NavController scope, final State state, final Continuation continuation
    ) {
        super(2, continuation);
        this.scope = scope;
        this.state = state;
    }

    @Override public Continuation create(Object value, Continuation continuation) {
        return new StateRefreshEffect(this.scope, this.state, continuation);
    }

    @Override public Object invoke(Object coroutineScope, Object continuation) {
        return ((StateRefreshEffect) this.create((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons value = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        // Throws ClassCastException if the State holds anything other than a
        // UserPermissionsUiState.
        UserPermissionsUiState permissionsUiState = (UserPermissionsUiState) this.state.getValue();
        if (permissionsUiState.submitSuccess) {
            this.scope.navigateUp();
        }
        return Unit.INSTANCE;
    }
}
