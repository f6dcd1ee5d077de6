package app.sell.state

/**
 * Error is the only subclass, and it holds a message text.
 */
sealed class ResultState {
    data class Error(val message: String) : ResultState()
}
