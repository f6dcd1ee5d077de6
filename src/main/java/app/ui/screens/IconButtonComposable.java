/*
 * Replays a videoActionButton call with the icon, label, tint and click handler captured at
 * construction.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconButtonComposable implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClick; public final String label; public final ImageVector icon; public final long tint; public final int changedFlags;
    
    public IconButtonComposable(ImageVector icon, String label, long tint, kotlin.jvm.functions.Function0 onClick, int flags) {
        this.icon = icon; this.label = label; this.tint = tint; this.onClick = onClick; changedFlags = flags;
    }
    
    /**
     * The incoming changed value is unboxed and ignored. Instead, the stored flags with bit 0 set
     * (0 becomes 1) are passed through updateChangedFlags.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        VideoContentScreenKt.videoActionButton(icon, label, tint, onClick, (Composer) composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
