/*
 * A DataStore edit block that stores baseUrl as a string under TokenStore.secondaryTokenKey.
 * create binds a copy to the MutablePreferences being edited. invoke runs that copy at once, and
 * it finishes without suspending.
 */
package app.baseurl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.datastore.preferences.core.MutablePreferences;

public final class SetBaseUrlAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written unchanged. Whatever string is passed, including an empty one, replaces the previous
     * value.
     */
    public final String baseUrl;
    /**
     * Holds the MutablePreferences set by create, and invokeSuspend casts it back.
     */
    public Object prefs;

    public SetBaseUrlAction(String baseUrl, Continuation continuation) {
        super(2, continuation);
        this.baseUrl = baseUrl;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only baseUrl is copied. The preferences are attached on the next line.
        final SetBaseUrlAction action = new SetBaseUrlAction(baseUrl, completion);
        action.prefs = value;
        return action;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((SetBaseUrlAction) create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object objResult) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws on a failed resume value before writing.
        ResultKt.throwOnFailure(objResult);
        ((MutablePreferences) this.prefs).set(TokenStore.secondaryTokenKey, this.baseUrl);
        return Unit.INSTANCE;

    }
}
