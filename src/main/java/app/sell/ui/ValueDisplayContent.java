/*
 * Composable callback that calls TripTeamDetailScreenKt.summaryRow again with the index, value and
 * total it captured, drawing into the Composer passed first.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ValueDisplayContent implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final double value;
    public final int total;
    public final int changed;

    public ValueDisplayContent(
            int index,
            double value,
            int total,
            int changed) {
        this.index = index;
        this.value = value;
        this.total = total;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ((Integer) object2).intValue();
        // The second argument is unboxed and dropped. The flags handed on are the saved changed
        // value with bit 0 set, so a saved 0 becomes 1 before updateChangedFlags.
        TripTeamDetailScreenKt.summaryRow(this.index, this.value, this.total,
            (Composer) object, RecomposeScopeImplKt.updateChangedFlags(1 | this.changed));
        return kotlin.Unit.INSTANCE;
    }
}
