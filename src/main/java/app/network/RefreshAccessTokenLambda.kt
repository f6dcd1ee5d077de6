package app.network

/**
 * Start step: refreshes the stored session with its refresh token. True when a new access token
 * was saved; false when there is no session, it is past its local window, or the server refuses.
 */
class RefreshAccessTokenLambda(private val manager: TokenRefreshManager) {
    operator fun invoke(): Boolean = manager.refreshOn401()
}
