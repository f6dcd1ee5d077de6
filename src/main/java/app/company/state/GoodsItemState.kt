package app.company.state

import com.bribelix.android.company.api.GoodsItem

/**
 * 商品项状态
 */
data class GoodsItemState(
    val goods: GoodsItem,          // 商品数据
    val isSelected: Boolean,       // 是否选中
    val quantity: Int              // 数量
)
