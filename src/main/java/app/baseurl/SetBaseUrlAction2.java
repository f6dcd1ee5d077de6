/*
 * A DataStore edit block that stores baseUrl under a string key named "selected_main_base_url".
 * create binds a copy to the MutablePreferences being edited, invoke runs that copy right away,
 * and nothing suspends.
 */
package app.baseurl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class SetBaseUrlAction2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String baseUrl;
    public Object L$0;

    public SetBaseUrlAction2(String str, Continuation continuation) {
        super(2, continuation);
        // The value is captured once, so every run writes the same string.
        this.baseUrl = str;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        // The copy carries baseUrl, and the preferences are set on it below.
        final SetBaseUrlAction2 action = new SetBaseUrlAction2(this.baseUrl, continuation);
        action.L$0 = o;
        return action;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((SetBaseUrlAction2) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before the write.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        // The key object is built on every run. DataStore preference keys are matched by name, so
        // each run still addresses the same entry.
        mutablePreferences.set(PreferencesKeys.stringKey("selected_main_base_url"), this.baseUrl);
        return Unit.INSTANCE;
    }
}
