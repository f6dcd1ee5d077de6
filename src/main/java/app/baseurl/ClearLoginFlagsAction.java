package app.baseurl;

import A0.b_2;
import H2.r_2;
import L2.f_2;
import M2.a_2;
import N2.j_2;
import U2.e_2;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Removes the authenticated and login-redirect flags and leaves privacyKey untouched.
 */
public final class ClearLoginFlagsAction extends j_2 implements e_2 {
    public final SessionStore keys;
    public Object L$0;

    public ClearLoginFlagsAction(SessionStore sessionStore, f_2 continuation) {
        super(2, continuation);
        this.keys = sessionStore;
    }

    @Override
    public final f_2 create(Object value, f_2 completion) {
        final ClearLoginFlagsAction action = new ClearLoginFlagsAction(this.keys, completion);
        action.L$0 = value;
        return action;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((ClearLoginFlagsAction) create(o, (f_2) o2)).invokeSuspend(r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object objResult) {
        a_2 coroutineSuspended = a_2.COROUTINE_SUSPENDED;
        b_2.Q(objResult);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        // After this edit both keys read as absent rather than false.
        mutablePreferences.remove(this.keys.authKey);
        mutablePreferences.remove(this.keys.loginRedirectKey);
        return r_2.a;
    }
}
