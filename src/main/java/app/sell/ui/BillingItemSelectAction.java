/*
 * Zero-argument click action that reports a billing item's id through an optional callback. The
 * kind field picks a switch branch, and each branch, including the default for any other kind,
 * sends item.getId() to onSelect.
 */
package app.sell.ui;

import com.bribelix.android.sell.data.model.BillingItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BillingItemSelectAction implements Function0 {
    /**
     * Branch selector, set by the constructor's last argument. Any value other than 0 or 1 falls
     * to the default branch.
     */
    public final int kind;
    public final Function1 onSelect;
    public final BillingItem item;

    public BillingItemSelectAction(Function1 onSelect, BillingItem item, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 onSelect$iv = this.onSelect;
                // A null onSelect skips the call, and the action still returns Unit.
                if (onSelect$iv != null) {
                    onSelect$iv.invoke(item.getId());
                }
                return Unit.INSTANCE;
            case 1:
                Function1 onSelect$iv2 = this.onSelect;
                if (onSelect$iv2 != null) {
                    onSelect$iv2.invoke(item.getId());
                }
                return Unit.INSTANCE;
            default:
                Function1 onSelect$iv3 = this.onSelect;
                if (onSelect$iv3 != null) {
                    onSelect$iv3.invoke(item.getId());
                }
                return Unit.INSTANCE;
        }
    }
}
