/*
 * Holds every argument of one SelectionChip.InputField call so Compose can run that field again on
 * recomposition. invoke receives the Composer and an integer it ignores, recomputes the change
 * masks and forwards the stored values unchanged. The instance has no mutable state, so repeated
 * invocations repeat the same call.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LabeledTextField implements Function2 {
    public final Modifier modifier;
    public final String value;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final String hint;
    public final Color color;
    public final float width;
    public final boolean singleLine;
    public final String label;
    public final long fontSize;
    public final String unit;
    public final float height;
    public final boolean readOnly;
    public final Function3 leading;
    public final Function3 trailing;
    /**
     * changed and changed1 are the caller's two Compose change-tracking bitmasks, split over two
     * ints because the parameter list is long; defaults marks which parameters use their default
     * values.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public LabeledTextField(Modifier modifier, String value, boolean enabled, Function1 onValueChange, String hint, Color color, float width, boolean singleLine, String label, long fontSize, String unit, float height, boolean readOnly, Function3 leading, Function3 trailing, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.value = value;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.hint = hint;
        this.color = color;
        this.width = width;
        this.singleLine = singleLine;
        this.label = label;
        this.fontSize = fontSize;
        this.unit = unit;
        this.height = height;
        this.readOnly = readOnly;
        this.leading = leading;
        this.trailing = trailing;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Modifier modifier = this.modifier;
        String value = this.value;
        boolean enabled = this.enabled;
        Function1 onValueChange = this.onValueChange;
        String hint = this.hint;
        Color color = this.color;
        float width = this.width;
        boolean singleLine = this.singleLine;
        String label = this.label;
        long fontSize = this.fontSize;
        String unit = this.unit;
        float height = this.height;
        boolean readOnly = this.readOnly;
        Function3 leading = this.leading;
        Function3 trailing = this.trailing;
        // Only the first mask gets bit 0 set before updateChangedFlags, which Compose reads as a
        // forced recomposition of this call; the second mask goes through updateChangedFlags
        // without that bit, and defaults is passed through untouched.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        SelectionChip.InputField(modifier, value, enabled, onValueChange, hint, color, width, singleLine, label, fontSize, unit, height, readOnly, leading, trailing, composer, flags, flags1, this.defaults);
        return Unit.INSTANCE;
    }
}
