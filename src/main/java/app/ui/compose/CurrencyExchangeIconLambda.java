/*
 * Draws a 20 dp filled currency-exchange icon tinted with the theme's iconTint, as a content
 * lambda the Compose runtime calls with a Composer and a change mask. The shared instance holds no
 * state, so one object serves every call site. Two trace sections nest: the outer one spans the
 * whole draw and the inner one covers only the theme color lookup.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CurrencyExchangeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;
import kotlin.Unit;

public final class CurrencyExchangeIconLambda implements kotlin.jvm.functions.Function2 {
    public static final CurrencyExchangeIconLambda instance = new CurrencyExchangeIconLambda();

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        // Skips only when the two low mask bits equal 2 and the composer allows skipping. A mask
        // of 2 can skip, while 3 or 1 fall through and draw.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(520800192, changed, -1,
                        "com.bribelix.android.company.ui.ComposableSingletons$CompanyManagementComponentKt.lambda-10.<anonymous> (CompanyManagementComponent.kt:217)");
            }
            ImageVector currencyExchange = CurrencyExchangeKt.getCurrencyExchange(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(20));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1,
                        "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // Reads the current LocalAppColors value from the composition, so the tint follows
            // whatever theme colors are provided above this point.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.instance);
            if (ComposerKt.isTraceInProgress()) {
                // Closes the inner color-lookup section before the icon is drawn, which keeps
                // start and end calls paired in order.
                ComposerKt.traceEventEnd();
            }
            // A null content description leaves the icon without accessibility text.
            IconKt.Icon_ww6aTOc(currencyExchange, null, modifier, colors.iconTint, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
