/*
 * Captures a chip's selection inputs so a click handler can run later: invoke, which takes no
 * arguments, hands all five stored values to SelectionChip.applySelection and returns Unit, so the
 * object can be passed wherever a Kotlin Function0 callback is expected.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final boolean selected;
    public final boolean enabled;
    public final ActionTarget target;
    public final String value;
    public final Function1 onChange;

    public DeferredAction(boolean selected, boolean enabled, ActionTarget target, String value, Function1 onChange, int kind) {
        this.kind = kind;
        this.selected = selected;
        this.enabled = enabled;
        this.target = target;
        this.value = value;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke() {
        // Every kind value, including anything other than 0 or 1, reaches the same applySelection
        // call with the same arguments, so kind does not change the outcome here.
        switch (this.kind) {
            case 0:
                SelectionChip.applySelection(this.selected, this.enabled, this.target, this.value, this.onChange);
                return Unit.INSTANCE;
            case 1:
                SelectionChip.applySelection(this.selected, this.enabled, this.target, this.value, this.onChange);
                return Unit.INSTANCE;
            default:
                SelectionChip.applySelection(this.selected, this.enabled, this.target, this.value, this.onChange);
                return Unit.INSTANCE;
        }
    }
}
