package app.ui.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import app.company.state.TeamMemberInventoryState
import com.bribelix.android.company.viewmodel.TeamMemberInventoryViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * The team member inventory page (TeamMemberInventoryScreenKt.kt stays out of the build: its card repeats
 * TeamMemberStockCard under fields TeamMemberStock doesn't have). Loads once on entry, as
 * TeamMemberInventoryRefreshEffect.java does.
 */
@Composable
fun TeamMemberInventoryScreen(
    navController: NavController? = null,
    viewModel: TeamMemberInventoryViewModel = hiltViewModel()
) {
    val state = viewModel.uiState.collectAsState()
    LaunchedEffect(Unit) { viewModel.loadInventory() }
    IBestTheme {
        TeamMemberInventoryContent(navController, state, viewModel)
    }
}

/** The bar, then one stock card per member; an error offers a retry (TeamMemberInventoryAction.java). */
@Composable
fun TeamMemberInventoryContent(
    navController: NavController?,
    state: State<TeamMemberInventoryState>,
    viewModel: TeamMemberInventoryViewModel,
) = MemberInventoryBody(navController, state.value.isLoading, state.value.error, state.value.teamMemberStocks, LazyContentBuilder(state, 6) as (LazyListScope.() -> Unit)) { viewModel.loadInventory() }
