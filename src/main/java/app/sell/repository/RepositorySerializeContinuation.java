/*
 * Resume state for InvoiceTitleWrapper.deleteInvoiceTitle, whose result is typed Serializable;
 * each resume stores the value and calls the method again with a null argument and itself.
 */
package app.sell.repository;

import app.invoice.InvoiceTitleWrapper;
import java.io.Serializable;

public final class RepositorySerializeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final InvoiceTitleWrapper this$0;

    public RepositorySerializeContinuation(InvoiceTitleWrapper wrapper, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // Flag the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        Serializable serializable = this.this$0.deleteInvoiceTitle(null, this);
        // The reference check against COROUTINE_SUSPENDED compiles on the Serializable type
        // because enum constants are Serializable; the marker returns as is, other results go in a
        // new H2.m_2.
        return serializable == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? serializable : new H2.m_2(serializable);
    }
}
