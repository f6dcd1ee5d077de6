/*
 * Composable content that draws the default Close icon at 32 dp, tinted with the theme's icon tint
 * and carrying a fixed content description. Besides the composer, it reads only the ThemeColors
 * passed in at construction.
 */
package app.mailbox.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import app.ui.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconContent implements Function2 {
    public final ThemeColors colors;

    public CloseIconContent(ThemeColors themeColors) {
        this.colors = themeColors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two bits of the change mask equal 2 and the composer reports that it may
        // skip, the group is skipped and nothing is drawn. Otherwise the icon is emitted again.
        if ((changed & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Trace start and trace end are guarded by the same check, so tracing events stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(41048772, changed, -1, "com.bribelix.android.mailbox.ui.LetterDetailScreen.<anonymous>.<anonymous>.<anonymous> (LetterDetailScreen.kt:83)");
        }
        ImageVector close = CloseKt.getClose(Icons.INSTANCE.getDefault());
        long j = this.colors.iconTint;
        IconKt.Icon_ww6aTOc(close, "\u5173\u95ed", SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(32)), j, composer, 432, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
