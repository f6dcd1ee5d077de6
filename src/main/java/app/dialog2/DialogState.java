package app.dialog2;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Only content is set here; the four callbacks start null until assigned.
 */
public final class DialogState extends s0.y_2 {

    public final U2.g_2 content;
    public U2.c_2 onConfirm;
    public U2.c_2 onCancel;
    public U2.c_2 onDismiss;
    public U2.c_2 onExtra;

    public DialogState(DialogOwner state, ComposableLambda content) {
        super(state);
        this.content = content;
    }
}
