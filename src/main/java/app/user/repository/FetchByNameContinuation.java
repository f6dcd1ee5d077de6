package app.user.repository;

import app.invoice.InvoiceTitleWrapper;

/**
 * Continuation for fetchByName. On resume it calls that method again, which reads result and label
 * to continue where it left off.
 */
public final class FetchByNameContinuation extends N2.c_2 {
    public Object result;
    public int label;
    public final InvoiceTitleWrapper owner;

    public FetchByNameContinuation(InvoiceTitleWrapper invoiceTitleWrapper, L2.f_2 continuation) {
        super(continuation);
        this.owner = invoiceTitleWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        Object fetchByName = this.owner.fetchByName(null, this);
        // A suspension marker is returned as is. Any other result is wrapped in a new H2.m_2.
        return fetchByName == M2.a_2.COROUTINE_SUSPENDED ? fetchByName : new H2.m_2(fetchByName);
    }
}
