/*
 * Shows the staff warehouse salesman list. The screen collects the view model's state flow, asks
 * for the salesman list on first composition, and hands the state and theme colors to
 * TeamMemberAddStockListContent inside a scaffold. Choosing an item navigates on with the item's
 * shopId and nickName, each replaced by an empty string when null. SalesmanListItem wraps one
 * salesman row in a rounded, elevated card.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import app.ui.theme.ThemeColors
import androidx.compose.material3.Scaffold
import app.ui.card.AppCard as ContentCard
import app.ui.text.navBar
import button.StyledButton
import com.bribelix.android.company.viewmodel.TeamMemberAddStockListViewModel
import com.bribelix.android.sell.data.model.SalesmanItem
import app.ui.empty.EmptyPlaceholder
import app.loading.ShowLoading
import com.bribelix.ibest.ui.theme.IBestTheme
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Only the card frame is drawn here; the row's content and its click handling are in
 * SalesmanListItemContent.
 */
@Composable
fun SalesmanListItem(
    item: SalesmanItem,
    colors: ThemeColors,
    onClick: () -> Unit
) {
    ContentCard(
        modifier = Modifier.fillMaxWidth(),
        cornerRadius = 12.dp,
        contentPadding = PaddingValues(16.dp),
        elevation = 2.dp
    ) {
        SalesmanListItemContent(salesman = item, onClick = onClick, colors = colors)
    }
}

/**
 * 员工仓 - 业务员列表
 */
@Composable
fun TeamMemberAddStockListScreen(
    viewModel: TeamMemberAddStockListViewModel = hiltViewModel(),
    onNavigateBack: () -> Unit,
    onNavigateToAddStock: (userId: String, userName: String) -> Unit
) {
    // The State object itself is passed on rather than its value, so the content reads the latest
    // state each time it reads it.
    val uiState = viewModel.stateFlow.collectAsState()

    // Keyed on Unit, the load runs when the screen enters composition and is not repeated on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadSalesmanList()
    }

    IBestTheme {
        // TeamMemberAddStockListContent returns a function that is then called with the scaffold
        // padding, so the list starts below the nav bar. Its click callback sends shopId as the
        // first argument of onNavigateToAddStock.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { navBar(title = "员工仓", onStartClick = onNavigateBack) }
        ) { paddingValues ->
            // ScreenLambda.java kind 5: the list with its search field (TeamMemberAddStockListContent).
            TeamMemberAddStockListContent(IBestTheme.colors, viewModel, uiState) { item, _ ->
                onNavigateToAddStock(item.shopId ?: "", item.nickName ?: "")
            }(paddingValues)
        }
    }
}
