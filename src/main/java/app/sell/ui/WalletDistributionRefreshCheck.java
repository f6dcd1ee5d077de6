/*
 * A coroutine body that, when its captured shouldRefresh flag is true, reloads the wallet
 * distribution data and then reads a needs_refresh value from the saved state of the navigation's
 * current back stack entry. It captures the flag, the view model and a NavController; create
 * copies all three into a new instance for each continuation, and invoke runs invokeSuspend with
 * Unit at once. When the flag is false the run does nothing.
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

public final class WalletDistributionRefreshCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean shouldRefresh;
    public final WalletDistributionViewModel viewModel;
    public final androidx.navigation.NavController navController;

    public WalletDistributionRefreshCheck(boolean z, WalletDistributionViewModel walletDistributionViewModel, androidx.navigation.NavController navController, Continuation continuation) {
        super(2, continuation);
        this.shouldRefresh = z;
        this.viewModel = walletDistributionViewModel;
        this.navController = navController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WalletDistributionRefreshCheck(this.shouldRefresh, this.viewModel, this.navController, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WalletDistributionRefreshCheck check = (WalletDistributionRefreshCheck) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        check.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.shouldRefresh) {
            // Loading happens before the back stack lookup, so it runs even when no entry is
            // current.
            this.viewModel.loadDistribution(null);
            androidx.navigation.NavBackStackEntry entry = this.navController.getCurrentBackStackEntry();
            // With no current back stack entry the handle is null and the lookup below is skipped.
            androidx.lifecycle.SavedStateHandle handle = entry != null ? entry.getSavedStateHandle() : null;
            if (handle != null) {
                // get returns null when the key is absent, while a stored value that is not a
                // Boolean makes this cast throw ClassCastException.
                Boolean needsRefresh = (Boolean) handle.get("needs_refresh");
            }
        }
        return Unit.INSTANCE;
    }
}
