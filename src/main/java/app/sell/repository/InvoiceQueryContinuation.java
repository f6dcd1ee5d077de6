/*
 * Resume state for SellRepository.fetchTeamUserDailyReport, re-entering it with three null
 * arguments and itself whenever invokeSuspend runs.
 */
package app.sell.repository;

public final class InvoiceQueryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final SellRepository this$0;

    public InvoiceQueryContinuation(SellRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // Flag the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // No wrapping here: the callee's result, suspended or finished, is returned as it is.
        return this.this$0.fetchTeamUserDailyReport(null, null, null, this);
    }
}
