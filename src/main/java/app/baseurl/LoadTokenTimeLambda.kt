package app.baseurl

/**
 * Start step: loads the stored tokens and their refresh time into TokenStore's memory cache, which
 * the network interceptors and the token refresh read.
 */
class LoadTokenTimeLambda(private val store: TokenStore) {
    suspend operator fun invoke() {
        store.fetchAccessToken()
    }
}
