package app.baseurl;

import A0.b_2;
import H2.r_2;
import L2.f_2;
import M2.a_2;
import N2.j_2;
import U2.e_2;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Same writes as SaveSessionAction, but the refresh time comes from the caller rather than the
 * clock.
 */
public final class SaveSessionAction2 extends j_2 implements e_2 {
    public final boolean clearOnLogout;
    public final String token;
    public final long timestamp;
    public final String userId;
    public Object L$0;

    public SaveSessionAction2(String str, String str2, long j, boolean z, f_2 continuation) {
        super(2, continuation);
        this.token = str;
        this.userId = str2;
        this.timestamp = j;
        this.clearOnLogout = z;
    }

    @Override
    public final f_2 create(Object o, f_2 continuation) {
        final SaveSessionAction2 action = new SaveSessionAction2(this.token, this.userId, this.timestamp, this.clearOnLogout, continuation);
        action.L$0 = o;
        return action;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((SaveSessionAction2) create(o, (f_2) o2)).invokeSuspend(r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSuspended = a_2.COROUTINE_SUSPENDED;
        b_2.Q(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        mutablePreferences.set(TokenStore.accessTokenKey, this.token);
        mutablePreferences.set(TokenStore.refreshTokenKey, this.userId);
        // The caller's timestamp is stored as given, so a previously saved time can be written
        // back exactly.
        mutablePreferences.set(TokenStore.refreshTimeKey, new Long(this.timestamp));
        // The secondary token key is dropped only when clearOnLogout is true, within the same
        // edit.
        if (this.clearOnLogout) {
            mutablePreferences.remove(TokenStore.secondaryTokenKey);
        }
        return r_2.a;
    }
}
