/*
 * Refreshes CashFlowStatementViewModel's state as a suspend lambda. It first publishes a copy of
 * the current CashFlowStatementUiState with true as the flag argument. It then replaces that with
 * a copy that passes false and an empty list. If that second step throws, it clears the flag and
 * stores the exception message instead. invoke builds a fresh instance through create and runs
 * invokeSuspend once, returning Unit.
 */
package app.sell.state;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.ui2.UiHelpers;
import com.bribelix.android.sell.viewmodel.CashFlowStatementViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CashFlowRefreshJob extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * View model whose state flow each run reads and writes; create hands it to every new
     * instance.
     */
    public final CashFlowStatementViewModel this$0;

    public CashFlowRefreshJob(CashFlowStatementViewModel this$0, Continuation completion)
    {
        super(2, completion);
        this.this$0 = this$0;
    }

    @Override
    public final Continuation create(Object value, Continuation completion)
    {
        // The value argument is dropped because the body never uses a scope; each call yields a
        // new job for the same view model.
        return new CashFlowRefreshJob(this$0, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        // Casts p1 to CoroutineScope and p2 to Continuation, so other argument types fail with
        // ClassCastException.
        CashFlowRefreshJob $this$invokeSuspend$FF_Factory = (CashFlowRefreshJob)create((CoroutineScope)p1, (Continuation)p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        $this$invokeSuspend$FF_Factory.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Passes the resumed result to UiHelpers.throwIfFailure before any state is touched.
        UiHelpers.throwIfFailure(result);
        CashFlowStatementViewModel vm = this$0;
        MutableStateFlow state = vm.state;

        MutableStateFlow stateFlow = vm.state;

        // Published before the work below, so collectors see the flag set to true first.
        state.setValue(CashFlowStatementUiState.copy((CashFlowStatementUiState)state.getValue(), true, null, null, 6));

        try {
            MutableStateFlow state2 = stateFlow;
            // On success the flag returns to false and the list argument is EmptyList.INSTANCE.
            state2.setValue(CashFlowStatementUiState.copy((CashFlowStatementUiState)stateFlow.getValue(), false, EmptyList.INSTANCE, null, 4));
        } catch (Exception e) {
            MutableStateFlow state2 = stateFlow;

            CashFlowStatementUiState value = (CashFlowStatementUiState)stateFlow.getValue();
            String message = e.getMessage();

            // Uses a fixed fallback string when getMessage() is null, so the error argument here
            // is never null.
            state2.setValue(CashFlowStatementUiState.copy(value, false, null, message == null ? "\u7f51\u7edc\u9519\u8bef" : message, 2));
        }


        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return unit;
    }
}
