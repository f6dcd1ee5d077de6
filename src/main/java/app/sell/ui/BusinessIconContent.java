/*
 * Draws the filled Business material icon at 20 dp, tinted with the iconColor of the ThemeColors
 * supplied through LocalAppColors, as a composable body called with a Composer and a changed mask.
 * It keeps no state, so one shared INSTANCE serves every caller. While tracing is active it opens
 * an outer span for the body and a nested span around the theme read, and closes the nested span
 * before the Icon call.
 */
package app.sell.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BusinessKt;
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
 * 业务图标内容
 */
public final class BusinessIconContent implements kotlin.jvm.functions.Function2 {

    public static final BusinessIconContent INSTANCE = new BusinessIconContent();

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped only when the low two bits of the changed mask equal 2 and the
        // composer reports that it may skip; skipToGroupEnd then keeps the icon emitted earlier.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802913205, intValue, -1, "com.bribelix.android.sell.ui.ComposableSingletons$SalesMenuComponentKt.lambda-6.<anonymous> (SalesMenuComponent.kt:198)");
            }
            ImageVector business = BusinessKt.getBusiness(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            // 读取当前主题颜色
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // consume resolves LocalAppColors against the nearest provider above this point, so
            // the tint follows the surrounding theme.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.compositionLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            IconKt.Icon_ww6aTOc(business, null, modifier, colors.iconColor, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
