package com.bribelix.android

class AuthStateRestorer(private val application: BribelixApplication, private val enabled: Boolean) {
    /**
     * Stores the given authenticated flag, then clears the navigate-to-login flag.
     */
    suspend fun restoreAndValidate() {
        application.authStateManager.setAuthenticated(enabled)
        application.authStateManager.setNavigateToLogin(false)
    }
}
