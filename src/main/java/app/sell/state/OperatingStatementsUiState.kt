package app.sell.state

import com.bribelix.android.sell.api.ReportStaticsDetail
import java.util.Date

// ViewModel 状态封装
data class OperatingStatementsUiState(
    val isLoading: Boolean,
    val error: String?,
    val selectedTimeRange: DatePickerConfirm,
    val customStartDate: Date,
    val customEndDate: Date,
    val staticsDetail: ReportStaticsDetail?,
    val productList: List<ProductBean>,
    val teamList: List<TeamBean>,
    val salesmanList: List<SalesmanBean>,
    val stockList: List<StockTopData>,
    val profitList: List<SalesProfitBean>
)
