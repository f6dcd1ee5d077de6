package app.company.state

/**
 * 业务员个人客户欠款界面UI状态
 */
data class CustomerDebtUiState(
    val isLoading: Boolean = false,
    val debtDetailsList: List<com.bribelix.android.company.api.DebtDetailsItem> = emptyList(),
    val error: String? = null,
    val salesmanName: String = "",
    // 查询参数
    val startTime: String = "",
    val endTime: String = "",
    val pageNum: Int = 1,
    val pageSize: Int = 30,
    val hasMore: Boolean = true,
    // 当前选中的Tab
    val currentTab: Int = 0
)
