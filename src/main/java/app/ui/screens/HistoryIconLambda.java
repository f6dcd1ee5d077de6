/*
 * Draws a large history icon as a placeholder graphic for the reading-history screen. The single
 * shared INSTANCE holds no state. Each call reads the current app colors from the composition and
 * tints a 64 dp filled history icon with placeholderIconColor.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.HistoryKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;
import kotlin.Unit;

public final class HistoryIconLambda implements kotlin.jvm.functions.Function2 {
    /**
     * The class is stateless, so one shared instance is enough; historyLambda in
     * ComposableSingletons4 wraps it.
     */
    public static final HistoryIconLambda INSTANCE = new HistoryIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-830618390, changed, -1, "com.bribelix.android.content.ui.ComposableSingletons$ReadingHistoryScreenKt.lambda-1.<anonymous> (ReadingHistoryScreen.kt:76)");
            }
            ImageVector historyVector = HistoryKt.getHistory(Icons.INSTANCE.getDefault());
            Modifier size = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl((float) 64.0d));
            // Inlined theme colors getter
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // Colors are read from the LocalAppColors composition local on every run, so a theme
            // change further up the tree reaches this icon. The surrounding trace calls form their
            // own start/end pair nested inside the outer one.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            long accentColor = colors.placeholderIconColor;
            // A null content description marks the icon as decorative for accessibility services.
            IconKt.Icon_ww6aTOc(historyVector, null, size, accentColor, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
