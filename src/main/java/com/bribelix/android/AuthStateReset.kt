package com.bribelix.android

class AuthStateReset(private val application: BribelixApplication) {
    /**
     * The same two steps as AuthStateRestorer, but restore always receives false.
     */
    suspend operator fun invoke() {
        application.authStateManager.restoreState(false)
        application.authStateManager.resetState(false)
    }
}
