package app.baseurl;

import A0.b_2;
import H2.r_2;
import L2.f_2;
import M2.a_2;
import N2.j_2;
import U2.e_2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Saves token under the access key and userId under the refresh key, then stamps the refresh time.
 */
public final class SaveSessionAction extends j_2 implements e_2 {
    public final boolean clearOnLogout;
    public final String token;
    public final String userId;
    public Object L$0;

    public SaveSessionAction(String token, String userId, boolean clearOnLogout, f_2 continuation) {
        super(2, continuation);
        this.token = token;
        this.userId = userId;
        this.clearOnLogout = clearOnLogout;
    }

    @Override
    public final f_2 create(Object o, f_2 continuation) {
        final SaveSessionAction action = new SaveSessionAction(this.token, this.userId, this.clearOnLogout, continuation);
        action.L$0 = o;
        return action;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((SaveSessionAction) create(o, (f_2) o2)).invokeSuspend(r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object objResult) {
        a_2 coroutineSuspended = a_2.COROUTINE_SUSPENDED;
        b_2.Q(objResult);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        mutablePreferences.set(TokenStore.accessTokenKey, this.token);
        mutablePreferences.set(TokenStore.refreshTokenKey, this.userId);
        final Preferences.Key keyRefreshTimeKey = TokenStore.refreshTimeKey;
        // The time is read when the edit block runs, not when the action is constructed. It is
        // stored as epoch milliseconds boxed as Long.
        final long currentTimeMillis = System.currentTimeMillis();
        mutablePreferences.set(keyRefreshTimeKey, new Long(currentTimeMillis));
        // When true, the secondary token key is removed in the same edit. When false, any stored
        // value stays.
        if (this.clearOnLogout) {
            mutablePreferences.remove(TokenStore.secondaryTokenKey);
        }
        return r_2.a;
    }
}
