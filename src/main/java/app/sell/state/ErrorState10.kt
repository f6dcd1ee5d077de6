package app.sell.state

// ==================== 数据类定义 ====================


data class ErrorState10(val message: String) : QueryState() {
    // Rendered as an Error state
    override fun toString(): String = "Error(message=$message)"
}
