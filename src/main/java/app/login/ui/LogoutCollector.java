/*
 * Coroutine body that reacts to the current ToggleMode held in a Compose State. An EmptyState
 * value navigates the NavController to the "login" route. An ErrorMessage value shows an error
 * toast: a fixed account-cancellation failure prefix plus the message. Any other value is ignored.
 * create copies both captured references into a fresh instance bound to the new continuation, and
 * invoke runs that copy.
 */
package app.login.ui;

import androidx.compose.runtime.State;

import app.invoice.InvoiceTitleWrapper;
import app.login.ErrorMessage;
import app.login.ToggleMode;
import app.login.EmptyState;
import toast.AppContext;

/* Navigates to login after the account is cancelled, or shows the failure. */
public final class LogoutCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Used only on the EmptyState branch, to move to the login route.
     */
    public final androidx.navigation.NavController navController;
    public final State state;

    public LogoutCollector(androidx.navigation.NavController navController, State state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.navController = navController;
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LogoutCollector(this.navController, this.state, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((LogoutCollector) create((kotlinx.coroutines.CoroutineScope) p0, (kotlin.coroutines.Continuation) p1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutinesingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Read once per run; a later change is handled only if this body is launched again.
        ToggleMode toggleMode = (ToggleMode) this.state.getValue();
        if (toggleMode instanceof EmptyState) {
            this.navController.navigate("login", new com.mohamedrejeb.richeditor.model.a_2(9));
        } else if (toggleMode instanceof ErrorMessage) {
            InvoiceTitleWrapper.showError(AppContext.context, "注销失败: " + ((ErrorMessage) toggleMode).message);
        }
        return kotlin.Unit.INSTANCE;
    }
}
