/*
 * Draws a fixed drawable as a 20 dp icon, tinted with the theme's icon colour and labelled with
 * its own fixed content description. It matches the notify icon apart from the drawable and the
 * label. One shared singleton instance serves every use, because the class holds no state. The
 * tint is looked up on every run of the body.
 */
package app.feebalance.views;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SettingsIconLambda implements Function2 {
    public static final SettingsIconLambda instance = new SettingsIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The body is skipped only when the changed bits equal 2 and the composer reports that
        // skipping is allowed; a set force bit always makes it draw again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-676894251, changed, -1, "com.bribelix.android.user.ui.profile.views.ComposableSingletons$UserInfoCardKt.lambda-3.<anonymous> (UserInfoCard.kt:204)");
            }
            // The drawable is resolved through the composer, so it is loaded inside the current
            // composition.
            Painter painterResource = PainterResources_androidKt.painterResource(2131230950, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // The nearest ThemeColors in the tree supplies the tint, so changing the provider
            // above the call site changes this icon.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.LOCAL_COLORS);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            long j = colors.iconTint;
            // The 20 dp size applies to both width and height, and iconTint recolours the
            // drawable.
            IconKt.Icon_ww6aTOc_3(painterResource, "设置", SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(20)), j, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
