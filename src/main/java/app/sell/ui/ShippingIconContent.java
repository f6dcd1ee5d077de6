/*
 * Paints the filled LocalShipping material icon at 20 dp with a null description, using iconColor
 * from the ThemeColors that LocalAppColors provides. The class holds no state and is used through
 * INSTANCE, which MenuComposableLambdas wraps as lambda5 under the same key it passes to its outer
 * trace event. The tracing calls run only while a trace is in progress, and the theme-read span is
 * nested inside the body span.
 */
package app.sell.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LocalShippingKt;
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
 * 货运图标内容
 */
public final class ShippingIconContent implements kotlin.jvm.functions.Function2 {

    public static final ShippingIconContent INSTANCE = new ShippingIconContent();

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Low two mask bits equal to 2 plus a skipping composer mean no change is pending, so
        // skipToGroupEnd keeps the previous icon.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-225142899, intValue, -1, "com.bribelix.android.sell.ui.ComposableSingletons$ClerkMenuComponentKt.lambda-6.<anonymous> (ClerkMenuComponent.kt:166)");
            }
            ImageVector localShipping = LocalShippingKt.getLocalShipping(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            // 读取当前主题颜色
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // Read on every run of the body, so the tint matches the LocalAppColors provider
            // enclosing this call.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.compositionLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            IconKt.Icon_ww6aTOc(localShipping, null, modifier, colors.iconColor, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
