/*
 * Captures every argument of a renderTableBodyCell call so that the Compose runtime can run that
 * cell again when its scope recomposes. The cell takes a Modifier, sizes map, BestTableColumn
 * style, count range, column count, timing values, alpha, a six-argument content lambda, a Dp
 * spacing and a change callback. It also takes three int words: two change words and a defaults
 * word. invoke passes them all back in constructor order with the current Composer, treating each
 * of the three words differently.
 */
package app.table;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;

public final class SliderRowContent implements Function2 {
    public final Modifier modifier;
    public final Map sizes;
    public final BestTableColumn style;
    public final int minCount;
    public final int maxCount;
    public final int columns;
    public final long duration;
    public final float alpha;
    public final boolean isActive;
    public final long timeoutMillis;
    /**
     * The content lambda takes six arguments, unlike the four-argument content of the header
     * holders. The renderer defines how it is called.
     */
    public final Function6 content;
    public final Dp spacing;
    /**
     * onChange is only passed through. This class never calls it.
     */
    public final Function1 onChange;
    /**
     * First change word. It is the one that receives the forced bit.
     */
    public final int flags;
    /**
     * Second change word. It goes through updateChangedFlags without the forced bit, because bit 0
     * belongs only to the first word.
     */
    public final int changedFlags;
    /**
     * Passed to the renderer as-is, without updateChangedFlags, unlike the two change words.
     */
    public final int defaultFlags;

    public SliderRowContent(Modifier modifier, Map sizes, BestTableColumn style, int minCount, int maxCount, int columns, long duration, float alpha, boolean isActive, long timeoutMillis, Function6 content, Dp spacing, Function1 onChange, int flags, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.sizes = sizes;
        this.style = style;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.columns = columns;
        this.duration = duration;
        this.alpha = alpha;
        this.isActive = isActive;
        this.timeoutMillis = timeoutMillis;
        this.content = content;
        this.spacing = spacing;
        this.onChange = onChange;
        this.flags = flags;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        Modifier modifier = this.modifier;
        Map sizes = this.sizes;
        BestTableColumn style = this.style;
        int minCount = this.minCount;
        int maxCount = this.maxCount;
        int columns = this.columns;
        long duration = this.duration;
        float alpha = this.alpha;
        boolean isActive = this.isActive;
        long timeoutMillis = this.timeoutMillis;
        Function6 content = this.content;
        Dp dp = this.spacing;
        Function1 onChange = this.onChange;
        // For example, flags of 4 becomes 5 before conversion, so the cell body runs instead of
        // being skipped.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // No OR here. Adding bit 0 to this word would alter a different parameter's flag bits.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
        IBestTableKt.renderTableBodyCell(modifier, sizes, style, minCount, maxCount, columns, duration, alpha, isActive, timeoutMillis, content, dp, onChange, composer, changed, changed1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
