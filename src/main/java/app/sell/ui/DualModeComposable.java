/*
 * Restarts one of two composables that take the same name, code and amount arguments. It keeps
 * those values and the first composition's flags so the runtime can re-run just that call. The
 * integer the runtime passes in is unboxed but ignored.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DualModeComposable implements kotlin.jvm.functions.Function2 {
    public final int changedFlags;
    public final String name;
    public final String code;
    public final long amount;


    public DualModeComposable(String str, String str2, long j, int i, int i2) {

        this.name = str;
        this.code = str2;
        this.amount = j;
        this.changedFlags = i;
        this.kind = i2;
    }

    /**
     * A value of 0 calls StockMetricView, and every other value calls SummaryItem with the same
     * three arguments.
     */
    public final int kind;



    @Override
    public final Object invoke(Object obj0, Object obj1) {
        // kind selects which composable is restarted
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj0;
                ((Integer) obj1).intValue();

                // Both branches set the lowest bit on the stored flags and pass them through
                // updateChangedFlags before the call.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SalesmanStockScreenKt.StockMetricView(this.name, this.code, this.amount, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default:{

                Composer composer = (Composer) obj0;
                ((Integer) obj1).intValue();

                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TeamInfoScreenKt.SummaryItem(this.name, this.code, this.amount, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }

        }
    }
}
