/*
 * Replays one of three row composables for a stored item. Variant 0 draws a sales-order item row,
 * 1 a UserParentInfo view from the mentorship card, and any other value a current-position view.
 * The item is cast to the type its variant expects, so a mismatched pair fails with a
 * ClassCastException when invoked.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bribelix.android.sell.data.model.UserSalesOrderItem;
import com.bribelix.android.user.data.model.UserParentInfo;
import com.bribelix.android.user.data.model.UserPostInfo;

import app.feebalance.views.MentorshipCardKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemDetailComposable implements Function2 {
    public final int variant;
    public final Object item;
    public final int changed;

    /**
     * The item and flags are kept as given; the variant alone decides which composable and which
     * cast apply.
     */
    public ItemDetailComposable(Object item, int changed, int variant) {
        this.variant = variant;
        this.item = item;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        switch (variant) {
            case 0:
                // Each branch passes the stored flags, with the lowest bit set, through
                // updateChangedFlags, while the incoming int is ignored.
                UserSalesDetailScreenKt.UserSalesOrderItemRow((UserSalesOrderItem) this.item, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                MentorshipCardKt.masterView((UserParentInfo) this.item, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                MentorshipCardKt.currentPositionView((UserPostInfo) this.item, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
