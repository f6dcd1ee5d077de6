package app.login

/**
 * State of the password change: IdleState while it runs, ErrorState once the server accepted it,
 * ErrorMessage4 with the reason otherwise; DismissedState before any attempt.
 */
abstract class UiState
