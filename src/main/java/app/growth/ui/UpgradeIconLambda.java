/*
 * Draws the filled upgrade icon at 20 dp in the theme's icon color as a parameterless composable
 * body. The class holds no state. Its INSTANCE is wrapped as lambda3 under key -998077102, which
 * also appears in its trace section.
 */
package app.growth.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.UpgradeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

public final class UpgradeIconLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared singleton; having no fields, it can be reused by every caller.
     */
    public static final UpgradeIconLambda INSTANCE = new UpgradeIconLambda();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // When changed & 3 equals 2 and the composer is skipping, nothing is drawn. For example,
        // changed = 2 skips, while changed = 0 composes the icon.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -998077102,
                        changed,
                        -1,
                        "com.example.android.growth.ui.ComposableSingletons$GrowthMenuComponentKt.lambda-3.<anonymous> (GrowthMenuComponent.kt:206)");
            }
            ImageVector upgrade = UpgradeKt.getUpgrade(Icons.INSTANCE.getDefault());
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl((float) 20));
            // Theme colors read from the composition
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -783270904,
                        0,
                        -1,
                        "com.example.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // The tint comes from the composition local, so a theme change recomposes this body
            // with the new iconColor.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The null content description makes the icon decorative. The values 432 and 0 are
            // flag words passed unchanged.
            IconKt.Icon_ww6aTOc(
                    upgrade,
                    null,
                    modifier,
                    colors.iconColor,
                    composer,
                    432,
                    0);
            // Closes the outer section for key -998077102. This check mirrors the start check,
            // keeping the trace begin and end calls paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
