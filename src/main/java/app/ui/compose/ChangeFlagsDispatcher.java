/*
 * Re-invokes one of two composables with a captured TeamMemberStock, so Compose can restart that
 * composable during recomposition. Variant 0 picks the price row, and any other value picks the
 * stock card.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.company.state.TeamMemberStock;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangeFlagsDispatcher implements Function2 {
    public final int variant;

    public final TeamMemberStock data;
    /**
     * Changed mask from the first call. Before each call, invoke sets its lowest bit (| 0x1) and
     * passes it through updateChangedFlags.
     */
    public final int changedBits;

    public ChangeFlagsDispatcher(TeamMemberStock teamMemberStock, int changedBits, final int variant) {
        this.variant = variant;
        this.data = teamMemberStock;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Only 0 has its own case. A variant of 1, 2 or a negative value all fall through to
        // teamMemberStockCard.
        switch (variant) {
            case 0:
                PriceRow.priceRow(this.data, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1));
                return Unit.INSTANCE;

            default:
                TripMemberInventoryContent.teamMemberStockCard(this.data, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1));
                return Unit.INSTANCE;
        }
    }
}
