package app.sell.state

/**
 * An ActionState with a non-null message; data class equality compares only message.
 */
data class ErrorResult8(val message: String) : ActionState()

/** A failed action's message, null for any other state (the records page's error notice). */
val ActionState.error: String? get() = (this as? ErrorResult8)?.message
