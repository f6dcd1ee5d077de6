package app.sell.state

/**
 * Error extends UiState3<Nothing>, so covariance lets it stand for any UiState3<T>.
 */
sealed class UiState3<out T> {
    data class Error(val message: String) : UiState3<Nothing>()
}
