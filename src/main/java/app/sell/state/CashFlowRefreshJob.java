package app.sell.state;

import app.continuation.CoroutineScope;
import app.coroutine.Continuation;
import app.ui2.UiHelpers;
import com.bribelix.android.sell.viewmodel.CashFlowStatementViewModel;
import intrinsics.CoroutineSingletons;
import functions.ComposableFunction2;
import collections.EmptyList;
import flow.MutableStateFlow;
import continuation.LambdaContinuation;

public final class CashFlowRefreshJob extends LambdaContinuation implements ComposableFunction2
{
    public final CashFlowStatementViewModel this$0;

    public CashFlowRefreshJob(CashFlowStatementViewModel this$0, Continuation completion)
    {
        super(2, completion);
        this.this$0 = this$0;
    }

    @Override
    public final Continuation create(Object value, Continuation completion)
    {
        return new CashFlowRefreshJob(this$0, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        // The result of invokeSuspend is discarded and Unit always returned.
        CashFlowRefreshJob $this$invokeSuspend$FF_Factory = (CashFlowRefreshJob)create((CoroutineScope)p1, (Continuation)p2);
        core.Unit unit = core.Unit.INSTANCE;
        $this$invokeSuspend$FF_Factory.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        CashFlowStatementViewModel vm = this$0;
        MutableStateFlow state = vm.state;

        MutableStateFlow stateFlow = vm.state;

        // The first flag is published as true before the try block runs, so observers see it set
        // while work is pending.
        state.setValue(CashFlowStatementUiState.copy((CashFlowStatementUiState)state.getValue(), true, null, null, 6));

        try {
            MutableStateFlow state2 = stateFlow;
            // Success clears the flag and stores an empty list.
            state2.setValue(CashFlowStatementUiState.copy((CashFlowStatementUiState)stateFlow.getValue(), false, EmptyList.INSTANCE, null, 4));
        } catch (Exception e) {
            MutableStateFlow state2 = stateFlow;

            // Each branch re-reads the current value, so fields set by the first copy are kept.
            CashFlowStatementUiState value = (CashFlowStatementUiState)stateFlow.getValue();
            String message = e.getMessage();

            // A null exception message falls back to a fixed string, so this branch never stores a
            // null message.
            state2.setValue(CashFlowStatementUiState.copy(value, false, null, message == null ? "\u7f51\u7edc\u9519\u8bef" : message, 2));
        }


        core.Unit unit = core.Unit.INSTANCE;
        return unit;
    }
}
