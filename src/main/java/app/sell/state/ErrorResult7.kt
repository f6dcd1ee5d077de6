package app.sell.state

/**
 * 错误
 *
 * @property message 错误信息
 */
data class ErrorResult7(val message: String) : UiState()
