package app.mailbox.ui

import androidx.compose.runtime.MutableState
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel

class KeywordSearchAction(
    val viewModel: LetterManagementViewModel,
    val keywordState: MutableState<String>,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Kind 0 clears the keyword before searching; any other kind searches with the entered keyword
        when (kind) {
            0 -> {
                // Clearing the field keeps the text box in step with the empty search.
                keywordState.value = ""
                viewModel.search("", viewModel.listState.value.currentStatus)
            }
            else -> {
                viewModel.search(keywordState.value, viewModel.listState.value.currentStatus)
            }
        }
    }
}
