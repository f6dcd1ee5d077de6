package app.baseurl;

import A0.b_2;
import H2.r_2;
import L2.f_2;
import M2.a_2;
import N2.j_2;
import U2.e_2;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Writes value under keyOwner's infoKey. keyOwner and value are carried into each copy made by
 * create.
 */
public final class SetBaseUrlKeyAction extends j_2 implements e_2 {
    public final AppConfigStore keyOwner;
    public final String value;
    public Object L$0;

    public SetBaseUrlKeyAction(AppConfigStore appConfigStore, String str, f_2 continuation) {
        super(2, continuation);
        this.keyOwner = appConfigStore;
        this.value = str;
    }

    @Override
    public final f_2 create(Object obj, f_2 continuation) {
        SetBaseUrlKeyAction setBaseUrlKeyAction = new SetBaseUrlKeyAction(this.keyOwner, this.value, continuation);
        setBaseUrlKeyAction.L$0 = obj;
        return setBaseUrlKeyAction;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((SetBaseUrlKeyAction) create(o, (f_2) o2)).invokeSuspend(r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSuspended = a_2.COROUTINE_SUSPENDED;
        b_2.Q(obj);
        ((MutablePreferences) this.L$0).set(this.keyOwner.infoKey, this.value);
        return r_2.a;
    }
}
