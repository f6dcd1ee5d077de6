/*
 * Renders a nickname as small padded text coloured from the app theme, and shows a fixed label
 * instead when the nickname is empty. The string is captured at construction and read each time
 * the composable body runs. The colour comes from a composition local, so it follows whichever
 * theme provider sits above the call site.
 */
package app.feebalance.views;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class NicknameText implements Function2 {
    /**
     * Must not be null, because invoke calls length() on it directly.
     */
    public final String nickname;

    public NicknameText(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1561802422, changed, -1, "com.bribelix.android.user.ui.profile.views.UserInfoView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UserInfoCard.kt:149)");
            }
            String nickName = this.nickname;
            // Only the empty string gets the fallback label; a blank string such as a single space
            // is shown as it is.
            if (nickName.length() == 0) {
                nickName = "普通用户";
            }
            // A 10 sp font size, placed into the TextStyle below together with the tag text colour
            // and normal weight.
            long sp = TextUnitKt.getSp(10);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // Reads the nearest provided ThemeColors. The trace calls around it run only while
            // tracing is active and do not change the value.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.LOCAL_COLORS);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            long j = colors.tagTextColor;
            FontWeight normal = FontWeight.Companion.getNormal();
            // Padding is 6 dp left and right and 2 dp above and below. Colour, size and weight
            // reach the text only through the TextStyle built here.
            TextKt.Text__4IGK_g(nickName, PaddingKt.padding_VpY3zN4(Modifier.Companion_2, Dp.constructor_impl(6), Dp.constructor_impl(2)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyle(j, sp, normal, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null), composer, 48, 0, 65532);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
