package app.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.company.state.StockInventoryState
import app.ui.text.navBar
import com.bribelix.android.company.viewmodel.StockInventoryViewModel
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * The trip team stock page's scaffold (InventoryScaffold.java's other kind in Kotlin): the "出差队库存" bar over
 * TripStockInventoryBody, on the theme background.
 */
@Composable
fun TripInventoryScaffold(
    navController: NavController?,
    state: State<StockInventoryState>,
    listState: LazyListState,
    viewModel: StockInventoryViewModel,
) {
    val colors = IBestTheme.colors
    Scaffold(
        topBar = { navBar(title = "出差队库存", onStartClick = { navController?.popBackStack() }) },
        containerColor = colors.background,
    ) { padding ->
        TripStockInventoryBody(colors, navController, state, listState, viewModel, padding)
    }
}
