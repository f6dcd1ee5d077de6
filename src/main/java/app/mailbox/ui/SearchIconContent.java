/*
 * Draws the default Material search icon with the theme's icon tint, as content for a search
 * field. Its only state is the ThemeColors captured at construction.
 */
package app.mailbox.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchIconContent implements Function2 {
    public final ThemeColors colors;

    public SearchIconContent(ThemeColors themeColors) {
        this.colors = themeColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-149521740, intValue, -1, "com.bribelix.android.mailbox.ui.LetterManagementScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LetterManagementScreen.kt:150)");
            }
            // With no modifier, Icon keeps its default size; the string is the accessibility
            // description and the tint comes from colors.iconTint.
            IconKt.Icon_ww6aTOc(SearchKt.getSearch(Icons.INSTANCE.getDefault()), "搜索", null, colors.iconTint, composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        } else composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
