package app.sell.state

import com.bribelix.android.sell.data.model.TeamReportItem

// UI 状态
data class TeamPerformanceState(
    val isLoading: Boolean = false,
    val teamReport: List<TeamReportItem> = emptyList(),
    val totalReceivable: Double = 0.0,  // 总应收款
    val totalReceived: Double = 0.0,    // 总实收
    val error: String? = null
)
