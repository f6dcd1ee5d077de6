/*
 * Re-invokes the performance-statistics summary cards with two stored amounts. It passes the
 * stored change flags with the lowest bit set and ignores the flags Compose supplies.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RangeMetricComposable implements Function2 {
    public final double firstAmount;
    public final double secondAmount;
    public final int changed;

    /**
     * The argument order is flags first, then the two amounts.
     */
    public RangeMetricComposable(int changed, double firstAmount, double secondAmount) {
        this.firstAmount = firstAmount;
        this.secondAmount = secondAmount;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        PerformanceStatisticsScreenKt.summaryCards(this.firstAmount, this.secondAmount, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
