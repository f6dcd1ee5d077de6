package app.sell.state

/**
 * 提币记录状态
 */
data class WithdrawRecordState(
    val isLoading: Boolean = false,
    val withdrawRecordList: List<Any> = emptyList(),
    val currentPage: Int = 1,
    val total: Int = 0,
    val error: String? = null
)
