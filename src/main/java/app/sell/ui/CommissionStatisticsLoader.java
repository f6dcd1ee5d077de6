package app.sell.ui;

import app.sell.state.LoadCommissionStatisticsTask;
import com.bribelix.android.sell.viewmodel.CommissionStatisticsViewModel;

/**
 * This suspend block starts commission statistics loading. create builds a fresh instance for each
 * continuation, so every run has its own state.
 */
public final class CommissionStatisticsLoader extends N2.j_2 implements U2.e_2 {
    public final CommissionStatisticsViewModel viewModel;

    public CommissionStatisticsLoader(CommissionStatisticsViewModel commissionStatisticsViewModel, L2.f_2 continuation) {
        super(2, continuation);
        this.viewModel = commissionStatisticsViewModel;
    }

    @Override
    public final L2.f_2 create(Object obj, L2.f_2 continuation) {
        return new CommissionStatisticsLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CommissionStatisticsLoader) create((app.continuation.D_2) obj, (L2.f_2) obj2)).invokeSuspend(H2.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A0.b_2.Q(obj);
        final CommissionStatisticsViewModel commissionStatisticsViewModel = viewModel;
        // Hands a new LoadCommissionStatisticsTask for this view model to app.continuation.F_2.t.
        // Nothing here reads the task's result; the block returns unit.
        app.continuation.F_2.t(
            androidx.lifecycle.U_2.k(commissionStatisticsViewModel),
            null,
            null,
            new LoadCommissionStatisticsTask(commissionStatisticsViewModel, null),
            3
        );
        return H2.r_2.a;
    }
}
