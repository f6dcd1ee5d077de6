/*
 * Resume state for SellRepository.fetchDashboard, storing the repository and the latest resume
 * value before calling the method again with itself.
 */
package app.sell.repository;

public final class InvoiceListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final SellRepository this$0;

    public InvoiceListContinuation(SellRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // Flag the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        Object r = this.this$0.fetchDashboard(this);
        // Returning COROUTINE_SUSPENDED unwrapped tells the caller to wait; anything else is
        // returned inside a new H2.m_2.
        return r == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r : new H2.m_2(r);
    }
}
