package app.company.state

import com.bribelix.android.company.data.model.PromotionProcessDetail
import com.bribelix.android.sell.data.model.SalesmanItem

/**
 * 业务员管理界面状态
 */
data class SalesmanManagementUiState(
    // 加载状态
    val isLoading: Boolean = false,
    // 业务员列表
    val salesmanList: List<SalesmanItem> = emptyList(),
    // 总数
    val total: Int = 0,
    // 搜索状态
    val searchQuery: String = "",
    val selectedPosition: String = "全部",
    // 业务员进度缓存：userId -> ProcessInfo
    val promotionProcesses: Map<String, PromotionProcessDetail> = emptyMap(),
    // 展开状态
    val expandedSalesmanIds: Set<String> = emptySet(),
    // 正在加载详情的业务员ID集合
    val loadingSalesmanIds: Set<String> = emptySet(),
    // 业务员详情加载错误信息：userId -> 错误文案
    val detailErrorByUserId: Map<String, String?> = emptyMap(),
    // 推广流程系统开关
    val showPromotionSystem: Boolean = true,
    // 错误信息
    val error: String? = null
)
