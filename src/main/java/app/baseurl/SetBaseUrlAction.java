package app.baseurl;

import A0.b_2;
import H2.r_2;
import L2.f_2;
import M2.a_2;
import N2.j_2;
import U2.e_2;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Writes baseUrl under TokenStore.secondaryTokenKey, the same key the save actions remove when
 * clearOnLogout is true.
 */
public final class SetBaseUrlAction extends j_2 implements e_2 {
    public final String baseUrl;
    public Object prefs;

    public SetBaseUrlAction(String baseUrl, f_2 continuation) {
        super(2, continuation);
        this.baseUrl = baseUrl;
    }

    @Override
    public final f_2 create(Object value, f_2 completion) {
        // baseUrl is carried into each copy, because only prefs differs between edits.
        final SetBaseUrlAction action = new SetBaseUrlAction(baseUrl, completion);
        action.prefs = value;
        return action;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((SetBaseUrlAction) create(o, (f_2) o2)).invokeSuspend(r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object objResult) {
        a_2 coroutineSuspended = a_2.COROUTINE_SUSPENDED;
        b_2.Q(objResult);
        ((MutablePreferences) this.prefs).set(TokenStore.secondaryTokenKey, this.baseUrl);
        return r_2.a;

    }
}
