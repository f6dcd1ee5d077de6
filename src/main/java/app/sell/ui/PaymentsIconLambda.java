/*
 * Compose content lambda that draws the filled Material payments icon, 20 dp square, coloured with
 * ThemeColors.iconTint. A single static instance is kept for reuse. When not skipped, the body
 * reads the palette from LocalAppColors through the composer and passes the icon, modifier and
 * tint to the Material 3 Icon.
 */
package app.sell.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PaymentsKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

public final class PaymentsIconLambda implements kotlin.jvm.functions.Function2 {
    public static final PaymentsIconLambda instance = new PaymentsIconLambda();

    @Override
    public final Object invoke(Object composer_, Object flagsArg) {
        Composer composer = (Composer)composer_;
        int flags = ((Number) flagsArg).intValue();
        // The skip rule is that the low two bits of flags equal 2 and composer.getSkipping() is
        // true. For example, flags 2 or 6 can skip, while flags 1 or 3 cannot.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1761458583, flags, -1, "com.bribelix.android.sell.ui.ComposableSingletons$SellManagementComponentKt.lambda-4.<anonymous> (SellManagementComponent.kt:152)");
        }

        ImageVector iconImageVector = PaymentsKt.getPayments(Icons.INSTANCE.getDefault());
        Modifier iconModifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
        }

        ProvidableCompositionLocal colorsLocal = LocalAppColors.local;
        // The cast requires the provided value to be a ThemeColors. Reading it here ties this
        // lambda to palette changes.
        ThemeColors themeColors = (ThemeColors)composer.consume(colorsLocal);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // No content description is passed, so the icon has no accessibility label.
        IconKt.Icon_ww6aTOc(iconImageVector, null, iconModifier, themeColors.iconTint, composer, 432, 0);

        // Closes the outer trace started at the top of the body; the nested pair around the
        // palette read has already closed.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}
