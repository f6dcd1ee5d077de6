/*
 * Draws the 24 dp icon of a video player's fullscreen button as a composable lambda. isFullscreen
 * is fixed at construction and chooses both the image and the spoken label. The tint comes from
 * iconTint in the captured ThemeColors. Since both fields are final, showing the other state needs
 * a new instance.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FullscreenExitKt;
import androidx.compose.material.icons.filled.FullscreenKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import app.ui.theme.ThemeColors;
import kotlin.Unit;

public final class FullscreenToggleIcon implements kotlin.jvm.functions.Function2 {
    public final boolean isFullscreen;
    public final ThemeColors colors;

    public FullscreenToggleIcon(boolean isFullscreen, ThemeColors colors) {
        this.isFullscreen = isFullscreen;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips the body and keeps the last output when the low two bits of the change flags are 2
        // and the composer is skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(426648810, changed, -1, "com.bribelix.android.content.ui.VideoPlayerItem.<anonymous>.<anonymous>.<anonymous> (VideoContentScreen.kt:508)");
            }
            Icons.Filled defaultIcons = Icons.INSTANCE.getDefault();
            // While fullscreen, the button shows the exit icon labeled "退出全屏"; otherwise it shows
            // the enter icon labeled "全屏". Both icons come from the default filled set.
            ImageVector iconVector = this.isFullscreen ? FullscreenExitKt.getFullscreenExit(defaultIcons) : FullscreenKt.getFullscreen(defaultIcons);
            String contentDesc = this.isFullscreen ? "退出全屏" : "全屏";
            long tintColor = this.colors.iconTint;
            IconKt.Icon_ww6aTOc(iconVector, contentDesc, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl((float) 24.0d)), tintColor, composer, 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
