package app.mailbox.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.mailbox.state.MarkInProgressAction
import com.bribelix.android.mailbox.data.AdminLetter
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel
import kotlinx.coroutines.launch

/**
 * Kotlin form of MarkCommunicatingAction.java (its confirm is EventHandlerLambda's kind 15, a multi-kind lambda that
 * stays out of the build): fills the confirm dialog with 确认标记为沟通中 and its question, stores the confirm action,
 * then shows the dialog. The action marks the letter in progress, then reloads (ReloadLettersAction), as kind 15 does.
 */
class MarkCommunicatingAction(
    private val titleState: MutableState<String>,
    private val messageState: MutableState<String>,
    private val viewModel: LetterManagementViewModel,
    private val letter: AdminLetter,
    private val contentState: MutableState<(() -> Unit)?>,
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        titleState.value = "确认标记为沟通中"
        messageState.value = "确定要将该信件标记为沟通中状态吗？"
        contentState.value = {
            viewModel.viewModelScope.launch {
                MarkInProgressAction(viewModel, letter.id, ReloadLettersAction(viewModel) as () -> Unit).markInProgress()
            }
        }
        // Visibility is set last, after the text and action it shows have been filled in.
        visibleState.value = true
    }
}
