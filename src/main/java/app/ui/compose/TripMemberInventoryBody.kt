package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.company.state.TeamMemberStock
import app.company.state.TripMemberInventoryState
import app.company.state.loadTeamInventory
import app.loading.ShowLoading
import app.ui.empty.EmptyPlaceholder
import app.ui.text.navBar
import button.StyledButton
import com.bribelix.android.company.viewmodel.TripMemberInventoryViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import kotlinx.coroutines.launch

/** Loads the trip team's member stock for the team given (TripMemberInventoryLoad.java in Kotlin). */
fun TripMemberInventoryLoad(viewModel: TripMemberInventoryViewModel, teamId: String?) {
    viewModel.viewModelScope.launch { loadTeamInventory(viewModel, teamId) }
}

/** The trip member inventory page: the bar, then one stock card per member. */
@Composable
fun TripMemberInventoryBody(
    navController: NavController?,
    state: State<TripMemberInventoryState>,
    viewModel: TripMemberInventoryViewModel,
) = MemberInventoryBody(navController, state.value.isLoading, state.value.error, state.value.teamMemberStocks, LazyContentBuilder(state, 8) as (LazyListScope.() -> Unit))

/** A member inventory page (trip team and team): the bar, then [listContent] (one stock card per member); an error offers a retry when [onRetry] is given. */
@Composable
fun MemberInventoryBody(
    navController: NavController?,
    isLoading: Boolean,
    error: String?,
    stocks: List<Any>,
    listContent: LazyListScope.() -> Unit,
    onRetry: (() -> Unit)? = null,
) {
    val colors = IBestTheme.colors
    Column(modifier = Modifier.fillMaxSize()) {
        navBar(title = "队员库存", onStartClick = { navController?.popBackStack() })
        Box(modifier = Modifier.fillMaxSize()) {
            val members = stocks.filterIsInstance<TeamMemberStock>()
            when {
                isLoading -> ShowLoading(modifier = Modifier.align(Alignment.Center))
                error != null -> Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(error, color = colors.error, fontSize = 14.sp)
                    if (onRetry != null) StyledButton(text = "重试", onClick = onRetry)
                }
                members.isEmpty() -> EmptyPlaceholder(modifier = Modifier.align(Alignment.Center), text = "暂无队员库存")
                else -> LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    // The first commit's list: a TeamMemberStockCard a member, then 没有更多了 (kinds 6 and 8).
                    content = listContent,
                )
            }
        }
    }
}
