package com.bribelix.android

import app.network.RefreshAccessTokenLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TokenRefresher(private val application: BribelixApplication) {
    /**
     * Runs the refresh on the IO dispatcher and suspends the caller until the untyped result
     * returns.
     */
    suspend operator fun invoke(): Any? {
        return withContext(Dispatchers.IO, RefreshAccessTokenLambda(application.tokenRefreshManager, null))
    }
}
