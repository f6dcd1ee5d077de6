/*
 * On each call, restarts one of four composables that take a single int, passing the stored value
 * and a forced copy of the stored change flags. The composer's own changed argument is read but
 * unused. Any kind other than 0, 1 or 2 falls to the table-header composable.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.sell.ui.SellBlingListComposables;
import app.sell.ui.TripTeamDetailScreenKt;

/**
 * Re-invokes one of several composables taking a single int argument on recomposition,
 * selected by {@code kind}.
 */
public final class ScreenRecomposeRunner implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the result header, 1 the gradient container, 2 the payment status text, and any
     * other value the table header.
     */
    public final int kind;
    public final int value;
    public final int flags;

    /**
     * Parameters come in the order value, flags, kind, unlike the field order.
     */
    public ScreenRecomposeRunner(int value, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        int value = this.value;
        int flags = this.flags;
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        switch (kind) {
            case 0: {
                // Setting bit 0 makes the restarted call run instead of skipping.
                // updateChangedFlags then turns the stored flags into the form expected for a
                // restart.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CustomerFilterComponents.resultHeader(value, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CustomerLeadsManagementScreenKt.containerWithGradient(value, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }

            case 2: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // The stored int goes through unchanged, so a restarted payment status text shows
                // the same value as the first composition.
                SellBlingListComposables.paymentStatusText(value, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }

            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Negative kinds and kinds above 2 both arrive here, since the switch has no other
                // guard.
                TripTeamDetailScreenKt.tableHeader(value, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
