/*
 * Builds the invoice order list screen: a full-screen column with a nav bar above a box that fills
 * the remaining height. While loadingState reports isLoading, the box shows the ShowLoading
 * indicator centred. Otherwise it shows a padded LazyColumn whose items come from
 * InvoiceOrderRows, which receives the state, row click handler, footer content and view model
 * unchanged. The topBar lambda serves as the nav bar's back action.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribelix.android.sell.viewmodel.InvoiceOrderListViewModel
import app.loading.ShowLoading
import app.sell.state.InvoiceOrderListUiState
import app.ui.theme.LocalAppColors
import app.ui.theme.ThemeColors
import app.ui.text.navBar

@Composable
fun InvoiceOrderListContent(
    topBar: () -> Unit,
    loadingState: State<InvoiceOrderListUiState>,
    onRowClick: (String) -> Unit,
    footerContent: (String, String) -> Unit,
    viewModel: InvoiceOrderListViewModel
) {
    val c: ThemeColors = LocalAppColors.current
    Column(
        modifier = Modifier.fillMaxSize().background(c.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        navBar(title = "发票订单列表", onBackClick = topBar)
        // weight(1f) gives this box only the height left after the nav bar, so the list scrolls
        // within it.
        Box(
            modifier = Modifier.fillMaxSize().weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // Reading value here makes this composable recompose when the state changes, switching
            // between the indicator and the list.
            if (loadingState.value.isLoading) {
                ShowLoading(modifier = Modifier.align(Alignment.Center))
            } else LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(12.dp, 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                InvoiceOrderRows(loadingState, onRowClick, footerContent, viewModel)
            }
        }
    }
}
