/*
 * Calls MerchantFeeSettingScreens.SettingItemRow, a settings row with a text field, with every
 * captured argument and the Composer passed to invoke. The row's change flags are rebuilt from
 * changedFlags, while extraFlags is passed through unchanged as the last argument.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final String label;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * Both callbacks are passed straight on; this class never invokes them itself.
     */
    public final Function1 onValueChange;
    public final boolean singleLine;
    public final String placeholder;
    public final Function1 onFocusChange;
    public final String suffix;
    public final int changedFlags;
    /**
     * Second flag word, forwarded as it is.
     */
    public final int extraFlags;

    public TextFieldContent(String label, Modifier modifier, boolean enabled, boolean readOnly, Function1 onValueChange,
                            boolean singleLine, String placeholder, Function1 onFocusChange,
                            String suffix, int changedFlags, int extraFlags) {
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onValueChange = onValueChange;
        this.singleLine = singleLine;
        this.placeholder = placeholder;
        this.onFocusChange = onFocusChange;
        this.suffix = suffix;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Composer $composer = (Composer) o1;
        ((Number) o2).intValue();
        // Only changedFlags has its lowest bit set and goes through updateChangedFlags. A
        // changedFlags of 6 becomes 7 before the update.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        MerchantFeeSettingScreens.SettingItemRow(label, modifier, enabled, readOnly, onValueChange, singleLine,
                placeholder, onFocusChange, suffix, $composer, $changed, extraFlags);
        return Unit.INSTANCE;
    }
}
