/*
 * Stateless composable callback that shows the filled Wallet Material icon at 20 dp in the theme
 * palette's primary colour. With no fields, one shared INSTANCE covers all uses. Each invocation
 * draws into the Composer passed first and returns Unit.
 */
package app.sell.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WalletKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

public final class SellManagementWalletIcon implements kotlin.jvm.functions.Function2 {
    public static final SellManagementWalletIcon INSTANCE = new SellManagementWalletIcon();

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int intValue = ((Number) object2).intValue();
        // With flags whose low two bits are 2, such as 2 or 10, a skipping composer jumps past the
        // icon. Other values, such as 0 or 3, draw it.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-899388178, intValue, -1,
                        "com.bribelix.android.sell.ui.ComposableSingletons$SellManagementComponentKt.lambda-9.<anonymous> (SellManagementComponent.kt:187)");
            }
            ImageVector wallet = WalletKt.getWallet(Icons.INSTANCE.getDefault());
            Modifier size = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // The primary colour is taken from LocalAppColors at draw time, so the icon matches
            // the palette supplied by an enclosing provider, and only this read sits inside the
            // nested trace pair.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.INSTANCE);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The content description is null, so the icon is unlabelled for accessibility
            // services.
            IconKt.Icon_ww6aTOc(wallet, null, size, colors.primary, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
