/*
 * A coroutine body that reloads wallet distribution data by calling loadDistribution(null) on the
 * captured view model. create builds a fresh instance for the given continuation and invoke runs
 * its invokeSuspend with Unit immediately; nothing suspends, so the load starts before invoke
 * returns.
 */
package app.sell.ui;

import com.bribelix.android.sell.viewmodel.WalletDistributionViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WalletDistributionRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletDistributionViewModel viewModel;

    public WalletDistributionRefresh(WalletDistributionViewModel walletDistributionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = walletDistributionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WalletDistributionRefresh(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WalletDistributionRefresh refresh = (WalletDistributionRefresh) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resumed value is rethrown, so loadDistribution is skipped in
        // that case.
        ResultKt.throwOnFailure(obj);
        // Unlike WalletDistributionRefreshCheck, this runs with no condition, and null is its only
        // argument.
        this.viewModel.loadDistribution(null);
        return Unit.INSTANCE;
    }
}
