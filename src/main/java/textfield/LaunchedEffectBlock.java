/*
 * Coroutine body that captures text field settings, two optional Integer bounds, a mutable state
 * and a change callback, and create copies them into a fresh instance for each run. Its run step
 * rethrows a failed incoming result and otherwise returns Unit at once, with no suspension point.
 */
package textfield;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class LaunchedEffectBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String title;
    public final List items;
    public final String subtitle;
    public final boolean hint;
    public final Integer maxValue;
    public final Integer minValue;
    public final String enabled;
    public final MutableState state;
    public final kotlin.jvm.functions.Function1 onChange;

    /**
     * Arguments land by position, not by name: the first String becomes enabled, the second title
     * and the third subtitle, while the first Integer is minValue and the second maxValue.
     */
    public LaunchedEffectBlock(String str, String str2, boolean z, String str3, List list, Integer num, Integer num2, MutableState mutableState, kotlin.jvm.functions.Function1 funcChange, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = str;
        this.title = str2;
        this.hint = z;
        this.subtitle = str3;
        this.items = list;
        this.minValue = num;
        this.maxValue = num2;
        this.state = mutableState;
        this.onChange = funcChange;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy for the given continuation and runs it with Unit, returning what the
        // run step returns.
        return ((LaunchedEffectBlock) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        Integer minValue = this.minValue;
        Integer maxValue = this.maxValue;
        MutableState mutableState = this.state;
        // Fields go back in constructor order, so the copy keeps the same mapping; the value
        // argument is ignored.
        return new LaunchedEffectBlock(enabled, title, hint, subtitle, items, minValue, maxValue, mutableState, onChange, continuation);
    }
}
