package app.baseurl;

import A0.b_2;
import H2.r_2;
import L2.f_2;
import M2.a_2;
import N2.j_2;
import U2.e_2;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Writes value under privacyKey. The other two flags are left as they are.
 */
public final class SetPrivacyAgreedAction extends j_2 implements e_2 {
    public final boolean value;
    public final SessionStore keys;
    public Object L$0;

    public SetPrivacyAgreedAction(SessionStore sessionStore, boolean z, f_2 continuation) {
        super(2, continuation);
        this.keys = sessionStore;
        this.value = z;
    }

    @Override
    public final f_2 create(Object obj, f_2 continuation) {
        // keys and value travel into each copy, so every edit writes the flag given at
        // construction.
        SetPrivacyAgreedAction setPrivacyAgreedAction = new SetPrivacyAgreedAction(this.keys, this.value, continuation);
        setPrivacyAgreedAction.L$0 = obj;
        return setPrivacyAgreedAction;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((SetPrivacyAgreedAction) create(o, (f_2) o2)).invokeSuspend(r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSuspended = a_2.COROUTINE_SUSPENDED;
        b_2.Q(obj);
        ((MutablePreferences) this.L$0).set(this.keys.privacyKey, Boolean.valueOf(this.value));
        return r_2.a;
    }
}
