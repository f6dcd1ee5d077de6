/*
 * Draws the fixed label of a processing button in medium weight, colored by the theme's action
 * text color. The ThemeColors captured at construction are its only state, and the same text and
 * layout are emitted on every non-skipped call.
 */
package app.mailbox.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProcessButtonText implements Function2 {
    public final ThemeColors colors;

    public ProcessButtonText(ThemeColors themeColors) {
        this.colors = themeColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1741944063, intValue, -1, "com.bribelix.android.mailbox.ui.LetterManagementScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LetterManagementScreen.kt:239)");
            }
            // The label is 13 sp with 14 dp horizontal and 7 dp vertical padding; the remaining
            // null and zero arguments keep Text's defaults.
            TextKt.Text__4IGK_g("去处理", PaddingKt.padding_VpY3zN4(Modifier.Companion_2, Dp.constructor_impl(14), Dp.constructor_impl(7)), colors.actionTextColor, TextUnitKt.getSp(13), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131024);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        } else composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
