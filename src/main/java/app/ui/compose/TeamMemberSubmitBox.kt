/*
 * Draws the full-width submit button for team member selection, reading the submitting flag from
 * the shared UI state and sending clicks to the view model.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.company.state.TeamMemberSelectionUiState
import com.bribelix.android.company.viewmodel.TeamMemberSelectionViewModel
import button.StyledButton
import button.ButtonVariant

/**
 * 提交按钮区
 */
class TeamMemberSubmitBox(
    private val viewModel: TeamMemberSelectionViewModel,
    private val stateHolder: State<TeamMemberSelectionUiState>
) {
    /**
     * Reading stateHolder.value inside this composable makes it recompose whenever the submitting
     * flag changes.
     */
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The label and the loading flag both follow isSubmitting, so while a submission runs
            // the button shows "提交中..." in its loading style. Each click calls
            // updateBookkeeperTeamMembers on the view model.
            StyledButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp),
                variant = ButtonVariant.PRIMARY,
                text = if (stateHolder.value.isSubmitting) "提交中..." else "提交修改",
                loading = stateHolder.value.isSubmitting,
                block = true,
                onClick = { viewModel.updateBookkeeperTeamMembers() }
            )
        }
    }
}
