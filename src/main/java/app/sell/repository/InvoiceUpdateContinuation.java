/*
 * Resume state for SellRepository.fetchUserSalesDetail, re-entering it with three null arguments
 * and itself on each resumption.
 */
package app.sell.repository;

public final class InvoiceUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final SellRepository this$0;

    public InvoiceUpdateContinuation(SellRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // Flag the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // Whatever fetchUserSalesDetail returns, suspension marker included, is handed back
        // without wrapping.
        return this.this$0.fetchUserSalesDetail(null, null, null, this);
    }
}
