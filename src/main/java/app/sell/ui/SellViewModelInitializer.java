/*
 * Coroutine body that starts the sales screen's data loading in the view model's viewModelScope.
 * It launches the top ranking, sales management and team list loaders, calls loadData directly,
 * and then launches the battle report fetch. The four launches are separate jobs: only their start
 * order is fixed, not the order in which they finish. The block waits for none of them and returns
 * Unit once the last job is scheduled.
 */
package app.sell.ui;

import app.sell.state.FetchBattleReportTask;
import app.sell.state.LoadSalesManageTask;
import app.sell.state.TeamListLoader;
import app.sell.state.TopRankingLoader;

import com.bribelix.android.sell.viewmodel.SellViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SellViewModelInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SellViewModel viewModel;

    public SellViewModelInitializer(SellViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        SellViewModelInitializer sellViewModelInitializer = new SellViewModelInitializer(this.viewModel, continuation);
        return sellViewModelInitializer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke makes a new instance through create and runs its body straight away,
        // dropping its result in favour of Unit.
        SellViewModelInitializer sellViewModelInitializer = (SellViewModelInitializer) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sellViewModelInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SellViewModel viewModel = this.viewModel;
        // Throws NullPointerException here for a null view model, before any job is launched.
        viewModel.getClass();
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TopRankingLoader(viewModel, (Continuation) null));
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadSalesManageTask(viewModel, (Continuation) null));
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TeamListLoader(viewModel, (Continuation) null));
        // loadData is called synchronously between the launches. It runs after the first three
        // jobs are scheduled and before the battle report job is. Whether it runs before those
        // jobs actually start depends on the scope's dispatcher.
        viewModel.loadData();
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchBattleReportTask(viewModel, (Continuation) null));
        return Unit.INSTANCE;
    }
}
