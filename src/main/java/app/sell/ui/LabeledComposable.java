/*
 * A restart callback that re-runs one of two label and value row composables, an order info row or
 * a time info item, with the label, value, flag and defaults it captured. kind picks the target: 0
 * for the order row, any other value for the time item.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabeledComposable implements Function2 {
    // Selects which composable is recomposed.
    public final int kind;
    public final String label;
    public final String value;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    /**
     * Argument order differs from the fields: changed and defaults come first, then kind, then
     * label, value and flag.
     */
    public LabeledComposable(int changed, int defaults, int kind, String str, String str2, boolean z) {
        this.kind = kind;
        this.label = str;
        this.value = str2;
        this.flag = z;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is ORed into the stored changed bits and the result goes through
                // updateChangedFlags before the row is re-run.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OrderRecordUi.OrderInfoRow(this.label, this.value, this.flag, composer, iUpdateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TripTeamStatsScreenKt.timeInfoItem(this.label, this.value, this.flag, composer2, iUpdateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
