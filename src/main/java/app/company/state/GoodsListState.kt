package app.company.state

import com.bribelix.android.company.api.GoodsItem

/**
 * 用户货物列表 UI 状态
 * 用于管理货物列表页面的数据状态
 */
data class GoodsListState(
    val isLoading: Boolean = false,
    val goodsList: List<GoodsItem> = emptyList(),
    val goodsStateList: List<GoodsItemState> = emptyList(),
    val error: String? = null,
    val total: Int = 0,

    val selectedCount: Int = 0,
    val totalPrice: Int = 0
)
