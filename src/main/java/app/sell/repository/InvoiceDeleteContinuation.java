/*
 * Resume state for SellRepository.fetchWalletDistribution, which it calls again, with a null
 * argument, each time it is resumed.
 */
package app.sell.repository;

public final class InvoiceDeleteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final SellRepository this$0;

    public InvoiceDeleteContinuation(SellRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // Flag the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // The callee's result, including a suspension marker, is returned without wrapping.
        return this.this$0.fetchWalletDistribution(null, this);
    }
}
