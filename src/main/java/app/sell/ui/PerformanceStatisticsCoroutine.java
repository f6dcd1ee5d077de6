/*
 * Coroutine body that checks the error field of a PerformanceStatisticsUiState read through a
 * Compose State. Only when that field is non-null does it write a new value into the view model's
 * statsState flow. It has no suspension point, so it completes in one invokeSuspend step.
 */
package app.sell.ui;

import androidx.compose.runtime.State;

import com.bribelix.android.sell.viewmodel.PerformanceStatisticsViewModel;

import app.sell.state.PerformanceStatisticsUiState;

/**
 * Coroutine that clears the error in the statistics state once one is set.
 */
public final class PerformanceStatisticsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final State state;
    public final PerformanceStatisticsViewModel viewModel;

    public PerformanceStatisticsCoroutine(State state,
                                     PerformanceStatisticsViewModel viewModel,
                                     kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // A fresh instance per start, sharing the same state and view model.
        return new PerformanceStatisticsCoroutine(this.state, this.viewModel, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((PerformanceStatisticsCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendedState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The check reads the Compose State while the write targets the flow, so the two values
        // may differ if the flow changed after the state was last read.
        if (((PerformanceStatisticsUiState) this.state.getValue()).error != null) {
            kotlinx.coroutines.flow.MutableStateFlow statsFlow = this.viewModel.statsState;
            // The replacement is a copy of the flow's current value made with the listed literal
            // arguments and mask 63; when the error is null, the flow is not touched.
            statsFlow.setValue(
                PerformanceStatisticsUiState.copy(
                    (PerformanceStatisticsUiState) statsFlow.getValue(),
                    false, null, 0.0d, 0.0d, null, null, null, 63)
            );
        }
        return kotlin.Unit.INSTANCE;
    }
}
