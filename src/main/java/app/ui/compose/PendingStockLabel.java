/*
 * Draws a short text label in a caller-given color at 12 sp with medium weight, padded 8 dp
 * horizontally and 2 dp vertically. The text and color are fixed at construction. invoke only
 * emits them, skipping its body when the composer allows.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PendingStockLabel implements Function2 {
    public final String text;
    /**
     * The color is held in the packed long form Compose uses for Color values and is passed
     * straight to Text.
     */
    public final long color;

    public PendingStockLabel(String text, long color) {
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        int $changed2 = ((Number) $changed).intValue();
        // When the low two bits of the changed flags are 2 and the composer is skipping, the
        // earlier label is kept via skipToGroupEnd instead of emitting Text again.
        if (($changed2 & 3) != 2 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1184574219, $changed2, -1, "com.bribelix.android.company.ui.PendingStockCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PendingStockConfirmationScreen.kt:245)");
            }
            // Only text, modifier, color, size and weight are set. The other style arguments are
            // given as null, 0 or 0L, and the trailing integers travel with them unchanged.
            TextKt.Text__4IGK_g(this.text, PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(8), Dp.constructor_impl(2)), this.color, TextUnitKt.getSp(12), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 199728, 0, 131024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
