/*
 * Starts loading the team member stock list by launching TeamMemberAddStockLoad in the view
 * model's own scope. This coroutine only launches and then returns. The load is therefore tied to
 * the view model's lifetime rather than to the caller's scope, and it is cancelled when the view
 * model is cleared.
 */
package app.ui.compose;

import androidx.lifecycle.ViewModelKt;

import app.company.state.TeamMemberAddStockLoad;
import com.bribelix.android.company.viewmodel.TeamMemberAddStockListViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StockListLoad extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TeamMemberAddStockListViewModel $viewModel;

    public StockListLoad(TeamMemberAddStockListViewModel teamMemberAddStockListViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = teamMemberAddStockListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance bound to the same view model.
        return new StockListLoad(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StockListLoad lambda = (StockListLoad) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TeamMemberAddStockListViewModel teamMemberAddStockListViewModel = this.$viewModel;
        // Passes null for both arguments after the view model; the Job that launch returns is not
        // kept, so the load cannot be cancelled from here.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(teamMemberAddStockListViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TeamMemberAddStockLoad(teamMemberAddStockListViewModel, null, null));
        return Unit.INSTANCE;
    }
}
