/*
 * Draws the default filled close icon as the body of the shared closeIconContent lambda. The icon
 * is tinted with the iconTint of the theme colors provided through LocalAppColors.
 */
package app.ui.compose;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui.theme.ThemeColors;
import app.ui.theme.ThemeColorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconContent implements Function2 {
    public static final CloseIconContent INSTANCE = new CloseIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body runs unless the low two bits of the flags equal 2 and the composer reports it
        // may skip; only then does skipToGroupEnd reuse the earlier output. For example, flags 2
        // with skipping on skip, while flags 0 or 3 always draw.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1772998128, intValue, -1, "com.bribelix.android.company.ui.ComposableSingletons$EditPricingTemplateScreenKt.lambda-1.<anonymous> (EditPricingTemplateScreen.kt:560)");
            }
            ImageVector close = CloseKt.getClose(Icons.INSTANCE.getDefault());
            // Trace start and end calls come in matched pairs, each guarded by isTraceInProgress,
            // so no tracing work is done when tracing is off.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // Colors are read through the composer, so the icon is composed again when the
            // provided theme colors change.
            ThemeColors themeColors = (ThemeColors) composer.consume(ThemeColorsKt.LocalAppColors);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The second argument is the icon's content description; the two trailing integers are
            // passed unchanged.
            IconKt.Icon_ww6aTOc(close, "\u5173\u95ed", null, themeColors.iconTint, composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
