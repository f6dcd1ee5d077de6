/*
 * A DataStore edit block that writes a session in one edit. It stores token under the access token
 * key, userId under the refresh token key, and the caller's timestamp under the refresh time key.
 * If clearOnLogout is set, it removes the secondary token key. create binds a copy to the
 * MutablePreferences being edited, and invoke runs that copy straight away.
 */
package app.baseurl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.MutablePreferences;

public final class SaveSessionAction2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean clearOnLogout;
    public final String token;
    /**
     * Stored verbatim under refreshTimeKey. No clock is read in this class, so a timestamp of 0 is
     * saved as 0.
     */
    public final long timestamp;
    public final String userId;
    public Object L$0;

    public SaveSessionAction2(String str, String str2, long j, boolean z, Continuation continuation) {
        super(2, continuation);
        this.token = str;
        this.userId = str2;
        this.timestamp = j;
        this.clearOnLogout = z;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        // All four captured values are carried over to the copy that runs the edit.
        final SaveSessionAction2 action = new SaveSessionAction2(this.token, this.userId, this.timestamp, this.clearOnLogout, continuation);
        action.L$0 = o;
        return action;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((SaveSessionAction2) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any write.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        mutablePreferences.set(TokenStore.accessTokenKey, this.token);
        mutablePreferences.set(TokenStore.refreshTokenKey, this.userId);
        mutablePreferences.set(TokenStore.refreshTimeKey, new Long(this.timestamp));
        if (this.clearOnLogout) {
            // Runs only when clearOnLogout is true. Otherwise the existing secondary token stays.
            mutablePreferences.remove(TokenStore.secondaryTokenKey);
        }
        return Unit.INSTANCE;
    }
}
