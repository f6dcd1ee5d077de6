package app.sell.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.bribelix.android.sell.viewmodel.OrderStatisticsViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * 订单统计 (route order_statistics). The same screen stands in OrderStatisticsContent3.kt, which stays out of the
 * build: the OrderStatisticsItemCard beside it there reads fields OrderStatisticsItem lacks (the built card is
 * OrderStatisticsItemCard.kt).
 */
@Composable
fun OrderStatisticsScreen(
    viewModel: OrderStatisticsViewModel = hiltViewModel(),
    navController: NavController
) {
    IBestTheme(content = { OrderStatisticsContent2(viewModel, navController) })
}
