/*
 * Replays one of four list-item composables with a captured text, resource id and changed flags,
 * picking the callee by kind: 0 for statItemCompact, 1 for rankingItem, 2 for ProductSalesItem and
 * any other value for SummaryItem.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.sell.ui.BusinessReportCenterScreenKt;
import app.sell.ui.OperatingStatementsKt;
import app.sell.ui.ShippingStatisticsScreenKt;

public final class DispatchComposable implements kotlin.jvm.functions.Function2 {
    public final String text; public final int textResId, changedFlags,  kind;
    /**
     * This constructor fixes kind at 1 and takes the id before the text, so new
     * DispatchComposable(7, "a", 0) leads to rankingItem("a", composer, 7, ...).
     */
    public DispatchComposable(int resId, String text, int flags) {
        kind = 1; textResId = resId; this.text = text; changedFlags = flags;
    }
    
    public DispatchComposable(String text, int resId, int flags, int kind) {
        this.kind = kind; this.text = text; textResId = resId; changedFlags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int kind1 = kind;
        // Each callee gets changedFlags with bit 0 set, so 2 becomes 3, and the result is passed
        // through updateChangedFlags.
        int i = changedFlags;
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        switch (kind1) {
            case 0: ForumScreenKt.statItemCompact(text,  composer2, textResId, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            break;
            
            case 1: BusinessReportCenterScreenKt.rankingItem(text, composer2, textResId, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            break;
            
            case 2: OperatingStatementsKt.ProductSalesItem(text, composer2, textResId, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            break;
            
            default: ShippingStatisticsScreenKt.SummaryItem(text, composer2, textResId, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
