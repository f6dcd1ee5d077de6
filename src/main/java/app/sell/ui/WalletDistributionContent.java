/*
 * A restart callback that re-runs one of two wallet distribution summary composables with the
 * captured WalletDistributionData: kind 0 re-runs summaryCard and any other kind SummaryCards. The
 * composer comes from invoke's first argument, and the stored changed bits, with bit 0 set, pass
 * through updateChangedFlags first.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bribelix.android.sell.data.model.WalletDistributionData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletDistributionContent implements Function2 {
    // Selects which composable is recomposed.
    public final int kind;
    public final WalletDistributionData data;
    public final int changed;

    /**
     * Constructor argument order is data, changed, then kind.
     */
    public WalletDistributionContent(WalletDistributionData walletDistributionData, int changed, int kind) {
        this.kind = kind;
        this.data = walletDistributionData;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WalletDistributionScreenKt.summaryCard(this.data, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WalletDistributionSummaryScreenKt.SummaryCards(this.data, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
