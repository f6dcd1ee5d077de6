package com.bribelix.android

class AuthStateRestorer(private val application: BribelixApplication, private val enabled: Boolean) {
    /**
     * Restores with the given flag, then always resets with false.
     */
    suspend operator fun invoke() {
        application.authStateManager.restoreState(enabled)
        application.authStateManager.resetState(false)
    }
}
