/*
 * A DataStore edit block that deletes four TokenStore entries in one edit: the access token,
 * refresh token, refresh time and secondary token. create binds a copy to the MutablePreferences
 * being edited, and invoke runs that copy immediately. No step suspends.
 */
package app.baseurl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.MutablePreferences;

public final class ClearSessionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object prefs;

    /**
     * arity is forwarded to SuspendLambda. create always passes 2, which is the preferences plus
     * the continuation.
     */
    public ClearSessionAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        final ClearSessionAction action = new ClearSessionAction(2, continuation);
        // The preferences object is stored on the new instance, where invokeSuspend casts it back
        // to MutablePreferences.
        action.prefs = o;
        return action;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((ClearSessionAction) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the block was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.prefs;
        // The four removals happen inside one edit, so they are stored together.
        mutablePreferences.remove(TokenStore.accessTokenKey);
        mutablePreferences.remove(TokenStore.refreshTokenKey);
        mutablePreferences.remove(TokenStore.refreshTimeKey);
        mutablePreferences.remove(TokenStore.secondaryTokenKey);
        return Unit.INSTANCE;
    }
}
