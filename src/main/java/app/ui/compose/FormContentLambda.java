/*
 * Captures every argument of CustomerFilterComponents.filterSection plus two changed-flag words,
 * and runs that section again with them when invoked. The stored values are never changed, so
 * every invoke hands filterSection the same inputs. Only the first flag word gets the low force
 * bit; the second is just passed through updateChangedFlags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.company.state.BuyCountOption;
import app.company.state.ProductOption;

import java.util.List;

public final class FormContentLambda implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final String label2;
    public final List options;
    public final BuyCountOption state;
    public final ProductOption value;
    public final List list;
    public final kotlin.jvm.functions.Function0 onCallStateChange;
    public final kotlin.jvm.functions.Function0 onCallEnd;
    public final kotlin.jvm.functions.Function1 onDecline;
    public final kotlin.jvm.functions.Function1 onAccept;
    public final kotlin.jvm.functions.Function0 onIncomingMessage;
    public final int changedFlags;
    public final int changedFlags1;

    /**
     * filterSection receives its arguments in constructor order: label, label2, list, value,
     * options, state, then the five callbacks. That differs from the order the fields are
     * declared. Swapping list and options, or two same-typed callbacks, would still compile but
     * hand each one to the other parameter.
     */
    public FormContentLambda(String label, String label2, List list, ProductOption value, List options, BuyCountOption state, kotlin.jvm.functions.Function0 onCallStateChange, kotlin.jvm.functions.Function0 onCallEnd, kotlin.jvm.functions.Function1 onDecline, kotlin.jvm.functions.Function1 onAccept, kotlin.jvm.functions.Function0 onIncomingMessage, int changedFlags, int changedFlags1) {
        this.label = label;
        this.label2 = label2;
        this.list = list;
        this.value = value;
        this.options = options;
        this.state = state;
        this.onCallStateChange = onCallStateChange;
        this.onCallEnd = onCallEnd;
        this.onDecline = onDecline;
        this.onAccept = onAccept;
        this.onIncomingMessage = onIncomingMessage;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the force bit, which lives in the first word only. A captured 6 becomes
        // updateChangedFlags(7), and changedFlags1 gets no such bit.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        CustomerFilterComponents.filterSection(this.label, this.label2, this.list, this.value, this.options, this.state, this.onCallStateChange, this.onCallEnd, this.onDecline, this.onAccept, this.onIncomingMessage, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
