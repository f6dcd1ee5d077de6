/*
 * A DataStore edit block that removes the authentication flag and the navigate-to-login flag. It
 * uses the keys held by a SessionStore. create binds a fresh copy to the MutablePreferences being
 * edited, invoke runs that copy at once, and invokeSuspend finishes without suspending.
 */
package app.baseurl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.MutablePreferences;

public final class ClearLoginFlagsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionStore keys;
    public Object L$0;

    public ClearLoginFlagsAction(SessionStore sessionStore, Continuation continuation) {
        super(2, continuation);
        this.keys = sessionStore;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        final ClearLoginFlagsAction action = new ClearLoginFlagsAction(this.keys, completion);
        // The preferences go into the new copy's L$0, not into this one's. invokeSuspend reads
        // them from there.
        action.L$0 = value;
        return action;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((ClearLoginFlagsAction) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object objResult) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value the block was resumed with is a failure.
        ResultKt.throwOnFailure(objResult);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        // Both keys are removed in the same edit, so a reader sees either both flags or neither.
        mutablePreferences.remove(this.keys.authKey);
        mutablePreferences.remove(this.keys.loginRedirectKey);
        return Unit.INSTANCE;
    }
}
