/*
 * Compose content that draws a circular progress indicator with the given size, color and stroke
 * width and a round cap. It then draws the label text in labelColor when the label is non-empty,
 * and skips everything when Compose reports no change.
 */
package app.loading;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.StrokeCap;

public final class SpinnerContent implements Function2 {
    public final long color;
    public final String label;
    public final float size;
    public final float strokeWidth;
    public final long labelColor;
    public final long trackColor;

    public SpinnerContent(float size, long color, float strokeWidth, String label, long labelColor, long trackColor) {
        this.size = size;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.label = label;
        this.labelColor = labelColor;
        this.trackColor = trackColor;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The low two bits equal 2 when no parameter changed and the composer may skip, so the
        // whole group is skipped and nothing is redrawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end run only while a composition trace is active, and they bracket
            // the drawing calls.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(525302421, changed, -1, "com.bribelix.ibest.ui.components.loading.IBestLoading.<anonymous> (IBestLoading.kt:32)");
            }
            Modifier sizedModifier = SizeKt.size_3ABfNKs(Modifier.Companion, this.size);
            int round = StrokeCap.Companion.getRound_KaPHkGw();
            ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(sizedModifier, this.color, this.strokeWidth, 0L, round, composer, 0, 8);
            // label must be non-null because length() is called on it; an empty label draws the
            // spinner alone.
            if (this.label.length() > 0) {
                TextKt.Text__4IGK_g(this.label, null, this.labelColor, this.trackColor, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
