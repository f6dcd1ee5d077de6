/*
 * Holds an upload failure message as a ResultUiState, printed as Error(message=...).
 */
package app.sell.state

/**
 * 错误状态
 */
data class ImageUploadError(val message: String) : ResultUiState() {
    override fun toString(): String = "Error(message=$message)"
}
