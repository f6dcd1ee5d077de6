package textfield;

import H2.r_2;

import androidx.compose.runtime.MutableState;

import app.continuation.D_2;

import java.util.List;

/**
 * The constructor takes two Strings first. The first goes to enabled and the second to title.
 */
public final class LaunchedEffectBlock extends N2.j_2 implements U2.e_2 {
    public final String title;
    public final List items;
    public final String subtitle;
    public final boolean hint;
    public final Integer maxValue;
    public final Integer minValue;
    public final String enabled;
    public final MutableState state;
    public final U2.c_2 onChange;

    /**
     * The Integer order is min, then max. create passes minValue and maxValue in that same order,
     * so a copy keeps each bound in place.
     */
    public LaunchedEffectBlock(String str, String str2, boolean z, String str3, List list, Integer num, Integer num2, MutableState mutableState, U2.c_2 funcChange, L2.f_2 continuation) {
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
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;

        A0.b_2.Q(obj);
        return r_2.a;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance with the same captured fields and the given
        // continuation, then runs it. The result is returned directly.
        return ((LaunchedEffectBlock) create((D_2) scope, (L2.f_2) continuation)).invokeSuspend(r_2.a);
    }

    @Override
    public final L2.f_2 create(Object value, L2.f_2 continuation) {
        Integer minValue = this.minValue;
        Integer maxValue = this.maxValue;
        MutableState mutableState = this.state;
        return new LaunchedEffectBlock(enabled, title, hint, subtitle, items, minValue, maxValue, mutableState, onChange, continuation);
    }
}
