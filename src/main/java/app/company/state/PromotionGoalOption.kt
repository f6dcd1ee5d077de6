package app.company.state

/**
 * 绩效目标选项
 */
data class PromotionGoalOption(
    val label: String,        // 显示文本
    val relationId: Int,      // 关联ID
    val performanceStandard: Int,  // 绩效标准
    val threshold: Int        // 阈值
)
