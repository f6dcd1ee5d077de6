package app.sell.state

/**
 * toString prints "Error(message=...)" instead of the ErrorState9 class name.
 */
data class ErrorState9(val message: String) : SubmitState() {
    // Rendered as an Error state
    override fun toString(): String = "Error(message=$message)"
}
