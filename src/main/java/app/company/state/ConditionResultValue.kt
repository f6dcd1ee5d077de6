package app.company.state

// 条件结果值数据类
data class ConditionResultValue(
    val threshold: String = "",
    val performanceStandard: String = "",
    val isEnabled: Boolean = false,
    val relationId: Int? = null
)
