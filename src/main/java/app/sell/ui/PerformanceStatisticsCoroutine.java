package app.sell.ui;

import androidx.compose.runtime.State;

import com.bribelix.android.sell.viewmodel.PerformanceStatisticsViewModel;

import app.sell.state.PerformanceStatisticsUiState;

/**
 * Coroutine that clears the error in the statistics state once one is set.
 */
public final class PerformanceStatisticsCoroutine extends N2.j_2 implements U2.e_2 {
    public final State state;
    public final PerformanceStatisticsViewModel viewModel;

    public PerformanceStatisticsCoroutine(State state,
                                     PerformanceStatisticsViewModel viewModel,
                                     L2.f_2 completion) {
        super(2, completion);
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public L2.f_2 create(Object value, L2.f_2 completion) {
        return new PerformanceStatisticsCoroutine(this.state, this.viewModel, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((PerformanceStatisticsCoroutine) create((app.continuation.D_2) p1, (L2.f_2) p2)).invokeSuspend(H2.r_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        M2.a_2 suspendedState = M2.a_2.COROUTINE_SUSPENDED;
        A0.b_2.Q(result);
        // The check reads the Compose state passed in. The copy below starts from the view model's
        // current statsState value, which may be newer than that state.
        if (((PerformanceStatisticsUiState) this.state.getValue()).error != null) {
            i3.i0_2 statsFlow = this.viewModel.statsState;
            // Nothing is written while the observed error is null, so runs with no error leave
            // statsState alone.
            statsFlow.j(
                PerformanceStatisticsUiState.copy(
                    (PerformanceStatisticsUiState) statsFlow.getValue(),
                    false, null, 0.0d, 0.0d, null, null, null, 63)
            );
        }
        return H2.r_2.a;
    }
}
