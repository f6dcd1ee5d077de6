/*
 * Builds the body lambda that a Scaffold calls with its inner padding, and picks what to draw from
 * the current stock UI state. The loading state shows a centered loading indicator. The loaded
 * state shows either a centered empty placeholder or a padded lazy list of stock items. The error
 * state shows its message centered in the theme error color. Each branch applies the scaffold
 * padding first. uiState and stockItems are State holders read inside the lambda, so a change to
 * either recomposes this body.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loading.ShowLoading
import app.sell.state.AssetRow
import app.sell.state.EquityRow
import app.sell.state.Error
import app.sell.state.SalesmanStockUiState
import com.bribelix.android.company.api.StockItem
import app.ui.empty.EmptyPlaceholder
import app.ui.theme.LocalAppColors

// Scaffold body of the salesman stock screen: loading, empty, list or error
fun SalesmanStockScreenContent(
    stockItems: State<List<StockItem?>>,
    pageIndex: Int,
    pageSize: Int,
    uiState: State<SalesmanStockUiState>
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    when (uiState.value) {
        is AssetRow -> Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.Center
        ) {
            ShowLoading()
        }

        is EquityRow -> {
            // Only a list with no entries counts as having no data, so a list that holds only null
            // entries still goes to the list branch.
            if (stockItems.value.isEmpty()) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    contentAlignment = Alignment.Center
                ) {
                    EmptyPlaceholder(text = "暂无库存数据")
                }
            } else {
                // The 16 dp horizontal and 12 dp vertical padding is added inside the scaffold
                // padding, and items are 12 dp apart.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    content = remember(stockItems, pageIndex, pageSize) {
                        // The remember is keyed on the State holder itself rather than its current
                        // list. The list content is rebuilt only when a different holder, page
                        // index or page size arrives, and the holder is passed on rather than a
                        // snapshot of its items.
                        SalesmanStockListContent(
                            stockItems = stockItems,
                            pageIndex = pageIndex,
                            pageSize = pageSize
                        )
                    }
                )
            }
        }

        is Error -> Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.Center
        ) {
            // uiState.value is cast again because a property read through the State interface
            // cannot be smart cast from the when subject.
            Text(
                text = (uiState.value as Error).message,
                color = LocalAppColors.current.error
            )
        }
    }
}
