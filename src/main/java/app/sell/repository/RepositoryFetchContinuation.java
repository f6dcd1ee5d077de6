/*
 * Resume state for InvoiceTitleWrapper.createInvoiceTitle; the wrapper sits in this$0 and the
 * latest resume value in L$0 before the method is called again.
 */
package app.sell.repository;

import app.invoice.InvoiceTitleWrapper;

public final class RepositoryFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final InvoiceTitleWrapper this$0;

    public RepositoryFetchContinuation(InvoiceTitleWrapper wrapper, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // Flag the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        Object r = this.this$0.createInvoiceTitle(null, this);
        // COROUTINE_SUSPENDED is returned as is so the caller waits; a completed result is wrapped
        // in a new H2.m_2.
        return r == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r : new H2.m_2(r);
    }
}
