/*
 * Resume state for SellRepository.applyDailySettlement; invokeSuspend saves the incoming value in
 * L$0 and re-enters the method, which takes only the continuation.
 */
package app.sell.repository;

public final class InvoiceFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final SellRepository this$0;

    public InvoiceFetchContinuation(SellRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // Flag the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        Object r = this.this$0.applyDailySettlement(this);
        // The suspension marker passes straight through; a finished result is returned wrapped in
        // a new H2.m_2.
        return r == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r : new H2.m_2(r);
    }
}
