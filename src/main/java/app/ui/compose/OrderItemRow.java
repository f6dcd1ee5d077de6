/*
 * Restart lambda for an order item card: it keeps the card's arguments and flags so Compose can
 * call orderItemCard again with a new composer.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bribelix.android.company.data.model.OrderItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderItemRow implements Function2 {
    public final OrderItem orderItem;
    public final int quantity;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function0 onDismiss;
    public final int changedFlags;
    public final int defaultFlags;

    public OrderItemRow(OrderItem orderItem, int quantity, Function0 onEdit, Function0 onDelete, Function0 onDismiss, int changedFlags, int defaultFlags) {
        this.orderItem = orderItem;
        this.quantity = quantity;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming integer is unboxed but unused. The stored changedFlags get their lowest bit
        // set and pass through updateChangedFlags, while defaultFlags is forwarded unchanged; for
        // example, changedFlags 6 becomes 7 before that call.
        OrderListScreenKt.orderItemCard(this.orderItem, this.quantity, this.onEdit, this.onDelete, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
