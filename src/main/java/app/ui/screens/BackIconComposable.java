/*
 * Draws the back-arrow icon for a screen's top bar as a composable lambda: invoke receives the
 * Composer and change flags, and either skips or emits one Icon. The icon is the auto-mirrored
 * filled arrow, sized 28 dp, labeled "返回" for accessibility, and tinted with iconTint from the
 * ThemeColors captured at construction.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import app.ui.theme.ThemeColors;
import kotlin.Unit;

public final class BackIconComposable implements kotlin.jvm.functions.Function2 {
    public final ThemeColors colors;

    public BackIconComposable(ThemeColors colors) {
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two bits of the change flags equal 2 and the composer reports skipping,
        // nothing is emitted and the previous output is reused.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1694359896, changed, -1, "com.bribelix.android.content.ui.VideoContentScreen.<anonymous>.<anonymous> (VideoContentScreen.kt:174)");
            }
            ImageVector backVector = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
            long iconColor = colors.iconTint;
            IconKt.Icon_ww6aTOc(backVector, "返回", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl((float) 28.0d)), iconColor, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
