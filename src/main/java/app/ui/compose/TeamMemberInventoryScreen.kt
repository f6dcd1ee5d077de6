package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.company.state.TeamMemberInventoryState
import app.company.state.TeamMemberStock
import app.loading.ShowLoading
import app.ui.empty.EmptyPlaceholder
import app.ui.text.navBar
import button.StyledButton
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
) {
    val colors = IBestTheme.colors
    Column(modifier = Modifier.fillMaxSize()) {
        navBar(title = "队员库存", onStartClick = { navController?.popBackStack() })
        Box(modifier = Modifier.fillMaxSize()) {
            val error = state.value.error
            val members = state.value.teamMemberStocks.filterIsInstance<TeamMemberStock>()
            when {
                state.value.isLoading -> ShowLoading(modifier = Modifier.align(Alignment.Center))
                error != null -> Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(error, color = colors.error, fontSize = 14.sp)
                    StyledButton(text = "重试", onClick = { viewModel.loadInventory() })
                }
                members.isEmpty() -> EmptyPlaceholder(modifier = Modifier.align(Alignment.Center), text = "暂无队员库存")
                else -> LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    items(members) { TeamMemberStockCard(it) }
                }
            }
        }
    }
}
