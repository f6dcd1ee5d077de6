/*
 * Shows a salesman's stock: the view model's UI state and item list are collected as Compose
 * state, a one-time effect asks the model to load items, and the available and frozen amounts are
 * summed over the list on every recomposition. The scaffold pairs a back-arrow top bar with a
 * bottom bar from SalesmanStockContent, and passes its inner padding to SalesmanStockScreenContent
 * for the body. The card composables draw their figures through StockMetricView, a shared
 * label-and-value row.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.bribelix.android.company.api.StockItem
import com.bribelix.android.sell.viewmodel.SalesmanStockViewModel
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * Takes its view model from Hilt by default, so callers normally pass only the controller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SalesmanStockScreen(navController: NavController, model: SalesmanStockViewModel = hiltViewModel()) {
    // Reading these states recomposes the screen whenever the model emits a new value.
    val uiState = model.uiState.collectAsState()
    val stockItems = model.stockItems.collectAsState()
    // Keyed on Unit, the load runs once when the screen enters composition, not on each
    // recomposition; it runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        model.loadStockItems()
    }

    // Recomputed on every recomposition from the current list; an empty list gives 0.
    val summaryAvailableStock = stockItems.value.sumOf { it.availableStock }
    // The pending total shown to the user is the sum of each item's frozen stock.
    val summaryPendingStock = stockItems.value.sumOf { it.frozenStock }
    IBestTheme {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                TopAppBar(
                    title = { Text("库存数据明细") },
                    navigationIcon = {
                        IconButton(onClick = { navController.popBackStack() }) {
                            // A null description leaves the back arrow unlabelled for
                            // accessibility services.
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                )
            },
            // The bottom bar of SalesmanStockScaffold.java (its Kotlin form): 查看待确认明细.
            bottomBar = { remember(navController) { SalesmanStockContent(navController) }() }
        ) { innerPadding ->
            // The body: the first commit's SalesmanStockScreenContent (spinner, 暂无库存数据, the list or the error).
            SalesmanStockScreenContent(stockItems, summaryAvailableStock, summaryPendingStock, uiState)(innerPadding)
        }
    }
}

/**
 * SalesmanStockScreenContent's list: the totals card (the first commit's SalesmanStockItemContent over the two sums),
 * then a card a product. Rows have no key, so Compose tracks them by position in the list.
 */
fun SalesmanStockListContent(stockItems: State<List<StockItem?>>, pageIndex: Int, pageSize: Int): LazyListScope.() -> Unit = {
    item { SalesmanStockItemContent(pageIndex, pageSize).Content() }
    items(stockItems.value.filterNotNull()) { item -> StockItemCard(item) }
}

/**
 * One product's figures: a white, slightly raised card with available and frozen stock side by
 * side.
 */
@Composable
fun StockItemCard(item: StockItem) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // Both metrics sit in one row with an 8dp gap, centred vertically against each other.
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The figures are shown with plain toString, with no grouping or unit added.
            StockMetricView("可用库存", item.availableStock.toString(), Color.Black)
            StockMetricView("冻结库存", item.frozenStock.toString(), Color.Black)
        }
    }
}

/** A single-line label followed by a bold value in the given color. */
@Composable
fun StockMetricView(title: String, value: String, valueTextColor: Color) {
    // Label and value share one row with an 8dp gap between them.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With maxLines set to 1, a long label is cut off instead of wrapping onto a second line.
        Text(
            text = title,
            maxLines = 1,
            style = TextStyle(color = IBestTheme.colors.textSecondary, fontSize = 12.sp)
        )
        // The value is drawn larger and bold than the 12sp label, in the colour the caller passes.
        Text(
            text = value,
            maxLines = 1,
            style = TextStyle(color = valueTextColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        )
    }
}

/**
 * The totals card differs from StockItemCard: it takes themed card colour with no elevation, and
 * stacks the two figures vertically.
 */
@Composable
fun StockSummaryCard(availableStock: Int, pendingStock: Int) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = IBestTheme.colors.cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // The column adds no spacing, so the two metric rows sit directly on top of each other.
        Column(modifier = Modifier.padding(16.dp)) {
            // Both totals are passed black text, regardless of the theme's colours.
            StockMetricView("可用库存", availableStock.toString(), Color.Black)
            StockMetricView("冻结库存", pendingStock.toString(), Color.Black)
        }
    }
}
