/*
 * Draws the library-books icon from the auto-mirrored filled set at 20 dp, tinted with the theme's
 * icon color. Because the icon is auto-mirrored, it flips in right-to-left layouts. The singleton
 * INSTANCE holds no state and is wrapped as lambda6 under key 962158840.
 */
package app.growth.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.LibraryBooksKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

public final class LibraryBooksIconLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared stateless instance; each invocation depends only on the composer and the changed
     * value it receives.
     */
    public static final LibraryBooksIconLambda INSTANCE = new LibraryBooksIconLambda();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Skips the whole body when the low two bits of changed equal 2 and the composer is
        // skipping. For example, changed = 2 skips, while changed = 3 gives 3 and draws.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        962158840,
                        changed,
                        -1,
                        "com.example.android.growth.ui.ComposableSingletons$GrowthMenuComponentKt.lambda-6.<anonymous> (GrowthMenuComponent.kt:236)");
            }
            ImageVector libraryBooks = LibraryBooksKt.getLibraryBooks(Icons.AutoMirrored.Filled.INSTANCE);
            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl((float) 20));
            // Theme colors read from the composition
            if (ComposerKt.isTraceInProgress()) {
                // A nested trace section covers only the theme lookup. It is closed before the
                // icon is drawn, so the outer section stays open until the end.
                ComposerKt.traceEventStart(
                        -783270904,
                        0,
                        -1,
                        "com.example.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // The color is read from the enclosing composition, so a theme change there recomposes
            // this body.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.local);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The null content description marks the icon as decorative. The flag words 432 and 0
            // are passed unchanged.
            IconKt.Icon_ww6aTOc(
                    libraryBooks,
                    null,
                    modifier,
                    colors.iconColor,
                    composer,
                    432,
                    0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
