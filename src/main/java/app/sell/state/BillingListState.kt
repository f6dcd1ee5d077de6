package app.sell.state

import com.bribelix.android.sell.data.model.BillingItem

/**
 * 结款记录列表 UI 状态
 */
data class BillingListState(
    val isLoading: Boolean,
    val billingList: List<BillingItem>,
    val total: Int,
    val currentPage: Int,
    val error: String?
)
