package app.sell.state

import com.bribelix.android.sell.data.model.SellerBattleResponse

/**
 * 销售端战况数据状态
 */
data class SellerBattleState(
    val isLoading: Boolean = false,
    val data: SellerBattleResponse? = null,
    val error: String? = null
)
