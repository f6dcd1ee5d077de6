package app.company.state

/**
 * 团队结算UI状态
 */
data class TeamSettlementUiState(
    val isLoading: Boolean = true,
    val stockNums: Int = 0,
    val inNums: Int = 0,
    val saleMoney: Double = 0.0,
    val saleNums: Int = 0,
    val teamList: List<com.bribelix.android.company.data.model.TeamSettlementItem> = emptyList(),
    val receivedMoney: Double = 0.0,
    val receivableMoney: Double = 0.0,
    val searchQuery: String = "",
    val error: String? = null
)
