package app.sell.repository;

public final class InvoiceSubmitContinuation extends N2.c_2 {
    public Object L$0;
    public int label;
    public final SellRepository this$0;

    public InvoiceSubmitContinuation(SellRepository repository, L2.f_2 completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // L$0 is set before fetchCapitalInfo runs, so the resumed result is already in place
        // during the re-entry.
        this.L$0 = result;
        // Flag the continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        Object r = this.this$0.fetchCapitalInfo(null, this);
        return r == M2.a_2.COROUTINE_SUSPENDED ? r : new H2.m_2(r);
    }
}
