/*
 * A DataStore edit block that writes one boolean under the SessionStore's authentication key.
 * create binds a copy to the MutablePreferences being edited, and invoke runs that copy
 * immediately. SessionStore.setAuthenticated builds it with a null continuation and passes it to
 * PreferencesKt.edit.
 */
package app.baseurl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.MutablePreferences;

public final class SetAuthenticatedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean value;
    /**
     * Only authKey is read from this store.
     */
    public final SessionStore keys;
    public Object L$0;

    /**
     * The value is fixed at construction, so every run of the block writes the same boolean.
     */
    public SetAuthenticatedAction(SessionStore sessionStore, boolean z, Continuation continuation) {
        super(2, continuation);
        this.keys = sessionStore;
        this.value = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the store and value, and the preferences are attached to it below.
        SetAuthenticatedAction setAuthenticatedAction = new SetAuthenticatedAction(this.keys, this.value, continuation);
        setAuthenticatedAction.L$0 = obj;
        return setAuthenticatedAction;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((SetAuthenticatedAction) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws on a failed resume value before the write.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(this.keys.authKey, Boolean.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
