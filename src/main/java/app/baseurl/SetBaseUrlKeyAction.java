/*
 * A DataStore edit block that writes a string under the infoKey of an AppConfigStore. create binds
 * a copy to the MutablePreferences being edited, and invoke runs that copy immediately.
 * invokeSuspend completes without suspending.
 */
package app.baseurl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.MutablePreferences;

public final class SetBaseUrlKeyAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only infoKey is read from this object, when the block runs rather than when it is built.
     */
    public final AppConfigStore keyOwner;
    public final String value;
    public Object L$0;

    public SetBaseUrlKeyAction(AppConfigStore appConfigStore, String str, Continuation continuation) {
        super(2, continuation);
        this.keyOwner = appConfigStore;
        // The captured value is written unchanged on each run.
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same store and value, and the preferences are attached to it next.
        SetBaseUrlKeyAction setBaseUrlKeyAction = new SetBaseUrlKeyAction(this.keyOwner, this.value, continuation);
        setBaseUrlKeyAction.L$0 = obj;
        return setBaseUrlKeyAction;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((SetBaseUrlKeyAction) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if resumed with a failure before writing.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(this.keyOwner.infoKey, this.value);
        return Unit.INSTANCE;
    }
}
