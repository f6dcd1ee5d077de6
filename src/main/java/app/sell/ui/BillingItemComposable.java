/*
 * Restarts one of two billing-item card composables with the item and flags captured at
 * construction, so the runtime can re-run just that card. The runtime calls invoke with a Composer
 * and an integer. The integer is unboxed but not used, and the stored flags are passed on instead.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bribelix.android.sell.data.model.BillingItem;

public final class BillingItemComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Flags captured from the first composition; each restart sets their lowest bit and passes
     * them through updateChangedFlags.
     */
    public final int changedFlags;
    public final BillingItem item;

    public BillingItemComposable(BillingItem billingItem, int i, int i2) {
        this.changedFlags = i;
        this.item = billingItem;
        this.kind = i2;
    }

    /**
     * A value of 0 calls BillingItemCard; any other value, including a negative one, calls
     * DepositItemCard.
     */
    public final int kind;
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind selects which billing card is restarted
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                BillingItem billingItem = this.item;
                int i = this.changedFlags;
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                DepositDetailKt.BillingItemCard(billingItem, composer, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            // Every kind other than 0 lands here.
            default:{

                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                BillingItem billingItem = this.item;
                int i = this.changedFlags;
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                SalesmanDepositScreenKt.DepositItemCard(billingItem, composer, iUpdateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }

        }
    }
}
