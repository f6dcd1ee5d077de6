/*
 * Starts three wallet loads for HomeCleaningWalletViewModel as a suspend lambda. create keeps the
 * scope it is given in L$0. invokeSuspend then launches three children into that scope: a
 * date-filter coroutine for $period, a HomeWalletRefreshJob and a HomeWalletSyncJob. All three use
 * CoroutineStart.DEFAULT, so they run concurrently; launch order does not fix the order in which
 * they finish. invokeSuspend returns Unit right after the three launch calls without waiting on
 * them.
 */
package app.sell.state;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.ui2.UiHelpers;
import com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HomeWalletLoadJob extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Scope passed to create; invokeSuspend launches into it, so cancelling that scope cancels the
     * three children.
     */
    public Object L$0;
    public final HomeCleaningWalletViewModel this$0;
    /**
     * Period string forwarded unchanged to the date-filter coroutine and to each instance made by
     * create.
     */
    public final String $period;

    public HomeWalletLoadJob(HomeCleaningWalletViewModel this$0, String str, Continuation completion)
    {
        super(2, completion);
        this.this$0 = this$0;
        this.$period = str;
    }

    @Override
    public final Continuation create(Object value, Continuation completion)
    {
        HomeWalletLoadJob $this$invokeSuspend$FF_Factory = new HomeWalletLoadJob(this$0, $period, completion);
        // Stores the value so the new instance launches into the caller's scope, not into a scope
        // of its own.
        $this$invokeSuspend$FF_Factory.L$0 = value;
        return $this$invokeSuspend$FF_Factory;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        // A p1 that is not a CoroutineScope fails here with ClassCastException.
        HomeWalletLoadJob $this$invokeSuspend$FF_Factory = (HomeWalletLoadJob)create((CoroutineScope)p1, (Continuation)p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        $this$invokeSuspend$FF_Factory.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        Object scope = L$0;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        HomeCleaningWalletViewModel vm=this$0;

        // The lambda ignores its scope argument and passes only the continuation to the
        // date-filter coroutine's invoke.
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> new HomeCleaningWalletDateFilterCoroutine(vm, $period).invoke(c));
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeWalletRefreshJob(vm, null));
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HomeWalletSyncJob(vm, null));

        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return unit;
    }
}
