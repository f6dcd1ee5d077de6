package app.login

/**
 * Password row state on the security page: ToggleState, EmptyState or ErrorMessage.
 */
abstract class ToggleMode
