package app.baseurl;

import A0.b_2;
import H2.r_2;
import L2.f_2;
import M2.a_2;
import N2.j_2;
import U2.e_2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * Writes baseUrl under "selected_main_base_url", a different key from the one SetBaseUrlAction
 * uses.
 */
public final class SetBaseUrlAction2 extends j_2 implements e_2 {
    public final String baseUrl;
    public Object L$0;

    public SetBaseUrlAction2(String str, f_2 continuation) {
        super(2, continuation);
        this.baseUrl = str;
    }

    @Override
    public final f_2 create(Object o, f_2 continuation) {
        // baseUrl is carried into each copy, so every edit writes the URL given at construction.
        final SetBaseUrlAction2 action = new SetBaseUrlAction2(this.baseUrl, continuation);
        action.L$0 = o;
        return action;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((SetBaseUrlAction2) create(o, (f_2) o2)).invokeSuspend(r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSuspended = a_2.COROUTINE_SUSPENDED;
        b_2.Q(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        // Keys are compared by name, so this key built on each run matches any other string key
        // with the same name.
        mutablePreferences.set(PreferencesKeys.stringKey("selected_main_base_url"), this.baseUrl);
        return r_2.a;
    }
}
