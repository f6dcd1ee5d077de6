/*
 * Stores the arguments of one renderFixedHeaderCells call so that the Compose recompose scope can
 * run that call again by itself. The constructor captures the items, FixedSide style, column
 * count, timing values, alpha, content lambda, sizes map and change flags. Each invoke from the
 * runtime passes these values back in the same order, together with the Composer it was handed.
 */
package app.table;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ChipContent implements Function2 {
    public final List items;
    public final FixedSide style;
    public final int columns;
    public final long duration;
    public final float alpha;
    public final boolean isActive;
    public final long timeoutMillis;
    public final Function4 content;
    /**
     * The sizes map comes last here, after content. This order matches the renderFixedHeaderCells
     * signature and differs from the sibling holders.
     */
    public final Map sizes;
    public final int changedFlags;

    public ChipContent(List items, FixedSide style, int columns, long duration, float alpha, boolean isActive, long timeoutMillis, Function4 content, Map sizes, int changedFlags) {
        this.items = items;
        this.style = style;
        this.columns = columns;
        this.duration = duration;
        this.alpha = alpha;
        this.isActive = isActive;
        this.timeoutMillis = timeoutMillis;
        this.content = content;
        this.sizes = sizes;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // The second argument is unboxed and then discarded. A non-Integer value would throw
        // ClassCastException, but the stored changedFlags is what reaches the renderer.
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        List items = this.items;
        FixedSide style = this.style;
        int columns = this.columns;
        long duration = this.duration;
        float alpha = this.alpha;
        boolean isActive = this.isActive;
        long timeoutMillis = this.timeoutMillis;
        Function4 content = this.content;
        Map map = this.sizes;
        // Setting bit 0 tells Compose to run the body instead of skipping it. For example, stored
        // flags of 6 become 7 before updateChangedFlags adjusts them for this re-entry.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        IBestTableKt.renderFixedHeaderCells(items, style, columns, duration, alpha, isActive, timeoutMillis, content, map, composer, changed);
        return Unit.INSTANCE;
    }
}
