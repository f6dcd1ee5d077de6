/*
 * A DataStore edit block that writes one boolean under the SessionStore's navigate-to-login key.
 * create binds a copy to the MutablePreferences being edited, and invoke runs that copy at once.
 * SessionStore.setNavigateToLogin builds it with a null continuation and hands it to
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

public final class SetNavigateToLoginAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean value;
    /**
     * Only loginRedirectKey is read from this store.
     */
    public final SessionStore keys;
    public Object L$0;

    /**
     * The boolean is fixed at construction, so every run writes the same value.
     */
    public SetNavigateToLoginAction(SessionStore sessionStore, boolean z, Continuation continuation) {
        super(2, continuation);
        this.keys = sessionStore;
        this.value = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The store and value are copied, and the preferences are attached below.
        SetNavigateToLoginAction setNavigateToLoginAction = new SetNavigateToLoginAction(this.keys, this.value, continuation);
        setNavigateToLoginAction.L$0 = obj;
        return setNavigateToLoginAction;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((SetNavigateToLoginAction) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before the write.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(this.keys.loginRedirectKey, Boolean.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
