package app.sell.state

/**
 * An ActionState with a non-null message; two instances are equal when their messages match.
 */
data class LoadingResult(val message: String) : ActionState()
