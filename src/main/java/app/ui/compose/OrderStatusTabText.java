/*
 * Draws the label of one order-status tab, supplied as a composable slot lambda. The tab counts as
 * selected when index equals selectedIndex, and that single comparison switches both its color and
 * its font weight. The standard changed-mask check skips the call when the composer reports
 * nothing to redo.
 */
package app.ui.compose;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import app.ui.theme.ThemeColors;

public final class OrderStatusTabText implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final int selectedIndex;
    public final int index;
    public final ThemeColors colors;

    /**
     * All four values are fixed at construction, so a new instance is needed whenever the selected
     * tab moves.
     */
    public OrderStatusTabText(String label, int selectedIndex, int index, ThemeColors colors) {
        this.label = label;
        this.selectedIndex = selectedIndex;
        this.index = index;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int changedFlags = ((Number) changed).intValue();

        // Low bits equal to 2 with a skipping composer mean nothing changed, so the previously
        // drawn text is kept.
        if ((changedFlags & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(-661700238, changedFlags, -1, "com.bribelix.android.company.ui.OrderStatusTabs.<anonymous>.<anonymous>.<anonymous> (OrderListScreen.kt:251)");

            // The selected tab is drawn in the primary color with medium weight
            TextKt.Text__4IGK_g(
                this.label,
                null,
                this.selectedIndex == this.index ? this.colors.primary : this.colors.textSecondary,
                0L,
                null,
                this.selectedIndex == this.index ? FontWeight.Companion.getMedium() : FontWeight.Companion.getNormal(),
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer2,
                0,
                0,
                131034
            );

            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}
