/*
 * Validation is either Idle or Invalid, which carries a list of error messages.
 */
package app.sell.state

sealed class ValidationState {
    data object Idle : ValidationState()
    data class Invalid(val errors: List<String>) : ValidationState()
}
