package app.login

/**
 * Bind-superior state on the profile page: SubmittingState, SucceededState or FailedState.
 */
abstract class SubmitState
