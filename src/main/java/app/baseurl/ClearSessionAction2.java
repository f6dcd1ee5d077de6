package app.baseurl;

import A0.b_2;
import H2.r_2;
import L2.f_2;
import M2.a_2;
import N2.j_2;
import U2.e_2;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Clears the same four TokenStore keys as ClearSessionAction, storing the preferences in L$0
 * instead.
 */
public final class ClearSessionAction2 extends j_2 implements e_2 {
    public Object L$0;

    public ClearSessionAction2(int arity, f_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final f_2 create(Object o, f_2 continuation) {
        final ClearSessionAction2 action = new ClearSessionAction2(2, continuation);
        action.L$0 = o;
        return action;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // create runs first, so every invocation works on its own copy bound to the given
        // preferences.
        return ((ClearSessionAction2) create(o, (f_2) o2)).invokeSuspend(r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSuspended = a_2.COROUTINE_SUSPENDED;
        b_2.Q(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        // Removing an absent key does nothing, so clearing an empty store succeeds.
        mutablePreferences.remove(TokenStore.accessTokenKey);
        mutablePreferences.remove(TokenStore.refreshTokenKey);
        mutablePreferences.remove(TokenStore.refreshTimeKey);
        mutablePreferences.remove(TokenStore.secondaryTokenKey);
        return r_2.a;
    }
}
