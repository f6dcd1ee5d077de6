/*
 * Continuation state for InvoiceTitleWrapper.fetchAll: it stores the resume value, flags label,
 * and calls fetchAll again with itself as the continuation.
 */
package app.user.repository;

import app.invoice.InvoiceTitleWrapper;

public final class FetchAllContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final InvoiceTitleWrapper owner;

    public FetchAllContinuation(InvoiceTitleWrapper invoiceTitleWrapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = invoiceTitleWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        Object fetchAll = this.owner.fetchAll(this);
        // The suspension marker is returned as is; a finished result is wrapped in H2.m_2 before
        // returning.
        return fetchAll == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? fetchAll : new H2.m_2(fetchAll);
    }
}
