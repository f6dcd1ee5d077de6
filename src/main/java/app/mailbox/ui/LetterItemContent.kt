package app.mailbox.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.mailbox.actions.LetterManagementActions
import app.ui.compose.EventHandlerLambda
import com.bribelix.android.mailbox.data.AdminLetter
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel

class LetterItemContent(
    private val letters: List<AdminLetter>,
    private val actions: LetterManagementActions,
    private val viewModel: LetterManagementViewModel,
    private val showDialog: MutableState<*>,
    private val dialogText: MutableState<*>,
    private val isSelected: MutableState<*>,
    private val isBusy: MutableState<*>,
    private val errorMessage: MutableState<*>,
    private val selectedIds: MutableState<*>,
    private val expanded: MutableState<*>,
    private val pendingAction: MutableState<*>,
    private val confirmState: MutableState<*>,
    private val deleteTarget: MutableState<*>,
    private val dialogVisible: MutableState<*>,
) : LazyItemContent {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Index must lie within letters; the lazy list is expected to report no more items than
        // this list holds.
        val letter = letters[index]
        // Row callbacks are remembered per letter so recomposition keeps the same instances.
        val onOpen = remember(actions, letter) { EventHandlerLambda(14, actions, letter) }
        // Keyed on the letter only, so the captured state holders stay those of the first
        // composition for this letter. The trailing 0 and 1 are the only difference between the
        // two state actions.
        val onFirstStateAction = remember(letter) {
            LetterStateAction(
                letter,
                showDialog,
                dialogText,
                isSelected,
                isBusy,
                errorMessage,
                selectedIds,
                expanded,
                0,
            )
        }
        // Rebuilt when either the view model or the letter changes.
        val onViewModelAction = remember(viewModel, letter) {
            LetterViewModelAction(pendingAction, confirmState, viewModel, letter, deleteTarget, dialogVisible)
        }
        val onSecondStateAction = remember(letter) {
            LetterStateAction(
                letter,
                showDialog,
                dialogText,
                isSelected,
                isBusy,
                errorMessage,
                selectedIds,
                expanded,
                1,
            )
        }
        // Callbacks are passed by position, so their order here must match the item's parameters.
        AdminLetterItem(
            letter,
            onOpen,
            onFirstStateAction,
            onViewModelAction,
            onSecondStateAction,
        )
    }
}
