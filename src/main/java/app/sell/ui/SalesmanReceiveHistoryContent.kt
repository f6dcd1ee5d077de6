/*
 * Draws the receive-history screen as a column on the palette's background, holding a navigation
 * bar and the history tabs. The tabs show the tab selected in tabState. Choosing a tab only
 * assigns viewModel.selectedTab and never changes local state.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.ui.theme.ThemeColors
import app.sell.state.ReceiveHistoryUiState
import com.bribelix.android.sell.viewmodel.SalesmanReceiveHistoryViewModel
import app.ui.text.navBar

/**
 * Reading tabState.value inside invoke subscribes this composition to the state, so each new state
 * value recomposes the tabs.
 */
private class SalesmanReceiveHistoryContent(private val palette: ThemeColors, private val callbacks: NavController, private val viewModel: SalesmanReceiveHistoryViewModel, private val tabState: State<ReceiveHistoryUiState>) : ComposableFunction2 {
    @Composable
    override fun invoke() { Column(modifier = Modifier.background(palette.background)) { navBar(title = "加货历史", leftAction = NavigationAction(callbacks)); ReceiveHistoryTabs(selectedTab = tabState.value.selectedTab, onSelect = { viewModel.selectedTab = it }) } }
}
