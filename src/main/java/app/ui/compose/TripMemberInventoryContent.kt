/*
 * Provides a full-width card for one TeamMemberStock and the trip member inventory screen. The
 * screen collects the view model's uiState, starts a load for the given keyword, and renders the
 * themed body from that state.
 */
package app.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.collectAsState
import app.company.state.TeamMemberStock
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.company.viewmodel.TripMemberInventoryViewModel
import app.ui.card.AppCard
import androidx.navigation.NavController
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun TeamMemberStockCard(stock: TeamMemberStock) {
    AppCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(0.dp),
    ) {
        // Passes the card's content scope as the receiver, so the stock content is drawn inside
        // the card with zero padding.
        TeamMemberStockCardContent(stock).invoke(this)
    }
}

@Composable
fun TripMemberInventoryScreen(
    navController: NavController? = null,
    keyword: String? = null,
    viewModel: TripMemberInventoryViewModel = hiltViewModel(),
) {
    // Kept as a State object and handed to the body, which reads the latest uiState when it
    // recomposes.
    val state = viewModel.uiState.collectAsState()
    
    // Runs on first composition and again whenever keyword changes, cancelling the previous run. A
    // null keyword is passed through unchanged.
    LaunchedEffect(keyword) {
        TripMemberInventoryLoad(viewModel, keyword)
    }
    
    IBestTheme {
        TripMemberInventoryBody(navController, state, viewModel)
    }
}
