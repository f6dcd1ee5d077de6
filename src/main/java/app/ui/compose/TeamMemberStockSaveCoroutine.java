/*
 * Runs, as a coroutine body, a single call that sets the shop id and name on a
 * TeamMemberAddStockViewModel. create copies the captured view model and strings into a new
 * instance bound to the given continuation. invoke builds that instance and runs its body at once.
 * The body rethrows any failure carried in the resumed result, then calls setShop and finishes
 * with Unit without suspending.
 */
package app.ui.compose;

import com.bribelix.android.company.viewmodel.TeamMemberAddStockViewModel;

public final class TeamMemberStockSaveCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TeamMemberAddStockViewModel viewModel;
    public final String shopId;
    public final String shopName;

    public TeamMemberStockSaveCoroutine(TeamMemberAddStockViewModel teamMemberAddStockViewModel, String shopId, String shopName, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = teamMemberAddStockViewModel;
        this.shopId = shopId;
        this.shopName = shopName;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new TeamMemberStockSaveCoroutine(this.viewModel, this.shopId, this.shopName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope only to match create's parameters; the body
        // does not use the scope.
        TeamMemberStockSaveCoroutine coroutine = (TeamMemberStockSaveCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.setShop(this.shopId, this.shopName);
        return kotlin.Unit.INSTANCE;
    }
}
