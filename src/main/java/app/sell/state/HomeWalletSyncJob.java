package app.sell.state;

import app.continuation.CoroutineLauncher;
import app.continuation.CoroutineScope;
import app.coroutine.Continuation;
import app.ui2.UiHelpers;
import androidx.lifecycle.ViewModelKt;
import com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel;
import intrinsics.CoroutineSingletons;
import functions.ComposableFunction2;
import continuation.LambdaContinuation;

public final class HomeWalletSyncJob extends LambdaContinuation implements ComposableFunction2
{
    public final HomeCleaningWalletViewModel this$0;

    public HomeWalletSyncJob(HomeCleaningWalletViewModel this$0, Continuation completion)
    {
        super(2, completion);
        this.this$0 = this$0;
    }

    @Override
    public final Continuation create(Object value, Continuation completion)
    {
        // The scope value is ignored; only the view model carries over.
        return new HomeWalletSyncJob(this$0, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        // The result of invokeSuspend is discarded and Unit always returned.
        HomeWalletSyncJob $this$invokeSuspend$FF_Factory = (HomeWalletSyncJob)create((CoroutineScope)p1, (Continuation)p2);
        core.Unit unit = core.Unit.INSTANCE;
        $this$invokeSuspend$FF_Factory.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before any work, so a throw here prevents the launch.
        UiHelpers.throwIfFailure(result);
        HomeCleaningWalletViewModel $this$syncBalance$iv = this$0;
        // Throws NullPointerException if this$0 is null, before anything is launched.
        $this$syncBalance$iv.getClass();

        // Launches into the view model's own scope, not the caller's.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope($this$syncBalance$iv), null, null, new BalanceDetailLoadCoroutine($this$syncBalance$iv, null), 3);

        core.Unit unit = core.Unit.INSTANCE;
        return unit;
    }
}
