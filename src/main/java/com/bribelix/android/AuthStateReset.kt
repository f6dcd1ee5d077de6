package com.bribelix.android

class AuthStateReset(private val application: BribelixApplication) {
    /**
     * The same two steps as AuthStateRestorer, but the authenticated flag is always false.
     */
    suspend fun resetToDefaults() {
        application.authStateManager.setAuthenticated(false)
        application.authStateManager.setNavigateToLogin(false)
    }
}
