/*
 * Draws a full-width primary save button as one column entry, centred in a padded box. Its label
 * and loading flag follow uiState's isLoading value. A click launches SaveUserAction for userId in
 * the view model's coroutine scope, so the save is tied to the view model's lifetime rather than
 * to this composable.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.company.state.SaveUserAction
import app.company.state.UserPermissionsUiState
import button.ButtonVariant
import button.StyledButton
import com.bribelix.android.company.viewmodel.UserPermissionsViewModel
import kotlinx.coroutines.launch

/**
 * uiState is kept as a State rather than a plain value, so it is read inside invoke during
 * composition and the latest loading flag is picked up each time.
 */
class SaveButtonItem(
    val viewModel: UserPermissionsViewModel,
    val userId: String,
    val uiState: State<UserPermissionsUiState>
) : ColumnContent {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        // The 24dp padding surrounds the button on all sides. The button itself fills the padded
        // width, so centring only matters if StyledButton ends up narrower.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            contentAlignment = Alignment.Center
        ) {
            // Reading uiState.value here makes the button recompose when the loading flag changes.
            // The click action (SaveUserAction in the view model's scope) is remembered per viewModel and userId.
            StyledButton(
                Modifier.fillMaxWidth(),
                ButtonVariant.PRIMARY,
                text = if (uiState.value.isLoading) "\u63d0\u4ea4\u4e2d..." else "\u4fdd\u5b58",
                loading = uiState.value.isLoading,
                onClick = remember(viewModel, userId) { { viewModel.viewModelScope.launch { SaveUserAction(viewModel, userId).invoke() }; Unit } }
            )
        }
    }
}
