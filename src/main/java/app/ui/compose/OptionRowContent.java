/*
 * Holds the arguments of one h_2.h call and replays that call whenever invoke runs. The arguments
 * are two booleans, two strings, two Function0 callbacks and changed flags. The $changed argument
 * passed to invoke is read but ignored in favour of the stored flags, so the replayed call always
 * sees the flags captured at construction.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import android.support.v4.media.session.h_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionRowContent implements Function2 {
    public final boolean selected;
    public final String text;
    public final String label;
    public final boolean enabled;
    public final Function0 leading;
    public final Function0 trailing;
    /**
     * These are the flags from the original call. Their lowest bit is set and updateChangedFlags
     * is applied each time invoke replays the call.
     */
    public final int changedFlags;

    public OptionRowContent(boolean selected, String text, String label, boolean enabled, Function0 leading, Function0 trailing, int changedFlags) {
        this.selected = selected;
        this.text = text;
        this.label = label;
        this.enabled = enabled;
        this.leading = leading;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        ((Integer) $changed).intValue();
        // The arguments follow the constructor's parameter order exactly, with the adjusted flags
        // placed after the composer.
        h_2.h(this.selected, this.text, this.label, this.enabled, this.leading, this.trailing, $composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
