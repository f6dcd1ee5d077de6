/*
 * Resume state for SellRepository.cancelMerchant; on resumption it stores the incoming value and
 * calls that method again.
 */
package app.sell.repository;

public final class InvoiceCancelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final SellRepository this$0;

    public InvoiceCancelContinuation(SellRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // Flag the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        Object r = this.this$0.cancelMerchant(null, this);
        // A COROUTINE_SUSPENDED marker passes through so the caller keeps waiting; other results
        // go back inside a new H2.m_2.
        return r == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r : new H2.m_2(r);
    }
}
