package app.login.ui;

import androidx.compose.runtime.State;

import app.invoice.InvoiceTitleWrapper;
import app.login.ErrorInfo;
import app.login.SortState;
import toast.AppContext;

/* Shows an error toast when binding fails. */
public final class BindFailureCollector extends N2.j_2 implements U2.e_2 {
    public final State state;

    public BindFailureCollector(State state, L2.f_2 continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final L2.f_2 create(Object obj, L2.f_2 continuation) {
        // Each call builds a fresh instance that shares the same state object.
        return new BindFailureCollector(this.state, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((BindFailureCollector) create((app.continuation.D_2) p0, (L2.f_2) p1)).invokeSuspend(H2.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        M2.a_2 coroutinesingletons = M2.a_2.COROUTINE_SUSPENDED;
        A0.b_2.Q(obj);
        // The state is read once per run. Only ErrorInfo produces output, and every other value
        // returns without effect.
        SortState sortState = (SortState) this.state.getValue();
        if (sortState instanceof ErrorInfo) {
            InvoiceTitleWrapper.showError(AppContext.context, "绑定失败: " + ((ErrorInfo) sortState).message);
        }
        return H2.r_2.a;
    }
}
