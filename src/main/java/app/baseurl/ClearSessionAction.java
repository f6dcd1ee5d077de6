package app.baseurl;

import A0.b_2;
import H2.r_2;
import L2.f_2;
import M2.a_2;
import N2.j_2;
import U2.e_2;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Edit block that removes the access, refresh, refresh-time and secondary token keys together.
 */
public final class ClearSessionAction extends j_2 implements e_2 {
    public Object prefs;

    public ClearSessionAction(int arity, f_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final f_2 create(Object o, f_2 continuation) {
        final ClearSessionAction action = new ClearSessionAction(2, continuation);
        action.prefs = o;
        return action;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Each call builds a fresh instance holding its own prefs, so no two edits share state.
        return ((ClearSessionAction) create(o, (f_2) o2)).invokeSuspend(r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSuspended = a_2.COROUTINE_SUSPENDED;
        b_2.Q(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.prefs;
        // Removing a key that is absent is a no-op, so repeating this edit leaves the same result.
        mutablePreferences.remove(TokenStore.accessTokenKey);
        mutablePreferences.remove(TokenStore.refreshTokenKey);
        mutablePreferences.remove(TokenStore.refreshTimeKey);
        mutablePreferences.remove(TokenStore.secondaryTokenKey);
        return r_2.a;
    }
}
