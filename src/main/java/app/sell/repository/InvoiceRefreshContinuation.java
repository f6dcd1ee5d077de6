/*
 * Resume state for SellRepository.applyMerchantEnterprisePay, holding the repository in this$0 and
 * the latest resume value in L$0.
 */
package app.sell.repository;

public final class InvoiceRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final SellRepository this$0;

    public InvoiceRefreshContinuation(SellRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // Flag the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // The call gets two null arguments; a suspended marker is returned as is, any other result
        // inside a new H2.m_2.
        Object r = this.this$0.applyMerchantEnterprisePay(null, null, this);
        return r == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r : new H2.m_2(r);
    }
}
