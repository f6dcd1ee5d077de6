/*
 * Click handler that opens the reply dialog for one letter after filling the shared dialog states.
 * Both branches write the same states in the same order and differ only in title, message and the
 * resolve-after-reply flag. Mode 0 passes false, and any other value passes true. The letter's
 * saved reply is preloaded, so editing starts from the stored text, and visibility is written
 * last.
 */
package app.mailbox.ui;

import androidx.compose.runtime.MutableState;

import com.bribelix.android.mailbox.data.AdminLetter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReplyActionHandler implements Function0 {
    public final int mode;
    public final AdminLetter letter;
    public final MutableState idState;
    public final MutableState titleState;
    public final MutableState messageState;
    public final MutableState flagState;
    public final MutableState replyContentState;
    public final MutableState errorState;
    public final MutableState visibleState;

    public ReplyActionHandler(AdminLetter letter, MutableState idState, MutableState titleState, MutableState messageState, MutableState flagState, MutableState replyContentState, MutableState errorState, MutableState visibleState, int mode) {
        this.mode = mode;
        this.letter = letter;
        this.idState = idState;
        this.titleState = titleState;
        this.messageState = messageState;
        this.flagState = flagState;
        this.replyContentState = replyContentState;
        this.errorState = errorState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // Mode 0 replies only; any other mode also marks the letter resolved
        switch (mode) {
            case 0:
                AdminLetter letter1 = this.letter;
                // Records which letter the dialog belongs to, by the letter's id.
                idState.setValue(letter1.getId());
                titleState.setValue("回复信件");
                messageState.setValue("回复内容会保存到信件中，状态不会改变。");
                // False here keeps the letter's status unchanged after replying, which matches the
                // message set just above.
                LetterManagementComposables.setResolveAfterReply(flagState, false);
                String replyContent2 = letter1.getReplyContent();
                // A letter with no stored reply yields null, which becomes an empty string so the
                // text state never holds null.
                if (replyContent2 == null) replyContent2 = "";
                replyContentState.setValue(replyContent2);
                // Clears any error left from an earlier attempt before the dialog opens.
                errorState.setValue(null);
                // Shown only after every other state is written, so the dialog opens fully set up.
                LetterManagementComposables.setReplyDialogVisible(visibleState, true);
                return Unit.INSTANCE;
            default:
                AdminLetter letter = this.letter;
                idState.setValue(letter.getId());
                titleState.setValue("回复并标记已解决");
                messageState.setValue("回复完成后，这封信件会同步标记为已解决。");
                // True here asks for the letter to be resolved together with the reply, unlike
                // mode 0.
                LetterManagementComposables.setResolveAfterReply(flagState, true);
                String replyContent = letter.getReplyContent();
                if (replyContent == null) replyContent = "";
                replyContentState.setValue(replyContent);
                errorState.setValue(null);
                LetterManagementComposables.setReplyDialogVisible(visibleState, true);
                return Unit.INSTANCE;
        }
    }
}
