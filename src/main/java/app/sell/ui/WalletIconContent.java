/*
 * Draws the filled Wallet material icon at 20 dp with no description, tinted with the iconColor of
 * the ThemeColors provided through LocalAppColors. One stateless INSTANCE serves every use. An
 * outer trace span covers the body and an inner span covers the theme lookup, and both are
 * recorded only while tracing is on.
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

import kotlin.Unit;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

/**
 * 钱包图标内容
 */
public final class WalletIconContent implements kotlin.jvm.functions.Function2 {

    public static final WalletIconContent INSTANCE = new WalletIconContent();

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skipping needs the low two mask bits to equal 2 and composer.getSkipping to be true;
        // otherwise the icon is drawn again.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2045473225, intValue, -1, "com.bribelix.android.sell.ui.ComposableSingletons$SalesMenuComponentKt.lambda-8.<anonymous> (SalesMenuComponent.kt:212)");
            }
            ImageVector wallet = WalletKt.getWallet(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            // 读取当前主题颜色
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // The colour comes from the nearest LocalAppColors provider when the body runs, so a
            // theme switch reaches the icon on recomposition.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.compositionLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            IconKt.Icon_ww6aTOc(wallet, null, modifier, colors.iconColor, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
