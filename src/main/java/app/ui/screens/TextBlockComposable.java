/*
 * Restart lambda that re-runs StatItem whenever Compose recomposes that scope. It passes three
 * captured strings, a timestamp, an enabled flag, a content callback and the saved flags. The
 * incoming change argument is unboxed but not used.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class TextBlockComposable implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final String label;
    public final String description;
    public final long timestamp;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 content;
    public final int changedFlags;
    public final int maskFlags;

    public TextBlockComposable(String text, String label, String description, long timestamp, boolean enabled, kotlin.jvm.functions.Function0 content, int changedFlags, int maskFlags) {
        this.text = text;
        this.label = label;
        this.description = description;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
        this.maskFlags = maskFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only changedFlags gets bit 1 ORed in and passed through updateChangedFlags; maskFlags
        // goes to StatItem unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        PostDetailScreenKt.StatItem(text, label, description, timestamp, enabled, content, composer, flags, maskFlags);
        return Unit.INSTANCE;
    }
}
