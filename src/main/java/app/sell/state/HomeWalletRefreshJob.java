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

public final class HomeWalletRefreshJob extends LambdaContinuation implements ComposableFunction2
{
    public final HomeCleaningWalletViewModel this$0;

    public HomeWalletRefreshJob(HomeCleaningWalletViewModel this$0, Continuation completion)
    {
        super(2, completion);
        this.this$0 = this$0;
    }

    @Override
    public final Continuation create(Object value, Continuation completion)
    {
        // The scope value is ignored; only the view model carries over.
        return new HomeWalletRefreshJob(this$0, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        // The result of invokeSuspend is discarded and Unit always returned.
        HomeWalletRefreshJob $this$invokeSuspend$FF_Factory = (HomeWalletRefreshJob)create((CoroutineScope)p1, (Continuation)p2);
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
        HomeCleaningWalletViewModel $this$refreshBalance$iv = this$0;
        // Throws NullPointerException if this$0 is null, before anything is launched.
        $this$refreshBalance$iv.getClass();

        // Launches into the view model's own scope, not the caller's.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope($this$refreshBalance$iv), null, null, new LoadHomeCleaningBalance($this$refreshBalance$iv, null), 3);

        core.Unit unit = core.Unit.INSTANCE;
        return unit;
    }
}
