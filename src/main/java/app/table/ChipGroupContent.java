/*
 * Holds the arguments of a renderMultiLevelHeaderRow call so that the Compose runtime can repeat
 * it when its scope recomposes. The fields are final and are only read in invoke. Because of that,
 * every recomposition passes the exact references captured at construction, along with the fresh
 * Composer and a forced change word.
 */
package app.table;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ChipGroupContent implements Function2 {
    public final List items;
    /**
     * Unlike in ChipContent, sizes sits second, right after items. This follows the parameter
     * order of renderMultiLevelHeaderRow, so keep the constructor and the call in step if either
     * changes.
     */
    public final Map sizes;
    public final int columns;
    public final long duration;
    public final float alpha;
    public final boolean isActive;
    public final long timeoutMillis;
    public final Function4 content;
    public final int changedFlags;

    public ChipGroupContent(List items, Map sizes, int columns, long duration, float alpha, boolean isActive, long timeoutMillis, Function4 content, int changedFlags) {
        this.items = items;
        this.sizes = sizes;
        this.columns = columns;
        this.duration = duration;
        this.alpha = alpha;
        this.isActive = isActive;
        this.timeoutMillis = timeoutMillis;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        List items = this.items;
        Map sizes = this.sizes;
        int columns = this.columns;
        long duration = this.duration;
        float alpha = this.alpha;
        boolean isActive = this.isActive;
        long timeoutMillis = this.timeoutMillis;
        Function4 content = this.content;
        // OR-ing in 1 marks the call as forced so it does not skip. Only the single stored flag
        // word is involved, because this renderer takes one change word.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        IBestTableKt.renderMultiLevelHeaderRow(items, sizes, columns, duration, alpha, isActive, timeoutMillis, content, composer, changed);
        return Unit.INSTANCE;
    }
}
