/*
 * Captures every argument of one LoadingIndicator.ShowLoading call so Compose can rerun it. When
 * the composer invokes this two-argument function, ShowLoading is called again with the stored
 * modifier, sizes, colors, label, indeterminate flag, gap, padding, content and flag words.
 */
package app.loading;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class LoadingIndicatorLambda implements Function2 {
    public final Function2 content;
    public final boolean indeterminate;
    public final Modifier modifier;
    public final float size;
    public final long color;
    public final float strokeWidth;
    public final String label;
    public final long labelColor;
    public final long trackColor;
    public final float gap;
    public final long padding;
    /**
     * The change bits for the eleven parameters do not fit in one int, so they are split across
     * changedFlags and changedFlags1; defaultFlags is passed through unchanged.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    public LoadingIndicatorLambda(Modifier modifier, float size, long color, float strokeWidth, String label, long labelColor, long trackColor, boolean indeterminate, float gap, long padding, Function2 content, int changedFlags, int changedFlags1, int defaultFlags) {
        this.modifier = modifier;
        this.size = size;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.label = label;
        this.labelColor = labelColor;
        this.trackColor = trackColor;
        this.indeterminate = indeterminate;
        this.gap = gap;
        this.padding = padding;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first word gets the low bit, which marks a forced recomposition; the changed
        // argument from the composer is ignored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        LoadingIndicator.ShowLoading(this.modifier, this.size, this.color, this.strokeWidth, this.label, this.labelColor, this.trackColor, this.indeterminate, this.gap, this.padding, this.content, composer, updatedFlags, updatedFlags1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
