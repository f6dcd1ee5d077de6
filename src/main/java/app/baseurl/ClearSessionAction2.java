/*
 * A DataStore edit block that removes the access token, refresh token, refresh time and secondary
 * token keys of TokenStore. All four removals happen in a single edit. create copies the block
 * onto the MutablePreferences being edited, invoke runs the copy right away, and nothing suspends.
 */
package app.baseurl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.MutablePreferences;

public final class ClearSessionAction2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    /**
     * Only create is shown calling this, and it passes an arity of 2: the preferences receiver
     * plus the continuation.
     */
    public ClearSessionAction2(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        final ClearSessionAction2 action = new ClearSessionAction2(2, continuation);
        // L$0 keeps the preferences for invokeSuspend, which casts them to MutablePreferences.
        action.L$0 = o;
        return action;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((ClearSessionAction2) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the resume value is a failure before any key is touched.
        ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        // Removing every token key together means the store never keeps a refresh token without
        // its access token.
        mutablePreferences.remove(TokenStore.accessTokenKey);
        mutablePreferences.remove(TokenStore.refreshTokenKey);
        mutablePreferences.remove(TokenStore.refreshTimeKey);
        mutablePreferences.remove(TokenStore.secondaryTokenKey);
        return Unit.INSTANCE;
    }
}
