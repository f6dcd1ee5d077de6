/*
 * Carries resume state for HomeCleaningStatementViewModel.fetchCart. On resume it stores the
 * result, marks label and calls fetchCart again with itself as the continuation.
 */
package app.sell.state;

import kotlin.coroutines.Continuation;
import com.bribelix.android.sell.viewmodel.HomeCleaningStatementViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeStatementContinuation extends ContinuationImpl
{
    public HomeCleaningStatementViewModel L$0;
    public Object result;
    public int label;
    public final HomeCleaningStatementViewModel this$0;

    public HomeStatementContinuation(HomeCleaningStatementViewModel this$0, Continuation completion)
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
        return HomeCleaningStatementViewModel.fetchCart(this$0, this);
    }
}
