/*
 * Resume state for InvoiceTitleWrapper.fetchTitlePair, holding the wrapper in this$0 and
 * re-entering the method with two null arguments and itself on each resume.
 */
package app.sell.repository;

import app.invoice.InvoiceTitleWrapper;

public final class RepositorySaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final InvoiceTitleWrapper this$0;

    public RepositorySaveContinuation(InvoiceTitleWrapper wrapper, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // Flag the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        Object r = this.this$0.fetchTitlePair(null, null, this);
        // Suspension is signalled by returning the marker unchanged; a finished result goes back
        // inside a new H2.m_2.
        return r == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r : new H2.m_2(r);
    }
}
