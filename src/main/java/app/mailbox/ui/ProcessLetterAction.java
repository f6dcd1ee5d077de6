/*
 * Confirmation action that starts processing a letter. It launches MarkInProgressAction in the
 * view model's scope with the letter's own id and a StatusBarColorAction in mode 0 as a callback.
 * That callback launches AdminLetterDetailLoadCoroutine for the separate letterId given at
 * construction.
 */
package app.mailbox.ui;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import app.mailbox.state.MarkInProgressAction;
import com.bribelix.android.mailbox.data.AdminLetter;
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ProcessLetterAction implements Function0 {
    public final LetterManagementViewModel viewModel;
    public final AdminLetter letter;
    public final long letterId;

    public ProcessLetterAction(LetterManagementViewModel viewModel, AdminLetter letter, long letterId) {
        this.viewModel = viewModel;
        this.letter = letter;
        this.letterId = letterId;
    }

    @Override
    public final Object invoke() {
        // The id from the letter object goes to the update, while the letterId field goes only to
        // the callback; the two can differ if the caller passes different values.
        long id = letter.getId();
        long letterId = this.letterId;
        LetterManagementViewModel viewModel = this.viewModel;
        StatusBarColorAction composables = new StatusBarColorAction(viewModel, letterId, 0);
        // viewModelScope ties the work to the view model's life rather than to the screen, and
        // launch returns at once, so this handler finishes before the update does.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MarkInProgressAction(viewModel, id, composables, null));
        return Unit.INSTANCE;
    }
}
