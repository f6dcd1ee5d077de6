/*
 * Shows the current submitError as a short snackbar and suspends until it is dismissed; a null
 * error shows nothing.
 */
package app.ui.compose

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import app.company.state.TeamMemberSelectionUiState

suspend fun SubmitSnackbarEffect(
    messageState: State<TeamMemberSelectionUiState>,
    snackbarHostState: SnackbarHostState,
) {
    messageState.value.submitError?.let { error ->
        snackbarHostState.showSnackbar(error, duration = SnackbarDuration.Short)
    }
}
