/*
 * Prepares the detail screen's reply dialog. It copies the letter's saved reply into the editable
 * text state, clears the error state, sets a flag through setFlagValue and then shows the dialog
 * through setStateValue. The two branches are identical except for the flag value: false for mode
 * 0 and true for any other mode. It writes no title, message or letter id.
 */
package app.mailbox.ui;

import androidx.compose.runtime.MutableState;

import com.bribelix.android.mailbox.data.AdminLetter;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReplyDialogSetupAction implements Function0 {
    public final int mode;
    public final AdminLetter letter;
    public final MutableState replyContentState;
    public final MutableState errorState;
    public final MutableState replyEnabledState;
    public final MutableState dialogState;
    public ReplyDialogSetupAction(AdminLetter letter, MutableState replyContentState, MutableState errorState, MutableState replyEnabledState, MutableState dialogState, int mode) {
        this.mode = mode;
        this.letter = letter;
        this.replyContentState = replyContentState;
        this.errorState = errorState;
        this.replyEnabledState = replyEnabledState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        // Mode 0 opens the reply dialog with the flag cleared, any other mode with it set
        switch (mode) {
            case 0:
                String replyContent = letter.getReplyContent();
                // A missing reply, null, becomes an empty string, so the editor starts blank
                // instead of holding null.
                if (replyContent == null) replyContent = "";
                replyContentState.setValue(replyContent);
                // Resets the error before showing the dialog, so no earlier message carries over.
                errorState.setValue(null);
                AdminLetterDetailScreenKt.setFlagValue(replyEnabledState, false);
                // Showing the dialog is the last step, after the text, error and flag are in
                // place.
                AdminLetterDetailScreenKt.setStateValue(dialogState, true);
                return Unit.INSTANCE;
            default:
                String replyContent1 = letter.getReplyContent();
                if (replyContent1 == null) replyContent1 = "";
                replyContentState.setValue(replyContent1);
                errorState.setValue(null);
                AdminLetterDetailScreenKt.setFlagValue(replyEnabledState, true);
                AdminLetterDetailScreenKt.setStateValue(dialogState, true);
                return Unit.INSTANCE;
        }
    }
}
