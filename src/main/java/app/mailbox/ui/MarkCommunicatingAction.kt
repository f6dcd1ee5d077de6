package app.mailbox.ui

import androidx.compose.runtime.MutableState
import com.bribelix.android.mailbox.data.AdminLetter
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel

/**
 * Kotlin form of MarkCommunicatingAction.java: fills the confirm dialog with 确认标记为沟通中 and its question, stores the
 * confirm action (EventHandlerLambda's kind 15: mark the letter in progress, then reload), then shows the dialog.
 */
class MarkCommunicatingAction(
    private val titleState: MutableState<String>,
    private val messageState: MutableState<String>,
    private val viewModel: LetterManagementViewModel,
    private val letter: AdminLetter,
    private val contentState: MutableState<(() -> Unit)?>,
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        titleState.value = "确认标记为沟通中"
        messageState.value = "确定要将该信件标记为沟通中状态吗？"
        contentState.value = app.ui.compose.EventHandlerLambda(15, viewModel, letter)
        // Visibility is set last, after the text and action it shows have been filled in.
        visibleState.value = true
    }
}
