package app.sell.state

/**
 * toString prints "Error(message=...)" instead of the ErrorState7 class name.
 */
data class ErrorState7(val message: String) : RequestState() {
    // Rendered as an Error state
    override fun toString(): String = "Error(message=$message)"
}
