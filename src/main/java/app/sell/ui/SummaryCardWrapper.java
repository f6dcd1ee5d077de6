/*
 * Compose restart lambda for the wallet distribution summary card. It stores the title, amount,
 * subtitle, count, item list and total from one call, together with that call's changed flags, and
 * recalls SummaryCard with them when Compose recomposes the scope. The list is held by reference,
 * so later changes to it are visible on recomposition.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

/**
 * Restart lambda that calls the summary card composable again with the captured arguments.
 */
public final class SummaryCardWrapper implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final long amount;
    public final String subtitle;
    public final long count;
    public final List items;
    public final long total;
    public final int flags;

    public SummaryCardWrapper(String title, long amount, String subtitle, long count, List items, long total, int flags) {
        this.title = title;
        this.amount = amount;
        this.subtitle = subtitle;
        this.count = count;
        this.items = items;
        this.total = total;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets bit 0 of the stored flags before the call, for example 0 becomes 1. Every other
        // argument is passed exactly as captured.
        WalletDistributionSummaryScreenKt.SummaryCard(this.title, this.amount, this.subtitle, this.count, this.items, this.total, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
