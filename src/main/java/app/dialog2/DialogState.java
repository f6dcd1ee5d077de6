/*
 * Binds an owner, passed up to s0.y_2, to a composable content lambda kept as a four-argument
 * function; the four one-argument callbacks are public and mutable, and the constructor leaves
 * them null.
 */
package app.dialog2;

import androidx.compose.runtime.internal.ComposableLambda;

public final class DialogState extends s0.y_2 {

    public final kotlin.jvm.functions.Function4 content;
    public kotlin.jvm.functions.Function1 onConfirm;
    public kotlin.jvm.functions.Function1 onCancel;
    public kotlin.jvm.functions.Function1 onDismiss;
    public kotlin.jvm.functions.Function1 onExtra;

    public DialogState(DialogOwner state, ComposableLambda content) {
        super(state);
        this.content = content;
    }
}
