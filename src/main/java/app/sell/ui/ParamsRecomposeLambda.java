/*
 * Restart block that repeats a SalesMetricCard call with the text, value, enabled flag, color and
 * modifier captured from the original call when Compose recomposes that scope.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ParamsRecomposeLambda implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final double value;
    public final boolean enabled;
    public final long color;
    public final Modifier modifier;
    /**
     * Bit flags saved from the original call; invoke uses these rather than its own changed
     * argument.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ParamsRecomposeLambda(String text, double value, boolean enabled, long color, Modifier modifier,
                                  int changedFlags, int defaultFlags) {
        this.text = text;
        this.value = value;
        this.enabled = enabled;
        this.color = color;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // OR-ing 1 sets the lowest bit of the saved changed flags before updateChangedFlags.
        // defaultFlags passes through unchanged, so the same parameters count as defaulted as in
        // the first call.
        SalesComposablesKt.SalesMetricCard(
            this.text,
            this.value,
            this.enabled,
            this.color,
            this.modifier,
            composer2,
            RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
            this.defaultFlags
        );
        return kotlin.Unit.INSTANCE;
    }
}
