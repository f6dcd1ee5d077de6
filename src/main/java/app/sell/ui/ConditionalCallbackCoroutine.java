package app.sell.ui;

public final class ConditionalCallbackCoroutine extends N2.j_2 implements U2.e_2 {
    /**
     * Both flags are fixed when the coroutine is created. Later changes in the caller do not
     * affect a run that is already built.
     */
    public final boolean isInitialized;
    public final boolean isEnabled;
    public final U2.a_2 onAction;

    public ConditionalCallbackCoroutine(boolean isInitialized, boolean isEnabled,
                                     U2.a_2 onAction, L2.f_2 completion) {
        super(2, completion);
        this.isInitialized = isInitialized;
        this.isEnabled = isEnabled;
        this.onAction = onAction;
    }

    @Override
    public L2.f_2 create(Object value, L2.f_2 completion) {
        return new ConditionalCallbackCoroutine(this.isInitialized, this.isEnabled, this.onAction, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ConditionalCallbackCoroutine) create((app.continuation.D_2) p1, (L2.f_2) p2)).invokeSuspend(H2.r_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        M2.a_2 suspendedState = M2.a_2.COROUTINE_SUSPENDED;
        A0.b_2.Q(result);
        // The callback fires only when the coroutine is not yet initialized and is enabled. Any
        // other pair of flags does nothing.
        if (!this.isInitialized && this.isEnabled) {
            this.onAction.invoke();
        }
        return H2.r_2.a;
    }
}
