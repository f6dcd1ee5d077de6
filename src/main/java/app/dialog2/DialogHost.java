/*
 * Binds a dialog context, passed up to s0.y_2, to a composable content lambda kept as a
 * three-argument function, and gives every instance DialogProperties built from the same fixed
 * arguments.
 */
package app.dialog2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.window.DialogProperties;

public final class DialogHost extends s0.y_2 implements s0.d_2 {
    public final kotlin.jvm.functions.Function3 content;

    public final DialogProperties properties;

    public DialogHost(DialogContext state, ComposableLambda content) {
        super(state);
        this.properties = new DialogProperties(false, false, null, 7, null);
        this.content = content;
    }
}
