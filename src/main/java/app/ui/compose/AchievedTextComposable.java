/*
 * Draws the fixed label "已达成" as 10 sp medium-weight text, padded 6 dp horizontally and 2 dp
 * vertically, in the success color taken from the theme's composition local. The shared INSTANCE
 * is the only state. Each call of invoke either emits the text or skips the group, and trace
 * events are opened and closed in matched pairs only while tracing is active.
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

public final class AchievedTextComposable implements kotlin.jvm.functions.Function2 {
    public static final AchievedTextComposable INSTANCE = new AchievedTextComposable();

    public AchievedTextComposable() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped only when the low two change bits equal 2 and the composer reports
        // it may skip. Otherwise it runs, for example on first composition, when getSkipping is
        // false.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-473290985, intValue, -1, "com.sampleco.android.company.ui.ComposableSingletons$SalesmanPromotionScreenKt.lambda-2.<anonymous> (SalesmanPromotionScreen.kt:577)");
            }
            long sp = TextUnitKt.getSp(10);
            FontWeight medium = FontWeight.Companion.getMedium();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.sampleco.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // Colors are read through the composition local on every run, so a theme change above
            // this point recolors the text when it recomposes.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.compositionLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            long successColor = colors.successColor;
            TextKt.Text__4IGK_g("已达成", PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(6), Dp.constructor_impl(2)), successColor, sp, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The skip path still has to move the composer past this group's recorded content, or
            // later groups would be read out of place.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
