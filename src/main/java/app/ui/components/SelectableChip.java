/*
 * Replays one ListContainer.Content call for Compose recomposition. The constructor captures the
 * chip's modifier, text, change callback, selected and enabled flags, size, leading and trailing
 * slots and two masks, and invoke forwards them with the supplied Composer.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectableChip implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final Function1 onChange;
    public final boolean selected;
    public final boolean enabled;
    public final float size;
    public final Function2 leading;
    public final Function2 trailing;
    public final int changed;
    public final int defaults;

    public SelectableChip(Modifier modifier, String text, Function1 onChange, boolean selected, boolean enabled, float size, Function2 leading, Function2 trailing, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.onChange = onChange;
        this.selected = selected;
        this.enabled = enabled;
        this.size = size;
        this.leading = leading;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Modifier modifier = this.modifier;
        String text = this.text;
        Function1 onChange = this.onChange;
        boolean selected = this.selected;
        boolean enabled = this.enabled;
        float size = this.size;
        Function2 leading = this.leading;
        Function2 trailing = this.trailing;
        // Bit 0 is OR-ed into the stored mask before updateChangedFlags so the call is forced to
        // run again, while defaults is passed unchanged because the choice of default parameters
        // stays the same between runs.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ListContainer.Content(modifier, text, onChange, selected, enabled, size, leading, trailing, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
