package app.sell.state;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.ui2.UiHelpers;
import androidx.lifecycle.ViewModelKt;
import com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Triggers a balance reload for HomeCleaningWalletViewModel as a suspend lambda. When run, it
 * launches a LoadHomeCleaningBalance load into the view model's own viewModelScope rather than
 * into the scope it was started in. That load is therefore not a child of this job, and cancelling
 * the caller's scope does not cancel it. invoke builds a fresh instance through create and runs
 * invokeSuspend once.
 */
public final class HomeWalletRefreshJob extends SuspendLambda implements Function2<Object, Object, Object>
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
        // The value argument is dropped because the body launches into the view model's scope
        // instead.
        return new HomeWalletRefreshJob(this$0, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        // Casts p1 to CoroutineScope and p2 to Continuation; other argument types throw
        // ClassCastException.
        HomeWalletRefreshJob $this$invokeSuspend$FF_Factory = (HomeWalletRefreshJob)create((CoroutineScope)p1, (Continuation)p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        $this$invokeSuspend$FF_Factory.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        HomeCleaningWalletViewModel $this$refreshBalance$iv = this$0;
        // Calling getClass() throws NullPointerException here if this$0 is null, before anything
        // is launched.
        $this$refreshBalance$iv.getClass();

        // Returns as soon as the load is launched; the Unit below does not mean the balance has
        // loaded.
        BuildersKt.launch(ViewModelKt.getViewModelScope($this$refreshBalance$iv), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> new LoadHomeCleaningBalance($this$refreshBalance$iv).load(c));

        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return unit;
    }
}
