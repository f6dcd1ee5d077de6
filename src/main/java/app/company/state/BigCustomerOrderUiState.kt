package app.company.state

import com.bribelix.android.company.api.CustomerBillingBadgeResponse

/**
 * 大客户订单页面的UI状态
 */
data class BigCustomerOrderUiState(
    val isLoading: Boolean,
    val orderList: List<Any>,
    val selectedTabIndex: Int,
    val startTime: String,
    val endTime: String,
    val currentPage: Int,
    val hasMore: Boolean,
    val error: String?,
    val badgeData: CustomerBillingBadgeResponse?
)
