/*
 * Resume state for SellRepository.deleteBankCard; each resumption saves the value and re-enters
 * deleteBankCard with a null argument and itself.
 */
package app.sell.repository;

public final class RepositoryFindContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public final SellRepository this$0;

    public RepositoryFindContinuation(SellRepository repository, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        // Flag the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        Object r = this.this$0.deleteBankCard(null, this);
        // The marker of a further suspension returns unwrapped; a finished result comes back in a
        // new H2.m_2.
        return r == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? r : new H2.m_2(r);
    }
}
