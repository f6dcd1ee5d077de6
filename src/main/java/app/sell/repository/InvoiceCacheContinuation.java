/*
 * Resume state for SellRepository.distributeWallet, holding the repository and the latest value it
 * was resumed with.
 */
package app.sell.repository;

public final class InvoiceCacheContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final SellRepository this$0;

    public InvoiceCacheContinuation(SellRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // Flag the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters distributeWallet with null and zero arguments and this object as continuation,
        // returning whatever comes back unchanged.
        return this.this$0.distributeWallet(null, 0L, null, null, this);
    }
}
