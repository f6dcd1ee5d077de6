package app.sell.state

/**
 * An ActionState with a non-null message; data class equality compares only message.
 */
data class ErrorResult8(val message: String) : ActionState()
