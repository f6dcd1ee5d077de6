package app.sell.state

import com.bribelix.android.sell.api.ReportProductItem
import com.bribelix.android.sell.api.ReportProfitItem
import com.bribelix.android.sell.api.ReportSalesManItem
import com.bribelix.android.sell.api.ReportStaticsDetail
import com.bribelix.android.sell.api.ReportStockItem
import com.bribelix.android.sell.api.ReportTeamItem
import java.util.Date

// ViewModel 状态封装
data class OperatingStatementsUiState(
    val isLoading: Boolean,
    val errorMessage: String?,
    val selectedTimeRange: DateRangeType,
    val customStartDate: Date,
    val customEndDate: Date,
    val statistics: ReportStaticsDetail?,
    val productList: List<ReportProductItem>,
    val teamList: List<ReportTeamItem>,
    val salesManList: List<ReportSalesManItem>,
    val stockList: List<ReportStockItem>,
    val profitList: List<ReportProfitItem>
)
