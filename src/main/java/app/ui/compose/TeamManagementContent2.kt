/*
 * Lays out the team management screen as a full-size Box that stacks a Scaffold and a disband
 * confirmation dialog, so the dialog draws above the page. The caller owns every State holder
 * passed in. The scaffold body and the dialog actions share the same selectedTeam and
 * showDisbandDialog objects, so a write from one side reaches the other on the next recomposition.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.dialog.ConfirmDialog
import app.ui.theme.LocalAppColors
import app.company.state.TeamManagementUiState
import com.bribelix.android.company.api.TeamItem
import com.bribelix.android.company.viewmodel.TeamManagementViewModel
import androidx.navigation.NavController

class TeamManagementContent2(
    val selectedTeam: MutableState<TeamItem?>,
    val showDisbandDialog: MutableState<Boolean>,
    val uiState: State<TeamManagementUiState>,
    val selectedState: State<Map<String, Any>>,
    val expandedState: State<Boolean>,
    val viewModel: TeamManagementViewModel,
    val navigator: NavController
) {
    @Composable
    operator fun invoke() {
        Box(Modifier.fillMaxSize()) {
            // Colors come from the composition local, so the background follows whichever theme
            // the caller provides.
            val colors = LocalAppColors.current
            // The body lambda builds a new TeamManagementScaffoldContent each time it runs and
            // hands it the Scaffold's inner padding.
            Scaffold(
                topBar = ScreenContentLambda7(navigator),
                containerColor = colors.background,
                content = { TeamManagementScaffoldContent(
                    selectedTeam,
                    showDisbandDialog,
                    uiState,
                    expandedState,
                    selectedState,
                    viewModel,
                    navigator
                ).invoke(it) }
            )

            // The dialog shows only while the flag is set and a team is selected. The dismiss
            // action is remembered for the whole composition, and the confirm action is rebuilt
            // only when viewModel changes.
            ConfirmDialog(
                isVisible = showDisbandDialog.value && selectedTeam.value != null,
                onDismissRequest = remember { DismissDialogAction(showDisbandDialog, selectedTeam) },
                title = "确认解散",
                message = "确定要解散团队「${selectedTeam.value?.name}」吗？",
                fitSystemBars = true,
                onConfirm = remember(viewModel) { DisbandTeamAction(selectedTeam, viewModel, showDisbandDialog) }
            )
        }
    }
}
