package app.sell.state

import java.time.LocalDate

/**
 * 团队详情页 UI 状态
 */
data class TripTeamDetailUiState(
    val isLoading: Boolean,
    val teamId: String,
    val teamName: String,
    val startTime: LocalDate,
    val endTime: LocalDate,
    val currentTab: Int,
    val memberSales: List<MemberSales>,
    val productSales: List<ProductSales>,
    val totalAmount: Double,
    val totalNums: Int,
    val error: String?
)
