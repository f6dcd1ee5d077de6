package app.sell.state

/**
 * Loading (the first value), Success and Error extend UiState3<Nothing>, so covariance lets them
 * stand for any UiState3<T>.
 */
abstract class UiState3<out T> {
    data object Loading : UiState3<Nothing>()
    data object Success : UiState3<Nothing>()
    data class Error(val message: String) : UiState3<Nothing>()
}
