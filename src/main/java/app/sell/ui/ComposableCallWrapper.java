/*
 * Compose restart lambda for the team report summary item. It stores the label, amount, timestamp,
 * changed flags and default mask from one call, and when Compose asks the scope to recompose, it
 * calls the same composable again with those values.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda that calls the summary item composable again with the captured arguments.
 */
public final class ComposableCallWrapper implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final double amount;
    public final long timestamp;
    public final int changedFlags;
    public final int mask;

    public ComposableCallWrapper(String label, double amount, long timestamp, int changedFlags, int mask) {
        this.label = label;
        this.amount = amount;
        this.timestamp = timestamp;
        this.changedFlags = changedFlags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();

        // Sets bit 0 of the saved changed flags before passing them on, so flags 4 become 5. The
        // mask is passed on unchanged.
        TeamUserDailyReportScreenKt.TeamReportSummaryItem(
                this.label, this.amount, this.timestamp, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.mask);

        return kotlin.Unit.INSTANCE;
    }
}
