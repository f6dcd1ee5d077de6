/*
 * Re-runs one of two metric-item composables with arguments captured at construction. Variant 0
 * draws a business-report data item and any other variant a wallet-distribution summary item. Both
 * get the same title, value, color, modifier and default flags.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChangedFlagsComposable implements Function2 {
    /**
     * Selects the target composable; only 0 is told apart from every other value.
     */
    public final int variant;
    public final String title;
    public final String value;
    public final long color;
    public final Modifier modifier;
    public final int changed;
    /**
     * Default-argument flags, handed on unchanged to whichever item is drawn.
     */
    public final int defaults;

    public ChangedFlagsComposable(String title, String value, long color, Modifier modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.title = title;
        this.value = value;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The int that Compose passes in is ignored. Instead the stored flags, with the
                // lowest bit set, go through updateChangedFlags; that bit makes the item recompose
                // rather than skip.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BusinessReportCenterScreenKt.dataItem(this.title, this.value, this.color, this.modifier, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WalletDistributionScreenKt.summaryItem(this.title, this.value, this.color, this.modifier, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
