/*
 * Coroutine body that handles the logout outcome held in a Compose State as a VisibilityState. A
 * HideState value navigates the NavController to the "login" route. An ErrorEffect value shows an
 * error toast: a fixed logout-failure prefix followed by the effect's message. Any other value
 * falls through both checks and returns Unit with no effect. create rebuilds the body with the
 * same controller and state for each new continuation.
 */
package app.login.ui;

import androidx.compose.runtime.State;

import app.invoice.InvoiceTitleWrapper;
import app.login.ErrorEffect;
import app.login.HideState;
import app.login.VisibilityState;
import toast.AppContext;

/* Navigates to login after logging out, or shows the failure. */
public final class LogoutFailureCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Touched only when the state holds a HideState.
     */
    public final androidx.navigation.NavController navController;
    public final State state;

    public LogoutFailureCollector(androidx.navigation.NavController navController, State state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.navController = navController;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LogoutFailureCollector(this.navController, this.state, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((LogoutFailureCollector) create((kotlinx.coroutines.CoroutineScope) p0, (kotlin.coroutines.Continuation) p1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutinesingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The cast needs a VisibilityState value; the value is read once, when the body runs, not
        // observed.
        VisibilityState visibilityState = (VisibilityState) this.state.getValue();
        if (visibilityState instanceof HideState) {
            this.navController.navigate("login", new com.mohamedrejeb.richeditor.model.a_2(10));
        } else if (visibilityState instanceof ErrorEffect) {
            InvoiceTitleWrapper.showError(AppContext.context, "退出登录失败: " + ((ErrorEffect) visibilityState).message);
        }
        return kotlin.Unit.INSTANCE;
    }
}
