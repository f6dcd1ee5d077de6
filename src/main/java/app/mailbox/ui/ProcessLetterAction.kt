package app.mailbox.ui

import androidx.lifecycle.viewModelScope
import app.mailbox.state.MarkInProgressAction
import app.mailbox.state.loadAdminLetterDetail
import com.bribelix.android.mailbox.data.AdminLetter
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel
import kotlinx.coroutines.launch

/**
 * Kotlin form of ProcessLetterAction.java (it builds MarkInProgressAction in its compiled coroutine shape, and its
 * StatusBarColorAction names scrambled androidx internals): the confirm action of 确认开始处理. It marks the letter in
 * progress, then loads the detail of letterId again (StatusBarColorAction's mode 0).
 */
class ProcessLetterAction(
    private val viewModel: LetterManagementViewModel,
    private val letter: AdminLetter,
    private val letterId: Long,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            MarkInProgressAction(viewModel, letter.id) { viewModel.viewModelScope.launch { viewModel.loadAdminLetterDetail(letterId) } }.markInProgress()
        }
    }
}
