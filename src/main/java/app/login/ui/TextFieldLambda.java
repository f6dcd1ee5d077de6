/*
 * Restart lambda that re-invokes LoginScreenKt.loginTextField with the ten values captured at
 * construction, letting Compose recompose that text field alone.
 */
package app.login.ui;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TextFieldLambda implements Function2 {
    /**
     * Change flags of the original call; invoke sets the lowest bit before passing them through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed to loginTextField unchanged as its last argument, after the change flags.
     */
    public final int defaultFlags;
    public final boolean enabled;
    public final KeyboardOptions keyboardOptions;
    public final String label;
    public final Function0 onAction;
    public final String value;
    public final Function1 onValueChange;
    public final String placeholder;
    public final boolean singleLine;

    public TextFieldLambda(String value, Function1 onValueChange, String label, String placeholder, boolean enabled, boolean singleLine, Function0 onAction, KeyboardOptions keyboardOptions, int changed, int defaultFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.onAction = onAction;
        this.keyboardOptions = keyboardOptions;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Every value is passed by position, so the argument order must match loginTextField's
        // parameters.
        LoginScreenKt.loginTextField(this.value, this.onValueChange, this.label, this.placeholder, this.enabled, this.singleLine, this.onAction, this.keyboardOptions, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
