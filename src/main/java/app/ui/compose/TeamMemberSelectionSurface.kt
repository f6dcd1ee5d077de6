/*
 * Wraps the team-member submit box in a full-width Surface that uses the theme's surface color and
 * an 8dp shadow. The view model and the selection state pass straight through, and this class
 * keeps no state of its own.
 */
package app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.ui.theme.ThemeColors
import app.company.state.TeamMemberSelectionUiState
import com.bribelix.android.company.viewmodel.TeamMemberSelectionViewModel

class TeamMemberSelectionSurface(
    private val theme: ThemeColors,
    private val viewModel: TeamMemberSelectionViewModel,
    private val selectedMembers: State<TeamMemberSelectionUiState>
) {

    @Composable
    operator fun invoke() {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = theme.surface,
            shadowElevation = 8.dp
        ) {
            // The trailing () invokes the newly built box at once, so a fresh instance is created
            // on every recomposition.
            TeamMemberSubmitBox(
                viewModel = viewModel,
                stateHolder = selectedMembers
            )()
        }
    }
}
