/*
 * Draws a pricing template's count as semi-bold 14sp text in the theme's primary colour, padded
 * 10dp horizontally and 4dp vertically. Compose calls invoke with the Composer and its change
 * flags, and the body either skips or emits the text. Trace events are opened and closed around
 * the body and the colour read, but only while tracing is active.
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

import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;
import com.bribelix.android.company.api.PricingTemplateItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PricingTemplateCountText implements Function2 {
    public final PricingTemplateItem $template;

    public PricingTemplateCountText(PricingTemplateItem pricingTemplateItem) {
        this.$template = pricingTemplateItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the flags equal 2 and the composer allows skipping, the earlier
        // output is kept and the template is not read.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1776626445, intValue, -1, "com.bribelix.android.company.ui.PricingTemplateCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PricingTemplateScreen.kt:398)");
            }
            // The count is shown as its decimal string, so 3 becomes "3".
            String count = String.valueOf(this.$template.getCount());
            long sp = TextUnitKt.getSp(14);
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            // Reads the theme's color set
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // Reading the CompositionLocal makes this content recompose when the provided colours
            // change.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            long primary = colors.primary;
            // Only the text, modifier, colour, font size and weight are set; the other slots are
            // passed as null or zero.
            TextKt.Text__4IGK_g(count, PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(10), Dp.constructor_impl(4)), primary, sp, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            if (ComposerKt.isTraceInProgress()) {
                // Closes the outer trace event, after the inner one around the colour read has
                // already been closed.
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
