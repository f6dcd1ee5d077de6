/*
 * Renders a letter's status label as small padded text whose color depends on the numeric status.
 * The label text comes from getStatusText, while the color is chosen from getStatus, so the two
 * must agree for the label and its color to match. Colors come from the ThemeColors captured at
 * construction.
 */
package app.mailbox.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.bribelix.android.mailbox.data.AdminLetter;
import app.ui.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LetterStatusText implements Function2 {
    public final AdminLetter letter;
    public final ThemeColors colors;

    public LetterStatusText(ThemeColors colors, AdminLetter letter) {
        this.letter = letter;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-273796094, intValue, -1, "com.bribelix.android.mailbox.ui.AdminLetterDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AdminLetterDetailScreen.kt:385)");
            }
            AdminLetter letter = this.letter;
            // The text is taken as the letter supplies it; this class does not map the status code
            // to words itself.
            String statusText = letter.getStatusText();
            // Padding is 8 dp horizontally and 4 dp vertically around the text.
            Modifier modifier = PaddingKt.padding_VpY3zN4(Modifier.Companion_2, Dp.constructor_impl(8), Dp.constructor_impl(4));
            long sp = TextUnitKt.getSp(12);
            int status = letter.getStatus();
            ThemeColors colors = this.colors;
            // Nested conditional maps 1, 2 and 3 to their own colors and any other value to
            // otherStatusColor. For example, status 2 passes the first test, fails the second and
            // picks statusTwoColor; status 0 or 4 falls through to otherStatusColor.
            long statusColor = status != 1 ? status != 2 ? status != 3 ? colors.otherStatusColor : colors.statusThreeColor : colors.statusTwoColor : colors.statusOneColor;
            // Only the text, modifier, color and 12 sp size are set; the nulls and zeros leave
            // Text's defaults.
            TextKt.Text__4IGK_g(statusText, modifier, statusColor, sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        } else composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
