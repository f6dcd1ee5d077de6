/*
 * Drives the reply flow on the admin letter detail screen. Kind 0 validates the typed reply and,
 * when it passes, launches ReplyLetterAction with a kind 1 instance of this class as its callback.
 * That callback either launches MarkResolvedAction with a ResetStateAction when its first flag is
 * set, or clears the same states directly. The four MutableState fields are reordered when the
 * callback is built, so their roles differ between kinds.
 */
package app.mailbox.ui;

import androidx.compose.runtime.MutableState;

import app.mailbox.state.MarkResolvedAction;
import app.mailbox.state.ReplyLetterAction;

import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel;

/** Reply submission (kind 0) and its completion handling (other kinds). */
public final class ReplyActionLambda implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final LetterManagementViewModel viewModel;

    /**
     * The letter id passed to both ReplyLetterAction and MarkResolvedAction.
     */
    public final long letterId;

    /**
     * The reply text for kind 0. In the callback it is the Boolean flag that decides whether to
     * mark the letter resolved.
     */
    public final MutableState firstState;

    /**
     * Receives the validation message for kind 0. In the callback it is a flag that is cleared
     * through setStateValue.
     */
    public final MutableState secondState;

    public final MutableState thirdState;

    public final MutableState fourthState;

    public ReplyActionLambda(LetterManagementViewModel letterManagementViewModel, long letterId, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, int kind) {
        this.kind = kind;
        this.viewModel = letterManagementViewModel;
        this.letterId = letterId;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Whitespace around the text is dropped before the checks, so "  hi  " is sent as
                // "hi" and whitespace-only input counts as empty.
                CharSequence trimmed = kotlin.text.StringsKt.trim((CharSequence) (String) this.firstState.getValue());
                String string = trimmed.toString();
                if (string.length() == 0) {
                    this.secondState.setValue("\u56de\u590d\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
                } else if (string.length() > 2000) {
                    this.secondState.setValue("\u56de\u590d\u5185\u5bb9\u4e0d\u80fd\u8d85\u8fc72000\u5b57");
                } else {
                    MutableState mutableState = this.thirdState;
                    MutableState mutableState2 = this.fourthState;
                    MutableState mutableState3 = this.firstState;
                    MutableState mutableState4 = this.secondState;
                    // Rotates the states so that the callback's first and second states are this
                    // instance's third and fourth, and its third and fourth are the reply text and
                    // the message state.
                    ReplyActionLambda onReplied = new ReplyActionLambda(this.viewModel, this.letterId, mutableState, mutableState2, mutableState3, mutableState4, 1);
                    // Launched in viewModelScope, so the request is not tied to the composition.
                    // The message state is not cleared on this path.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReplyLetterAction(string, this.viewModel, this.letterId, onReplied, null));
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (((Boolean) this.firstState.getValue()).booleanValue()) {
                    // Reorders the states again so that ResetStateAction kind 0 clears the same
                    // four states as the else-branch. It is handed to MarkResolvedAction rather
                    // than run here.
                    ResetStateAction resetStateAction = new ResetStateAction(this.secondState, this.firstState, this.thirdState, this.fourthState, 0);
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MarkResolvedAction(this.viewModel, this.letterId, resetStateAction, null));
                } else {
                    // Resets without any call to the view model: both flags become false, the
                    // reply text is emptied and the message state is set to null.
                    AdminLetterDetailScreenKt.setStateValue(this.secondState, false);
                    this.firstState.setValue(Boolean.FALSE);
                    this.thirdState.setValue("");
                    this.fourthState.setValue(null);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
