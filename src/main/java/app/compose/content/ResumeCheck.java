package app.compose.content;

import H2.r_2;

import N2.j_2;

/**
 * Suspend lambda taking a file, an index and a continuation. It returns TRUE whatever the inputs.
 */
public final class ResumeCheck extends j_2 implements U2.f_2 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        IBestUploaderFile file = (IBestUploaderFile) obj;
        ((Number) obj2).intValue();
        // The file and index are ignored. A fresh instance runs the body.
        new ResumeCheck(3, (L2.f_2) obj3).invokeSuspend(r_2.a);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        A0.b_2.Q(obj);
        return Boolean.TRUE;
    }

    public ResumeCheck(int i, L2.f_2 continuation) {
        super(i, continuation);
    }
}
