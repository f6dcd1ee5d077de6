/*
 * Draws the default filled close icon at a fixed 32 dp size as the body of a composable lambda
 * that is invoked with a Composer and a changed-flags integer. The tint comes from the captured
 * ThemeColors. The icon is skipped when the composer allows it. The drawing is wrapped in trace
 * start and end calls only while Compose tracing is active.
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

/** Close icon content of the admin letter detail screen. */
public final class CloseIconContent2 implements kotlin.jvm.functions.Function2 {

    /**
     * Supplies only the icon tint, read on every invocation that is not skipped rather than copied
     * at construction.
     */
    public final ThemeColors colors;

    public CloseIconContent2(ThemeColors themeColors) {
        this.colors = themeColors;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int intValue = ((Number) changedValue).intValue();
        // When the low two bits of the flags are exactly 2 and the composer reports it can skip,
        // the group is skipped and nothing is emitted again. Any other flag value, for example 0
        // or 3, draws the icon.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-389130343, intValue, -1, "com.bribelix.android.mailbox.ui.AdminLetterDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AdminLetterDetailScreen.kt:284)");
            }
            // The content description is the fixed escaped string, and the trailing integers are
            // passed as they stand.
            IconKt.Icon_ww6aTOc(CloseKt.getClose(Icons.INSTANCE.getDefault()), "\u5173\u95ed", SizeKt.size_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl((float) 32)), this.colors.iconTint, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
