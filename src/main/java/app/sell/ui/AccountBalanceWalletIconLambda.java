/*
 * Renders the filled Material account-balance-wallet icon at 20 dp, tinted with the iconTint of
 * the app's ThemeColors, as a Compose content lambda that takes a Composer and a flags int. A
 * single static instance is kept for reuse. Each call either skips, or reads the palette from
 * LocalAppColors and hands the icon, size and tint to the Material 3 Icon.
 */
package app.sell.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AccountBalanceWalletKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

public final class AccountBalanceWalletIconLambda implements kotlin.jvm.functions.Function2 {
    public static final AccountBalanceWalletIconLambda instance = new AccountBalanceWalletIconLambda();

    @Override
    public final Object invoke(Object composer_, Object flagsArg) {
        Composer composer = (Composer)composer_;
        int flags = ((Number) flagsArg).intValue();

        // Skips only when the low two bits of flags equal 2 and the composer allows skipping. For
        // example, flags 6 (6 & 3 = 2) may skip, but flags 3 always runs the body.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1933872664, flags, -1, "com.bribelix.android.sell.ui.ComposableSingletons$SellManagementComponentKt.lambda-3.<anonymous> (SellManagementComponent.kt:145)");
        }

        ImageVector accountBalanceWalletIcon = AccountBalanceWalletKt.getAccountBalanceWallet(Icons.INSTANCE.getDefault());

        Modifier iconModifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
        }

        ProvidableCompositionLocal colorsLocal = LocalAppColors.local;
        // Reads the palette from the nearest LocalAppColors provider. Because of this read, a
        // newly provided palette makes this lambda recompose with the new tint.
        ThemeColors themeColors = (ThemeColors)composer.consume(colorsLocal);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // A null content description gives the icon no accessibility label.
        IconKt.Icon_ww6aTOc(accountBalanceWalletIcon, null, iconModifier, themeColors.iconTint, composer, 432, 0);

        // Ends the outer trace opened at the top of the body. The start/end pair around the colour
        // read is balanced on its own, so the nesting stays intact.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}
