package app.sell.state

/**
 * Amounts are Double, so totals computed from them can carry rounding error.
 */
data class BalanceItem(
    val type: String,           // 资金类型
    val receivable: Double,     // 应收账款
    val settled: Double,        // 已结清
    val toBeSettled: Double     // 待结清
)
