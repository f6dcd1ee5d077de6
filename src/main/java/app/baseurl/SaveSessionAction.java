/*
 * A DataStore edit block that saves a session in one edit. It writes token under the access token
 * key and userId under the refresh token key. It stamps the refresh time key with the current
 * clock time. If clearOnLogout is set, it also removes the secondary token key. create binds a
 * copy to the MutablePreferences being edited, and invoke runs that copy at once.
 */
package app.baseurl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SaveSessionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * When true, the secondary token entry is deleted in the same edit as the new session. When
     * false, it is left untouched.
     */
    public final boolean clearOnLogout;
    public final String token;
    public final String userId;
    public Object L$0;

    public SaveSessionAction(String token, String userId, boolean clearOnLogout, Continuation continuation) {
        super(2, continuation);
        this.token = token;
        this.userId = userId;
        this.clearOnLogout = clearOnLogout;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        // The copy takes all three captured values, so every run writes the same token, userId and
        // flag.
        final SaveSessionAction action = new SaveSessionAction(this.token, this.userId, this.clearOnLogout, continuation);
        action.L$0 = o;
        return action;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((SaveSessionAction) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object objResult) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws on a failed resume value before anything is written.
        ResultKt.throwOnFailure(objResult);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        mutablePreferences.set(TokenStore.accessTokenKey, this.token);
        // The refreshTokenKey entry is given the value of userId.
        mutablePreferences.set(TokenStore.refreshTokenKey, this.userId);
        final Preferences.Key keyRefreshTimeKey = TokenStore.refreshTimeKey;
        // The clock is read when the block runs, not when the action is built, so a delayed edit
        // records the later time.
        final long currentTimeMillis = System.currentTimeMillis();
        // The millisecond count is boxed to a Long so it can be stored under the long-valued key.
        mutablePreferences.set(keyRefreshTimeKey, new Long(currentTimeMillis));
        if (this.clearOnLogout) {
            mutablePreferences.remove(TokenStore.secondaryTokenKey);
        }
        return Unit.INSTANCE;
    }
}
