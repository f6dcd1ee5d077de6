/*
 * Renders a content item's publish time as a small padded label inside a reading-history row. Each
 * call reads the current Material typography and color scheme, so the text follows theme changes.
 * The whole body is skipped when Compose reports that nothing changed.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import com.bribelix.android.content.data.model.ContentItem;

import kotlin.Unit;

public final class PublishTimeText implements kotlin.jvm.functions.Function2 {
    public final ContentItem item;

    public PublishTimeText(ContentItem item) {
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped when the low two bits of the change flags are 2 and the composer is
        // skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-462274814, changed, -1, "com.bribelix.android.content.ui.ReadingHistoryItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ReadingHistoryScreen.kt:191)");
            }
            String publishTime = item.getPublishTime();
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int stableIdx = MaterialTheme.$stable;
            // The style is the theme's labelSmall and the color is onSecondaryContainer. Both are
            // read through the composer on each run rather than cached.
            TextStyle labelStyle = theme.getTypography(composer, stableIdx).getLabelSmall();
            long onSecondaryContainer = theme.getColorScheme(composer, stableIdx).getOnSecondaryContainer_0d7_KjU();
            // Adds 6 dp of horizontal and 2 dp of vertical padding around the text.
            Modifier padding = PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl((float) 6.0d), Dp.constructor_impl((float) 2.0d));
            // publishTime is shown exactly as the item returns it, with no formatting here.
            TextKt.Text__4IGK_g(publishTime, padding, onSecondaryContainer, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65528);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
