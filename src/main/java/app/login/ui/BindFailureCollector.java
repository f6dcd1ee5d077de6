/*
 * Coroutine body that reads a Compose State once per run. If the value is an ErrorInfo, it shows
 * an error toast made of a fixed binding-failure prefix followed by the error's message. Any other
 * value is ignored.
 */
package app.login.ui;

import androidx.compose.runtime.State;

import app.invoice.InvoiceTitleWrapper;
import app.login.ErrorInfo;
import app.login.SortState;
import toast.AppContext;

/* Shows an error toast when binding fails. */
public final class BindFailureCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Read on each run; its value must be a SortState, or the cast in invokeSuspend throws
     * ClassCastException.
     */
    public final State state;

    public BindFailureCollector(State state, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke accepts.
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BindFailureCollector(this.state, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((BindFailureCollector) create((kotlinx.coroutines.CoroutineScope) p0, (kotlin.coroutines.Continuation) p1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutinesingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried by the resume value before the state is read.
        kotlin.ResultKt.throwOnFailure(obj);
        SortState sortState = (SortState) this.state.getValue();
        if (sortState instanceof ErrorInfo) {
            InvoiceTitleWrapper.showError(AppContext.context, "绑定失败: " + ((ErrorInfo) sortState).message);
        }
        return kotlin.Unit.INSTANCE;
    }
}
