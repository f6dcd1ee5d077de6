/*
 * Re-invokes the performance-statistics summary item with a stored title, amount, color and
 * modifier. It passes the stored change flags with the lowest bit set and ignores the int that
 * Compose supplies.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledMetricComposable implements Function2 {
    public final String title;
    public final double amount;
    public final long color;
    public final Modifier modifier;
    public final int changed;

    /**
     * Arguments are held as given and replayed unchanged on each invocation.
     */
    public TitledMetricComposable(String title, double amount, long color, Modifier modifier, int changed) {
        this.title = title;
        this.amount = amount;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Setting the lowest bit before updateChangedFlags makes the item recompose rather than
        // skip.
        PerformanceStatisticsScreenKt.summaryItem(this.title, this.amount, this.color, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
