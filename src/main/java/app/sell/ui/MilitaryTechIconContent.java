/*
 * Renders the filled MilitaryTech material icon in a 20 dp box with a null description, coloured
 * by the iconColor read from LocalAppColors. It is a stateless composable body behind a single
 * INSTANCE, which MenuComposableLambdas wraps as lambda6 under the same key it passes to its outer
 * trace event. The trace spans open and close only while tracing is in progress, and the
 * theme-read span sits inside the body span.
 */
package app.sell.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MilitaryTechKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

/**
 * 军事技术图标内容
 */
public final class MilitaryTechIconContent implements kotlin.jvm.functions.Function2 {

    public static final MilitaryTechIconContent INSTANCE = new MilitaryTechIconContent();

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the mask are 2 and the composer may skip, nothing is emitted
        // again and skipToGroupEnd keeps the earlier output.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2038935602, intValue, -1, "com.bribelix.android.sell.ui.ComposableSingletons$ClerkMenuComponentKt.lambda-7.<anonymous> (ClerkMenuComponent.kt:173)");
            }
            ImageVector militaryTech = MilitaryTechKt.getMilitaryTech(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            // 读取当前主题颜色
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // The colour is looked up from the nearest LocalAppColors provider when the body runs,
            // not stored, so a theme change takes effect on the next recomposition.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.compositionLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            IconKt.Icon_ww6aTOc(militaryTech, null, modifier, colors.iconColor, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
