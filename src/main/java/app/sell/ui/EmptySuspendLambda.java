package app.sell.ui;

/**
 * A suspend block with no effect beyond A0.b_2.Q. It always returns unit.
 */
public final class EmptySuspendLambda extends N2.j_2 implements U2.e_2 {
    public EmptySuspendLambda(int arity, L2.f_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final L2.f_2 create(Object obj, L2.f_2 continuation) {
        // Copies are always created with arity 2, whatever arity the original instance was given.
        return new EmptySuspendLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptySuspendLambda) create((app.continuation.D_2) obj, (L2.f_2) obj2)).invokeSuspend(H2.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A0.b_2.Q(obj);
        return H2.r_2.a;
    }
}
