/*
 * Resume state for SellRepository.addBankCard; each resumption stores the value in L$0 and calls
 * addBankCard again with zero, null and itself.
 */
package app.sell.repository;

public final class InvoiceLookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final SellRepository this$0;

    public InvoiceLookupContinuation(SellRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // Flag the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        Object r = this.this$0.addBankCard(0, null, this);
        // Only a non-suspended result is wrapped in a new H2.m_2; the marker goes back unchanged.
        return r == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r : new H2.m_2(r);
    }
}
