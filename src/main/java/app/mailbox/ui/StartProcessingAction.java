/*
 * Click handler that sets up the confirmation dialog for starting work on a letter. It writes a
 * title and a message, stores a ProcessLetterAction for this letter and letterId in contentState
 * and then makes the dialog visible. Nothing is sent to the view model here; that happens only if
 * the stored action is invoked.
 */
package app.mailbox.ui;

import androidx.compose.runtime.MutableState;

import com.bribelix.android.mailbox.data.AdminLetter;
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartProcessingAction implements Function0 {
    public final MutableState titleState;
    public final MutableState messageState;
    public final LetterManagementViewModel viewModel;
    public final AdminLetter letter;
    public final long letterId;
    public final MutableState contentState;
    public final MutableState visibleState;

    public StartProcessingAction(MutableState titleState, MutableState messageState, LetterManagementViewModel viewModel, AdminLetter letter, long letterId, MutableState contentState, MutableState visibleState) {
        this.titleState = titleState;
        this.messageState = messageState;
        this.viewModel = viewModel;
        this.letter = letter;
        this.letterId = letterId;
        this.contentState = contentState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        titleState.setValue("确认开始处理");
        this.messageState.setValue("确定要开始处理该信件吗？");
        AdminLetter letter = this.letter;
        long letterId = this.letterId;
        LetterManagementViewModel viewModel = this.viewModel;
        // Built with the same view model, letter and letterId, so that confirming later acts on
        // exactly the letter this handler was made for.
        ProcessLetterAction composables = new ProcessLetterAction(viewModel, letter, letterId);
        contentState.setValue(composables);
        Boolean bool = Boolean.TRUE;
        // Visibility is set last, after the title, message and action, so the dialog opens with
        // this letter's setup.
        visibleState.setValue(bool);
        return Unit.INSTANCE;
    }
}
