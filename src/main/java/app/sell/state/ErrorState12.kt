package app.sell.state

/**
 * 错误状态
 */
data class ErrorState12(val message: String) : ApplicationState()
