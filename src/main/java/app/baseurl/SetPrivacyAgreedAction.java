/*
 * A DataStore edit block that writes one boolean under the SessionStore's privacy key. create
 * binds a copy to the MutablePreferences being edited, and invoke runs that copy straight away. No
 * step suspends.
 */
package app.baseurl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.MutablePreferences;

public final class SetPrivacyAgreedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean value;
    /**
     * Only privacyKey is read from this store.
     */
    public final SessionStore keys;
    public Object L$0;

    /**
     * The boolean is captured once, so each run of the block writes the same value.
     */
    public SetPrivacyAgreedAction(SessionStore sessionStore, boolean z, Continuation continuation) {
        super(2, continuation);
        this.keys = sessionStore;
        this.value = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The store and value move to the copy, and the preferences are set on it next.
        SetPrivacyAgreedAction setPrivacyAgreedAction = new SetPrivacyAgreedAction(this.keys, this.value, continuation);
        setPrivacyAgreedAction.L$0 = obj;
        return setPrivacyAgreedAction;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((SetPrivacyAgreedAction) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws on a failed resume value before writing.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(this.keys.privacyKey, Boolean.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
