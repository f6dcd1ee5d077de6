/*
 * Lays out the stock management page: a scaffold with a back bar hosts a lazy list whose first
 * item is the function grid. One padded card per stock item follows, then at most one status item.
 * The navigation controller may be null; back then does nothing and the grid receives null. The
 * status item is chosen in the order loading, error, empty, so a loading list never shows an error
 * or the placeholder.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.company.state.StockInventoryState
import app.loading.ShowLoading
import app.ui.empty.EmptyPlaceholder
import app.ui.text.navBar
import com.bribelix.android.company.viewmodel.StockInventoryViewModel
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * The stock page's scaffold (InventoryScaffold.java kind 0 in Kotlin): the "库存管理" bar over
 * StockInventoryContent, on the theme background.
 */
@Composable
fun InventoryScaffold(
    navController: NavController?,
    state: StockInventoryState,
    listState: LazyListState,
    viewModel: StockInventoryViewModel,
) {
    Scaffold(
        topBar = { navBar(title = "库存管理", onStartClick = { navController?.popBackStack() }) },
        containerColor = IBestTheme.colors.background,
    ) { padding ->
        StockInventoryContent(navController, state, listState, viewModel, padding)
    }
}

/** The function grid, then one card per stock item; the list pages on through the screen's scroll effect. */
@Composable
fun StockInventoryContent(
    navController: NavController?,
    state: StockInventoryState,
    listState: LazyListState,
    viewModel: StockInventoryViewModel,
    padding: PaddingValues,
) {
    // The caller's listState drives the list, so its scroll position can be observed outside;
    // items are spaced 12dp and the list ends 16dp above the bottom.
    LazyColumn(
        state = listState,
        modifier = Modifier.fillMaxSize().padding(padding),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        contentPadding = PaddingValues(bottom = 16.dp),
    ) {
        // The grid is the first item even with no stock; its inventory button depends only on the
        // state's flag.
        item { StockFunctionGrid(navController, state.showStockInventoryButton) }
        items(state.stockItems) { stock ->
            Box(modifier = Modifier.padding(horizontal = 16.dp)) { StockItemCard(stock) }
        }
        // The error is copied to a local so the error branch below can smart-cast it to non-null.
        val error = state.error
        // Only the first true branch adds an item: loading with 5 cards adds a spinner after them,
        // not loading with an error adds the red text, and no error with 0 items adds 暂无库存.
        when {
            state.isLoading -> item {
                Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { ShowLoading() }
            }
            error != null -> item {
                Text(
                    error,
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    color = IBestTheme.colors.error,
                    fontSize = 14.sp,
                )
            }
            state.stockItems.isEmpty() -> item { EmptyPlaceholder(modifier = Modifier.fillMaxWidth(), text = "暂无库存") }
        }
    }
}
