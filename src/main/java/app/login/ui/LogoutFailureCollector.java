package app.login.ui;

import androidx.compose.runtime.State;

import app.invoice.InvoiceTitleWrapper;
import app.login.ErrorEffect;
import app.login.HideState;
import app.login.VisibilityState;
import toast.AppContext;

/* Navigates to login after logging out, or shows the failure. */
public final class LogoutFailureCollector extends N2.j_2 implements U2.e_2 {
    public final s0.D_2 navController;
    public final State state;

    public LogoutFailureCollector(s0.D_2 navController, State state, L2.f_2 continuation) {
        super(2, continuation);
        this.navController = navController;
        this.state = state;
    }

    @Override
    public final L2.f_2 create(Object obj, L2.f_2 continuation) {
        // Each call builds a fresh instance that shares the same navController and state.
        return new LogoutFailureCollector(this.navController, this.state, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((LogoutFailureCollector) create((app.continuation.D_2) p0, (L2.f_2) p1)).invokeSuspend(H2.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        M2.a_2 coroutinesingletons = M2.a_2.COROUTINE_SUSPENDED;
        A0.b_2.Q(obj);
        // The state is read once per run. HideState navigates and ErrorEffect shows a toast. Any
        // other value does nothing.
        VisibilityState visibilityState = (VisibilityState) this.state.getValue();
        if (visibilityState instanceof HideState) {
            // The destination route is the literal string "login", so it must match the route
            // registered with navController.
            this.navController.n("login", new com.mohamedrejeb.richeditor.model.a_2(10));
        } else if (visibilityState instanceof ErrorEffect) {
            InvoiceTitleWrapper.showError(AppContext.context, "退出登录失败: " + ((ErrorEffect) visibilityState).message);
        }
        return H2.r_2.a;
    }
}
