/*
 * Composable content that renders a letter's status text as a small padded label in a list row,
 * colored by the numeric status using the supplied theme colors.
 */
package app.mailbox.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.theme.ThemeColors;
import com.bribelix.android.mailbox.data.Letter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LetterStatusLabel implements Function2 {
    public final Letter letter;
    public final ThemeColors colors;

    public LetterStatusLabel(ThemeColors themeColors, Letter letter) {
        this.letter = letter;
        this.colors = themeColors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two bits of the change mask equal 2 and the composer may skip, the label
        // group is skipped and its previous output is kept.
        if ((changed & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Trace start and trace end share the same guard, so the events stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1147295429, changed, -1, "com.bribelix.android.mailbox.ui.LetterItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MailboxScreen.kt:330)");
        }
        Letter letter = this.letter;
        String statusText = letter.getStatusText();
        // The text gets 8 dp of horizontal padding and 4 dp of vertical padding, at a size of 12
        // sp.
        Modifier paddingHV = PaddingKt.padding_VpY3zN4(Modifier.Companion_2, Dp.constructor_impl(8), Dp.constructor_impl(4));
        long sp = TextUnitKt.getSp(12);
        int status = letter.getStatus();
        ThemeColors themeColors = this.colors;
        // 根据信件状态选择标签颜色
        TextKt.Text__4IGK_g(statusText, paddingHV, status != 1 ? status != 2 ? status != 3 ? themeColors.defaultColor : themeColors.errorColor : themeColors.successColor : themeColors.pendingColor, sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
