package app.ui.compose;

/**
 * Coroutine body that runs the stored action once, unless skip was set at construction.
 */
public final class ConditionalInvoker extends N2.j_2 implements U2.e_2 {
    public final U2.a_2 action;
    public final boolean skip;

    /**
     * The flag is fixed per instance and create copies it, so every run decides the same way.
     */
    public ConditionalInvoker(boolean z, U2.a_2 action, L2.f_2 continuation) {
        super(2, continuation);
        this.skip = z;
        this.action = action;
    }

    @Override
    public final L2.f_2 create(Object obj, L2.f_2 continuation) {
        return new ConditionalInvoker(this.skip, this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConditionalInvoker) create((app.continuation.D_2) obj, (L2.f_2) obj2)).invokeSuspend(H2.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        A0.b_2.Q(obj);
        if (!this.skip) {
            this.action.invoke();
        }
        return H2.r_2.a;
    }
}
