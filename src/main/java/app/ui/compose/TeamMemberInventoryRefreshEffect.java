/*
 * A coroutine body that asks the team-member inventory view model to load its inventory each time
 * it runs. create binds a new copy of the captured view model to a fresh continuation, and invoke
 * builds that copy and runs invokeSuspend at once. The body never suspends, so it finishes before
 * invoke returns.
 */
package app.ui.compose;

import com.bribelix.android.company.viewmodel.TeamMemberInventoryViewModel;

public final class TeamMemberInventoryRefreshEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TeamMemberInventoryViewModel viewModel;

    public TeamMemberInventoryRefreshEffect(TeamMemberInventoryViewModel teamMemberInventoryViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = teamMemberInventoryViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new TeamMemberInventoryRefreshEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TeamMemberInventoryRefreshEffect) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Triggered every time this body runs, so each new launch of the effect repeats the load
        // request.
        this.viewModel.loadInventory();
        return kotlin.Unit.INSTANCE;
    }
}
