package app.login

/**
 * Logout state on the security page: ShowState before, HideReasonBottomSheetState.Loading while the call runs, HideState once logged out, ErrorEffect with the reason.
 */
abstract class VisibilityState
