/*
 * Draws the Material close icon at 18 dp, tinted with the theme's muted icon color, as content for
 * a clearing control. Its only state is the ThemeColors captured at construction, read again on
 * each call, so other colors require a new instance.
 */
package app.mailbox.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.ui.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClearIconContent implements Function2 {
    public final ThemeColors colors;

    public ClearIconContent(ThemeColors themeColors) {
        this.colors = themeColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips the whole drawing when the change mask reports unchanged inputs and the composer
        // can skip; otherwise it emits the icon.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-719531995, intValue, -1, "com.bribelix.android.mailbox.ui.LetterManagementScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LetterManagementScreen.kt:314)");
            }
            // The string passed here is the icon's accessibility description; the fixed 18 dp size
            // modifier overrides Icon's default size.
            IconKt.Icon_ww6aTOc(CloseKt.getClose(Icons.INSTANCE.getDefault()), "清除", SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl(18)), colors.mutedIconTint, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        } else composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
