/*
 * Confirm action that passes a dialog's two stored integers and the captured position to
 * onConfirm, then calls onDismiss.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ConfirmSelectionAction implements Function0 {
    public final Function3 onConfirm;
    public final PromotionDialogState selection;
    public final int position;
    public final Function0 onDismiss;

    public ConfirmSelectionAction(Function3 function3, PromotionDialogState promotionDialogState, int i, Function0 function0) {
        this.onConfirm = function3;
        this.selection = promotionDialogState;
        this.position = i;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke() {
        // The selection field is typed PromotionDialogState but must be a PickDialogState at run
        // time, or the cast throws ClassCastException.
        PickDialogState state = (PickDialogState) this.selection;
        Integer first = state.first;
        Integer second = state.second;
        Integer index = this.position;
        // Because onConfirm runs first, onDismiss is reached only if onConfirm returns without
        // throwing.
        this.onConfirm.invoke(first, second, index);
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
