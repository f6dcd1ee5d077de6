/*
 * A stateless composable singleton that draws the filled pie chart icon at 20 dp, tinted with the
 * primary colour from the app's ThemeColors. It follows the Compose restart protocol: the second
 * argument carries changed bits, and when those show nothing changed and the composer is skipping,
 * it skips the group instead of drawing.
 */
package app.sell.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PieChartKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

public final class PieChartIconComposable implements Function2 {
    public static final PieChartIconComposable INSTANCE = new PieChartIconComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // A changed value whose low two bits equal 2, together with a skipping composer, means the
        // call can be skipped; every other case draws the icon.
        if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
            // Trace events are emitted only while tracing is in progress, and each start is closed
            // by its own traceEventEnd, the inner one around the colour lookup first.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-726974097, iIntValue, -1, "com.bribelix.android.sell.ui.ComposableSingletons$SellManagementComponentKt.lambda-10.<anonymous> (SellManagementComponent.kt:194)");
            }
            ImageVector pieChart = PieChartKt.getPieChart(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(20));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // The colours come from the LocalAppColors composition local, so the tint follows
            // whatever ThemeColors an enclosing provider supplies.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.current);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // contentDescription is null, so accessibility services get no label for this icon.
            IconKt.Icon_ww6aTOc(pieChart, null, modifier, colors.primary, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
