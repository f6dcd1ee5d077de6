package app.sell.state

/**
 * 战神榜 UI 状态
 */
data class BattleTopState(
    val isLoading: Boolean,
    val topList: List<BattleTop>,
    val total: Int,
    val error: String?
)
