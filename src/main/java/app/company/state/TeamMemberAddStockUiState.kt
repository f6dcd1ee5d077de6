package app.company.state

import com.bribelix.android.company.api.StockItem

/**
 * 团队成员添加库存界面UI状态
 */
data class TeamMemberAddStockUiState(
    val isLoading: Boolean = false,
    val isSubmitting: Boolean = false,
    val isSubmitSuccess: Boolean = false,
    val targetShopId: String = "",
    val targetNickName: String = "",
    val managerStockList: List<StockItem> = emptyList(),
    val teamMemberStockList: List<StockItem> = emptyList(),
    val combinedStockList: List<CombinedStockItem> = emptyList(),
    val error: String? = null,
    val isTripTeam: Boolean = false
)
