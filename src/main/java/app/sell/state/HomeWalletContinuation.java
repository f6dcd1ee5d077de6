/*
 * Carries resume state for HomeCleaningWalletViewModel.loadBalance. On resume it stores the
 * result, marks label and re-enters loadBalance with null and itself as the continuation.
 */
package app.sell.state;

import kotlin.coroutines.Continuation;
import com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeWalletContinuation extends ContinuationImpl
{
    public HomeCleaningWalletViewModel L$0;
    public Object result;
    public int label;
    public final HomeCleaningWalletViewModel this$0;

    public HomeWalletContinuation(HomeCleaningWalletViewModel this$0, Continuation completion)
    {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Setting bit 0x80000000 makes label negative while leaving its lower bits unchanged.
        label |= 0x80000000;
        return HomeCleaningWalletViewModel.loadBalance(this$0, null, this);
    }
}
