package app.sell.state

import com.bribelix.android.sell.data.model.BattleTeamItem

// UI 状态
data class BattleTeamsState(
    val isLoading: Boolean = false,
    val teamList: List<BattleTeamItem> = emptyList(),
    val error: String? = null
)
