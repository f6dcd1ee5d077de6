/*
 * Draws one icon, taken from the constructor, at 32 dp square and tinted with the iconTint of the
 * theme colors read from LocalAppColors.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

public final class DeleteIconComposable implements kotlin.jvm.functions.Function2 {
    public final ImageVector icon;
    public DeleteIconComposable(ImageVector icon) {
        this.icon = icon;
    }
    /**
     * Runs the body unless the low two bits of changed equal 2 and the composer reports it may
     * skip; in that case skipToGroupEnd keeps the previous output. For changed 6 (binary 110) the
     * bits are 2, so a skipping composer draws nothing new.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int i = ((Number) changed).intValue();
        if ((i & 3) != 2 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(1758151340, i, -1, "com.bribelix.android.content.ui.DeleteConfirmDialog.\u003canonymous\u003e (MyContentScreen.kt:204)");

            // Read the current theme colors
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            // consume reads the value provided for LocalAppColors at this point of the tree, so a
            // nearer provider changes the tint.
            ThemeColors colors = (ThemeColors) composer2.consume(LocalAppColors.local);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();

            IconKt.Icon_ww6aTOc(icon, null, SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(32)), colors.iconTint, composer2, 432, 0);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        } else composer2.skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
    }
}
