/*
 * Three-argument suspend lambda that always answers Boolean.TRUE. invoke checks the types of the
 * first two arguments, runs the body of a fresh instance synchronously on the given continuation,
 * then returns TRUE whatever that body produced.
 */
package app.compose.content;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResumeCheck extends SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        IBestUploaderFile file = (IBestUploaderFile) obj;
        ((Number) obj2).intValue();
        new ResumeCheck(3, (kotlin.coroutines.Continuation) obj3).invokeSuspend(Unit.INSTANCE);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, so TRUE is returned only for a successful
        // resume.
        kotlin.ResultKt.throwOnFailure(obj);
        return Boolean.TRUE;
    }

    public ResumeCheck(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }
}
