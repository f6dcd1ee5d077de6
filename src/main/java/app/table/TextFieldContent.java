/*
 * Stores the arguments of one renderTableFooterCell call so that the Compose runtime can run that
 * footer cell again on recomposition. Compared with the header and body cell holders, it carries a
 * String label and a single minCount and has no content lambda. It has one change word and one
 * extra flag word. invoke returns the captured values to the renderer in constructor order, along
 * with the supplied Composer.
 */
package app.table;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final Modifier modifier;
    /**
     * The label is forwarded as given to renderTableFooterCell. This class does not inspect it.
     */
    public final String label;
    public final BestTableColumn style;
    public final int minCount;
    public final long duration;
    public final float alpha;
    public final boolean isActive;
    public final long timeoutMillis;
    public final Dp spacing;
    public final Function1 onChange;
    /**
     * Here changedFlags is the word that gets the forced bit. This is the reverse of
     * SliderRowContent and SwitchContent, where the field named flags plays that role.
     */
    public final int changedFlags;
    /**
     * Passed to the renderer unchanged as its final argument. It is not run through
     * updateChangedFlags.
     */
    public final int flags;

    public TextFieldContent(Modifier modifier, String label, BestTableColumn style, int minCount, long duration, float alpha, boolean isActive, long timeoutMillis, Dp spacing, Function1 onChange, int changedFlags, int flags) {
        this.modifier = modifier;
        this.label = label;
        this.style = style;
        this.minCount = minCount;
        this.duration = duration;
        this.alpha = alpha;
        this.isActive = isActive;
        this.timeoutMillis = timeoutMillis;
        this.spacing = spacing;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        Modifier modifier = this.modifier;
        String label = this.label;
        BestTableColumn style = this.style;
        int minCount = this.minCount;
        long duration = this.duration;
        float alpha = this.alpha;
        boolean isActive = this.isActive;
        long timeoutMillis = this.timeoutMillis;
        Dp dp = this.spacing;
        Function1 onChange = this.onChange;
        // Only one change word exists, so bit 0 goes on it. A stored 0 becomes 1 before
        // conversion, so the footer cell always runs its body when re-invoked.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        IBestTableKt.renderTableFooterCell(modifier, label, style, minCount, duration, alpha, isActive, timeoutMillis, dp, onChange, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
