/*
 * Renders the home cleaning wallet body as one vertically scrolling list whose items all come from
 * homeCleaningWalletContentSection. The class holds the screen state, action handler, view model
 * and dialog state, and passes them unchanged into that section builder on each invocation, so the
 * caller keeps ownership of them.
 */
package app.sell.ui

import action.ActionHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel

/** Scaffold body of the home cleaning wallet screen. */
class HomeCleaningWalletContent(
    private val state: State<HomeCleaningWalletUiState>,
    private val onAction: ActionHandler,
    private val viewModel: HomeCleaningWalletViewModel,
    private val dialogState: MutableState<HcWalletDialogState?>
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Scaffold padding goes on the modifier so the list clears the bars, while contentPadding
        // adds 16dp side insets and spacedBy leaves 12dp between items.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            homeCleaningWalletContentSection(
                state = state,
                onAction = onAction,
                viewModel = viewModel,
                dialogState = dialogState
            )
        }
    }
}
