/*
 * Draws the refund stock list screen as a composable function object: a navigation bar above a tab
 * row, on the theme background. The selected tab is read from tabState during composition, and tab
 * clicks are handed to the view model, so the highlighted tab follows whatever state the view
 * model publishes.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.company.state.RefundStockListUiState
import androidx.navigation.NavController
import app.ui.text.navBar
import app.ui.theme.ThemeColors
import com.bribelix.android.company.viewmodel.RefundStockListViewModel

class RefundStockListContent(
    val colors: ThemeColors,
    val navigator: NavController,
    val viewModel: RefundStockListViewModel,
    val tabState: State<RefundStockListUiState>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.background(colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The back handler is remembered per navigator, so recompositions pass the same
            // lambda. The Boolean that popBackStack returns is ignored.
            navBar(
                title = "还货确认列表",
                // 15 picks the back-navigation variant of the shared action class
                onBack = remember(navigator) { { navigator.popBackStack() } },
            )
            RefundStockTabs(
                selectedTab = tabState.value.selectedTab,
                onTabSelected = { viewModel.onTabSelected(it) },
            )
        }
    }
}
