/*
 * Resume state for SellRepository.fetchOrderSummary, keeping the repository and the most recent
 * value handed to invokeSuspend.
 */
package app.sell.repository;

public final class InvoiceCreateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final SellRepository this$0;

    public InvoiceCreateContinuation(SellRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // Flag the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // fetchOrderSummary is re-entered with three null arguments; a COROUTINE_SUSPENDED reply
        // is returned as is, while any other reply is wrapped in a new H2.m_2.
        Object r = this.this$0.fetchOrderSummary(null, null, null, this);
        return r == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r : new H2.m_2(r);
    }
}
