/*
 * Click handler that sets up a confirmation dialog for marking a letter as being communicated
 * with. It writes a title and a message into the caller's states, stores the action to run on
 * confirmation in contentState and then sets the visibility state to true. The view model and
 * letter are captured at construction, so each letter row needs its own instance.
 */
package app.mailbox.ui;

import androidx.compose.runtime.MutableState;

import com.bribelix.android.mailbox.data.AdminLetter;
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel;
import app.ui.compose.EventHandlerLambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class MarkCommunicatingAction implements Function0 {
    public final MutableState titleState;
    public final MutableState messageState;
    public final LetterManagementViewModel viewModel;
    public final AdminLetter letter;
    public final MutableState contentState;
    public final MutableState visibleState;

    public MarkCommunicatingAction(MutableState titleState, MutableState messageState, LetterManagementViewModel viewModel, AdminLetter letter, MutableState contentState, MutableState visibleState) {
        this.titleState = titleState;
        this.messageState = messageState;
        this.viewModel = viewModel;
        this.letter = letter;
        this.contentState = contentState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        titleState.setValue("确认标记为沟通中");
        this.messageState.setValue("确定要将该信件标记为沟通中状态吗？");
        LetterManagementViewModel viewModel = this.viewModel;
        AdminLetter letter = this.letter;
        // The handler is only built and stored here, never invoked; whatever runs on confirmation
        // is whatever the dialog does with contentState's value.
        EventHandlerLambda composables = new EventHandlerLambda(15, viewModel, letter);
        contentState.setValue(composables);
        Boolean bool = Boolean.TRUE;
        // Visibility is written after the title, message and action, so the dialog opens with this
        // letter's setup and not with one left from an earlier click.
        visibleState.setValue(bool);
        return Unit.INSTANCE;
    }
}
