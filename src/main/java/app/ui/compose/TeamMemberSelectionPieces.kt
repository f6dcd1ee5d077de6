package app.ui.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.company.state.SaveTeamMembersAction
import kotlinx.coroutines.launch
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.navigation.NavController
import app.company.state.TeamMemberSelectionUiState
import app.ui.text.navBar
import app.ui.theme.ThemeColors
import com.bribelix.android.company.viewmodel.TeamMemberSelectionViewModel

/**
 * The member selection's scaffold (ScaffoldContentLambda.java kind 0): the 成员选择 title bar, the
 * submit bar at the bottom, the snackbar host and the list.
 */
@Composable
fun ScaffoldContentLambda(
    navController: NavController,
    colors: ThemeColors,
    model: TeamMemberSelectionViewModel,
    state: TeamMemberSelectionUiState,
    snackbarHostState: SnackbarHostState,
    listState: LazyListState,
) {
    val uiState = rememberUpdatedState(state)
    Scaffold(
        topBar = { navBar(title = "成员选择", onBack = { navController.popBackStack() }) },
        bottomBar = { TeamMemberSelectionSurface(colors, model, uiState)() },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = colors.background,
    ) { padding -> TeamMemberSelectionContent(padding, uiState, model, colors, listState) }
}

/** The 全选 row; a tap hands the choice to onToggle. */
@Composable
fun SelectAllAction(isAllSelected: Boolean, onToggle: () -> Unit) = SelectAllRow(selected = isAllSelected, onSelectAll = onToggle)

/** One row per member with a divider under each (LazyListLambda kind 12, LazyListItemFactory kind 5). */
fun LazyListScope.ListItem(uiState: State<TeamMemberSelectionUiState>, viewModel: TeamMemberSelectionViewModel) {
    val items = uiState.value.memberSelections
    items(items.size) { LazyListItemFactory(5, items, viewModel)(this, it) }
}

/** Sets every member to the opposite of the all-selected flag, and flips the flag (SelectAllAction.java, other kinds). */
fun TeamMemberSelectionViewModel.toggleSelectAll() {
    val all = !_uiState.value.isAllSelected
    _uiState.value = _uiState.value.copy(memberSelections = _uiState.value.memberSelections.map { it.copy(isSelected = all) }, isAllSelected = all)
}

/** Saves the selected members of the team in the view model's scope (SelectAllAction.java kind 0). */
fun TeamMemberSelectionViewModel.updateBookkeeperTeamMembers() {
    viewModelScope.launch { SaveTeamMembersAction(this@updateBookkeeperTeamMembers)() }
}
