package app.sell.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.dialog.wheelDateRangePicker
import app.sell.state.OrderStatisticsLoad
import com.bribelix.android.company.data.model.OrderStatisticsResponse
import com.bribelix.android.sell.viewmodel.OrderStatisticsViewModel
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The date card of 订单统计 (the class OrderStatisticsContent and DateRangeCallbacks kind 8 are its decompiled
 * form): a picked range is stored as yyyy-MM-dd in the view model's date states and the statistics load again.
 */
@Composable
fun OrderStatisticsContent(startDate: Calendar?, endDate: Calendar?, viewModel: OrderStatisticsViewModel) {
    val onPicked = remember(viewModel) {
        { start: Calendar?, end: Calendar? ->
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            viewModel.startDateState.value = sdf.format(start!!.time)
            viewModel.endDateState.value = sdf.format(end!!.time)
            viewModel.viewModelScope.launch { OrderStatisticsLoad(viewModel)() }
            Unit
        }
    }
    wheelDateRangePicker(startDate, endDate, onPicked, Modifier.fillMaxWidth())
}

/** One card an order of the statistics (OrderStatisticsContent3.kt), over its day's row whose 详情 opens that day's orders. */
fun LazyListScope.PendingDetailsListContent(data: OrderStatisticsResponse, navigator: NavController) {
    items(data.list) {
        OrderStatisticsItemCard(it, navigator)
        OrderStatisticsDayRow(it, navigator)
    }
}
