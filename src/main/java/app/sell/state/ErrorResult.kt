package app.sell.state

/**
 * Loading, Success, and Error, which holds a message text.
 */
sealed class ResultState {
    data object Loading : ResultState()
    data object Success : ResultState()
    data class Error(val message: String) : ResultState()
}

data class ErrorResult(val message: String) : ActionBase() {
    /**
     * Prints as "Error(...)" rather than using the class name.
     */
    override fun toString(): String = "Error(message=$message)"
}
