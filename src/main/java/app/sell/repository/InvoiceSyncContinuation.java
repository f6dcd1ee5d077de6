/*
 * Resume state for SellRepository.sendMerchantNotice, which is called again with two null
 * arguments and this object each time invokeSuspend runs.
 */
package app.sell.repository;

public final class InvoiceSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final SellRepository this$0;

    public InvoiceSyncContinuation(SellRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // Flag the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        Object r = this.this$0.sendMerchantNotice(null, null, this);
        // The COROUTINE_SUSPENDED marker goes back unwrapped; any completed result is returned in
        // a new H2.m_2.
        return r == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r : new H2.m_2(r);
    }
}
