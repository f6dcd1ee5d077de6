package app.ui.compose;

import com.bribelix.android.company.viewmodel.TeamMemberAddStockViewModel;

public final class TeamMemberStockSaveCoroutine extends N2.j_2 implements U2.e_2 {
    public final TeamMemberAddStockViewModel viewModel;
    public final String shopId;
    public final String shopName;

    public TeamMemberStockSaveCoroutine(TeamMemberAddStockViewModel teamMemberAddStockViewModel, String shopId, String shopName, L2.f_2 continuation) {
        // Arity 2 matches invoke, which takes a receiver and a continuation.
        super(2, continuation);
        this.viewModel = teamMemberAddStockViewModel;
        this.shopId = shopId;
        this.shopName = shopName;
    }

    @Override
    public final L2.f_2 create(Object obj, L2.f_2 continuation) {
        return new TeamMemberStockSaveCoroutine(this.viewModel, this.shopId, this.shopName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a fresh copy bound to the given continuation. The body has no
        // suspension point, so this always returns Unit.
        TeamMemberStockSaveCoroutine coroutine = (TeamMemberStockSaveCoroutine) create((app.continuation.D_2) obj, (L2.f_2) obj2);
        H2.r_2 unit = H2.r_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        A0.b_2.Q(obj);
        // Hands the captured shop id and name to the view model. Nothing here checks them, so
        // nulls pass through unchanged.
        this.viewModel.setShop(this.shopId, this.shopName);
        return H2.r_2.a;
    }
}
