/*
 * Keeps the arguments of one renderTableHeaderCell call so that the Compose runtime can repeat it
 * when its scope is invalidated. The constructor takes the values in the renderer's parameter
 * order, followed by three int words. invoke hands back the modifier, style, count range, timing
 * values, alpha, content lambda, spacing and onChange with the new Composer. Of the int words,
 * only the first gets the forced bit, and the defaults word is forwarded untouched.
 */
package app.table;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Re-invokes renderTableHeaderCell with the arguments captured at its first call when that scope
 * is recomposed. It mirrors SliderRowContent but has no sizes map or column count, and its content
 * is a Function4 rather than an i_2.
 */
public final class SwitchContent implements Function2 {
    public final Modifier modifier;
    public final BestTableColumn style;
    public final int minCount;
    public final int maxCount;
    public final long duration;
    public final float alpha;
    public final boolean isActive;
    public final long timeoutMillis;
    public final Function4 content;
    public final Dp spacing;
    /**
     * Forwarded to renderTableHeaderCell only. It is never invoked here.
     */
    public final Function1 onChange;
    /**
     * Receives the forced bit on re-entry. Its other bits are converted by updateChangedFlags.
     */
    public final int flags;
    /**
     * Converted by updateChangedFlags but left without bit 0, because the force marker lives only
     * in the first change word.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged as the renderer's last argument. It is the same value on every
     * recomposition.
     */
    public final int defaultFlags;

    public SwitchContent(Modifier modifier, BestTableColumn style, int minCount, int maxCount, long duration, float alpha, boolean isActive, long timeoutMillis, Function4 content, Dp spacing, Function1 onChange, int flags, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.style = style;
        this.minCount = minCount;
        this.maxCount = maxCount;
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
        BestTableColumn style = this.style;
        int minCount = this.minCount;
        int maxCount = this.maxCount;
        long duration = this.duration;
        float alpha = this.alpha;
        boolean isActive = this.isActive;
        long timeoutMillis = this.timeoutMillis;
        Function4 content = this.content;
        Dp dp = this.spacing;
        Function1 onChange = this.onChange;
        // OR with 1 forces the body to run. Stored flags of 2 become 3 before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
        IBestTableKt.renderTableHeaderCell(modifier, style, minCount, maxCount, duration, alpha, isActive, timeoutMillis, content, dp, onChange, composer, changed, changed1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
