package com.bribelix.android

import app.network.RefreshAccessTokenLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TokenRefresher(private val application: BribelixApplication) {
    /**
     * Runs the refresh on the IO dispatcher and suspends the caller until it returns: true when
     * the stored session was refreshed (the user stays logged in).
     */
    suspend fun convertRememberMeFlag(): Boolean {
        return withContext(Dispatchers.IO) { RefreshAccessTokenLambda(application.tokenRefreshManager)() }
    }
}
