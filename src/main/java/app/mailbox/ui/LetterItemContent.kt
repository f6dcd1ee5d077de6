/*
 * Renders one row of the admin letter list: it looks up the letter for the given index, builds
 * four click callbacks for it and hands them, with the letter, to AdminLetterItem. Every row gets
 * the same MutableState holders, so an action in one row changes the dialog, selection and busy
 * state that all rows see.
 */
package app.mailbox.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.bribelix.android.mailbox.data.AdminLetter
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel

class LetterItemContent(
    private val letters: List<AdminLetter>,
    private val actions: NavController,
    private val viewModel: LetterManagementViewModel,
    private val showDialog: MutableState<Long?>,
    private val dialogText: MutableState<String>,
    private val isSelected: MutableState<String?>,
    private val isBusy: MutableState<Boolean>,
    private val errorMessage: MutableState<String>,
    private val selectedIds: MutableState<String?>,
    private val expanded: MutableState<Boolean>,
    private val pendingAction: MutableState<String>,
    private val confirmState: MutableState<String>,
    private val deleteTarget: MutableState<(() -> Unit)?>,
    private val dialogVisible: MutableState<Boolean>,
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within letters, so the list that supplies it has to report the same item
        // count, or this lookup throws.
        val letter = letters[index]
        // Row callbacks are remembered per letter so recomposition keeps the same instances.
        val onOpen = remember(actions, letter) { app.ui.compose.EventHandlerLambda(14, actions, letter) }
        val onFirstStateAction = remember(letter) {
            // Receives the shared dialog and selection states plus a last argument of 0; the
            // handler built below differs only in passing 1.
            ReplyActionHandler(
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
        val onViewModelAction = remember(viewModel, letter) {
            // Keyed on viewModel and letter, unlike the two state handlers, which are keyed on
            // letter alone.
            MarkCommunicatingAction(pendingAction, confirmState, viewModel, letter, deleteTarget, dialogVisible)
        }
        val onSecondStateAction = remember(letter) {
            ReplyActionHandler(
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
        AdminLetterItem(
            letter,
            onOpen,
            onFirstStateAction,
            onViewModelAction,
            onSecondStateAction,
        )
    }
}
