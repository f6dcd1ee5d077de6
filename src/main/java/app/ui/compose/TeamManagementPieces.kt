package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.company.state.DisbandTeamCoroutine
import app.company.state.TeamManagementUiState
import app.invoice.InvoiceTitleWrapper
import toast.AppContext
import app.ui.dialog.iBestDialog
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.api.TeamItem
import com.bribelix.android.company.viewmodel.TeamManagementViewModel
import kotlinx.coroutines.launch

/**
 * With shouldRefresh (set by a screen that changed a team), the selected type's teams load again and
 * the flag is cleared (RefreshTeamEffect.java).
 */
fun RefreshTeamEffect(shouldRefresh: Boolean, viewModel: TeamManagementViewModel, navController: NavController?) {
    if (!shouldRefresh) return
    viewModel.stateFlow.value.selectedType?.let { viewModel.selectType(it.value) }
    navController?.currentBackStackEntry?.savedStateHandle?.set("refresh_team_list", false)
}

/**
 * The team management screen (the class TeamManagementContent2, as the screen calls it): the 团队管理
 * bar over the types and teams, and the disband confirmation while a team is picked for it.
 */
@Composable
fun TeamManagementContent2(
    viewModel: TeamManagementViewModel,
    navController: NavController?,
    state: TeamManagementUiState,
    typeState: Map<String, Any>,
    canManage: Boolean,
    selectedTeam: MutableState<TeamItem?>,
    showDisbandDialog: MutableState<Boolean>,
) {
    val uiState = rememberUpdatedState(state)
    val canManageState = rememberUpdatedState(canManage)
    val remarks = rememberUpdatedState(typeState)
    Box(Modifier.fillMaxSize()) {
        Scaffold(
            topBar = { navBar(title = "团队管理", onBack = { navController?.popBackStack() }) },
            containerColor = LocalAppColors.current.background,
        ) { padding ->
            navController?.let {
                TeamManagementScaffoldContent(selectedTeam, showDisbandDialog, uiState, canManageState, remarks, viewModel, it).invoke(padding)
            }
        }
        iBestDialog(
            visible = showDisbandDialog.value && selectedTeam.value != null,
            onDismiss = { showDisbandDialog.value = false; selectedTeam.value = null },
            title = "确认解散",
            text = "确定要解散团队「${selectedTeam.value?.name}」吗？",
            onConfirm = {
                val team = selectedTeam.value ?: return@iBestDialog
                viewModel.viewModelScope.launch {
                    DisbandTeamCoroutine(viewModel, team.id, onSuccess = {
                        showDisbandDialog.value = false
                        selectedTeam.value = null
                    }, onError = { InvoiceTitleWrapper.showError(AppContext.context, it) })()
                }
            },
        )
    }
}

/** A tapped type tab becomes the selected type, and its teams load. */
fun State<TeamManagementUiState>.TeamFilterValueChange(viewModel: TeamManagementViewModel, typeValue: String) {
    viewModel.mutableState.value = value.copy(selectedType = value.teamTypes.firstOrNull { it?.value == typeValue })
    viewModel.selectType(typeValue)
}

/**
 * One card per team with its travel target (the team's remark); its disband button picks the team and
 * opens the confirmation (NavOptionHandler mode 0).
 */
fun LazyListScope.NavOptionHandler(
    state: TeamManagementUiState,
    navigator: NavController,
    canManage: State<Boolean>,
    remarks: State<Map<String, Any>>,
    selectedTeam: MutableState<TeamItem?>,
    showDisbandDialog: MutableState<Boolean>,
) {
    items(state.teamList) { team ->
        TeamCard(team, navigator, travelTarget = remarks.value[team.id] as? String, canManage = canManage.value) {
            selectedTeam.value = team
            showDisbandDialog.value = true
        }
    }
}
