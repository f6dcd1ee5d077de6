/*
 * Passes a member id and a product id to the team-member add-stock view model when the effect
 * runs. Unlike the other effects here, it has no condition: every run calls setShop with the ids
 * captured at construction. Because create copies those ids unchanged, restarting the effect
 * repeats the same call.
 */
package app.ui.compose;

import com.bribelix.android.company.viewmodel.TeamMemberAddStockViewModel;
import app.ui2.UiHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TeamStockAddEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TeamMemberAddStockViewModel $viewModel;
    public final String $memberId;
    public final String $productId;

    public TeamStockAddEffect(TeamMemberAddStockViewModel teamMemberAddStockViewModel, String memberId, String productId, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = teamMemberAddStockViewModel;
        this.$memberId = memberId;
        this.$productId = productId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TeamStockAddEffect(this.$viewModel, this.$memberId, this.$productId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        TeamStockAddEffect teamStockAddEffect = (TeamStockAddEffect) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        teamStockAddEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        // The ids are forwarded exactly as captured; nothing here checks them for null or empty
        // values.
        this.$viewModel.setShop(this.$memberId, this.$productId);
        return Unit.INSTANCE;
    }
}
