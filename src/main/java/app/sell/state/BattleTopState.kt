package app.sell.state

import com.bribelix.android.sell.data.model.BattleTopItem

/**
 * 战神榜 UI 状态
 */
data class BattleTopState(
    val isLoading: Boolean,
    val topList: List<BattleTopItem>,
    val total: Int,
    val error: String?
)
