/*
 * Stateless singleton composable that draws the filled mail icon at 20 dp in the theme's primary
 * colour, taken from LocalAppColors, with no content description. MenuComposables registers
 * INSTANCE under the key used for this code's trace event.
 */
package app.mailbox.ui;

import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MailKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

public final class MailIconComposable implements kotlin.jvm.functions.Function2 {
    public static final MailIconComposable INSTANCE = new MailIconComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Standard Compose skip check: when the low two bits of the changed word are 2 and the
        // composer allows skipping, the previous icon is kept and nothing below runs.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1105490038, intValue, -1, "com.bribelix.android.mailbox.ui.ComposableSingletons$MailboxMenuComponentKt.lambda-1.<anonymous> (MailboxMenuComponent.kt:77)");
            }
            ImageVector mail = MailKt.getMail(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            // This nested trace wraps only the colour lookup and is closed right away, leaving the
            // outer trace open until after Icon.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            ThemeColors themeColors = (ThemeColors) composer.consume(LocalAppColors.localColors);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The tint is read from the current composition on each run, so a new LocalAppColors
            // value appears on the next recomposition.
            IconKt.Icon_ww6aTOc(mail, null, modifier, themeColors.primary, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
