/*
 * Continuation state for InvoiceTitleWrapper.fetchDefaultTitle. On resume it records the value,
 * sets the flag in label, and calls fetchDefaultTitle again, passing itself.
 */
package app.user.repository;

import app.invoice.InvoiceTitleWrapper;

public final class FetchDefaultTitleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final InvoiceTitleWrapper owner;

    public FetchDefaultTitleContinuation(InvoiceTitleWrapper titleWrapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = titleWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        Object fetchDefaultTitle = this.owner.fetchDefaultTitle(this);
        // Only a non-suspended result is wrapped in H2.m_2; the suspension marker passes through
        // so the caller also suspends.
        return fetchDefaultTitle == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? fetchDefaultTitle : new H2.m_2(fetchDefaultTitle);
    }
}
