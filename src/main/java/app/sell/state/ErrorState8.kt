package app.sell.state

/**
 * toString prints "Error(message=...)" instead of the ErrorState8 class name.
 */
data class ErrorState8(val message: String) : LoadingState() {
    // Rendered as an Error state
    override fun toString(): String = "Error(message=$message)"
}
