/*
 * Carries resume state for OperatingStatementsViewModel.fetchProducts. On resume it stores the
 * result, marks label and re-enters fetchProducts with null and itself as the continuation.
 */
package app.sell.state;

import kotlin.coroutines.Continuation;
import com.bribelix.android.sell.viewmodel.OperatingStatementsViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OperatingSummaryContinuation extends ContinuationImpl
{
    public OperatingStatementsViewModel L$0;
    public Object result;
    public int label;
    public final OperatingStatementsViewModel this$0;

    public OperatingSummaryContinuation(OperatingStatementsViewModel this$0, Continuation completion)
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
        return OperatingStatementsViewModel.fetchProducts(this$0, null, this);
    }
}
