package app.sell.state

/**
 * Error is the only subclass, and it holds a message text.
 */
sealed class ResultState {
    data class Error(val message: String) : ResultState()
}

data class ErrorResult(val message: String) : ActionBase() {
    /**
     * Prints as "Error(...)" rather than using the class name.
     */
    override fun toString(): String = "Error(message=$message)"
}
