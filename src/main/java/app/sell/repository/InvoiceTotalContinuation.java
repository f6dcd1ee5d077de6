/*
 * Resume state for SellRepository.withdrawMerchant; invokeSuspend stores the value and calls
 * withdrawMerchant with zero, null, zero and itself.
 */
package app.sell.repository;

public final class InvoiceTotalContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final SellRepository this$0;

    public InvoiceTotalContinuation(SellRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // Flag the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        Object r = this.this$0.withdrawMerchant(0, null, 0L, this);
        // Suspension is reported by returning the marker unchanged; other results are wrapped in a
        // new H2.m_2.
        return r == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r : new H2.m_2(r);
    }
}
