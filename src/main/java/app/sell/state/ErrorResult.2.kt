package app.sell.state

data class ErrorResult(val message: String) : ActionBase() {
    /**
     * Prints as "Error(...)" rather than using the class name.
     */
    override fun toString(): String = "Error(message=$message)"
}
