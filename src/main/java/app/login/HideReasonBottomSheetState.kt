package app.login

/**
 * Logout states between ShowState and the outcome.
 */
object HideReasonBottomSheetState {
    /** The logout call is running. */
    object Loading : VisibilityState()
}
