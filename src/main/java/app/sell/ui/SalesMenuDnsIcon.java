/*
 * Draws a 20 dp Dns icon from the default filled set for a sales menu. The icon carries no content
 * description and is tinted with the theme's icon color, which is read from a composition local.
 * The class keeps no fields and is used through its single shared INSTANCE.
 */
package app.sell.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DnsKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SalesMenuDnsIcon implements Function2 {
    public static final SalesMenuDnsIcon INSTANCE = new SalesMenuDnsIcon();

    public SalesMenuDnsIcon() {
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // Low two bits equal to 2 mean no argument changed and nothing was forced; combined with a
        // skipping composer, drawing is skipped and the group closed.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The outer trace section is opened only while tracing, and the theme read nests its
            // own start and end inside it; the outer end closes last.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-643667661, intValue, -1, "com.bribelix.android.sell.ui.ComposableSingletons$SalesMenuComponentKt.lambda-4.<anonymous> (SalesMenuComponent.kt:184)");
            }
            ImageVector icon = DnsKt.getDns(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // The tint follows the theme supplied through this composition local.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.compositionLocal);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The null content description leaves the icon unlabeled for accessibility services.
            IconKt.Icon_ww6aTOc(icon, null, modifier, colors.iconTint, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
