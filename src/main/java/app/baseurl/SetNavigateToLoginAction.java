package app.baseurl;

import A0.b_2;
import H2.r_2;
import L2.f_2;
import M2.a_2;
import N2.j_2;
import U2.e_2;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Edit block behind SessionStore.setNavigateToLogin that writes the login-redirect flag.
 */
public final class SetNavigateToLoginAction extends j_2 implements e_2 {
    public final boolean value;
    public final SessionStore keys;
    public Object L$0;

    public SetNavigateToLoginAction(SessionStore sessionStore, boolean z, f_2 continuation) {
        super(2, continuation);
        this.keys = sessionStore;
        this.value = z;
    }

    @Override
    public final f_2 create(Object obj, f_2 continuation) {
        // keys and value are copied into each instance, and only the preferences slot is set per
        // edit.
        SetNavigateToLoginAction setNavigateToLoginAction = new SetNavigateToLoginAction(this.keys, this.value, continuation);
        setNavigateToLoginAction.L$0 = obj;
        return setNavigateToLoginAction;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((SetNavigateToLoginAction) create(o, (f_2) o2)).invokeSuspend(r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSuspended = a_2.COROUTINE_SUSPENDED;
        b_2.Q(obj);
        ((MutablePreferences) this.L$0).set(this.keys.loginRedirectKey, Boolean.valueOf(this.value));
        return r_2.a;
    }
}
