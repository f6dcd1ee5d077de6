package app.ui.compose;

import com.bribelix.android.company.viewmodel.TeamMemberInventoryViewModel;

public final class TeamMemberInventoryRefreshEffect extends N2.j_2 implements U2.e_2 {
    public final TeamMemberInventoryViewModel viewModel;

    public TeamMemberInventoryRefreshEffect(TeamMemberInventoryViewModel teamMemberInventoryViewModel, L2.f_2 continuation) {
        super(2, continuation);
        this.viewModel = teamMemberInventoryViewModel;
    }

    @Override
    public final L2.f_2 create(Object value, L2.f_2 continuation) {
        // The value argument is ignored; the new instance shares the same view model.
        return new TeamMemberInventoryRefreshEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TeamMemberInventoryRefreshEffect) create((app.continuation.D_2) p1, (L2.f_2) p2)).invokeSuspend(H2.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        A0.b_2.Q(result);
        // Triggers one inventory load each time the effect runs. Nothing here waits for or checks
        // the result.
        this.viewModel.loadInventory();
        return H2.r_2.a;
    }
}
