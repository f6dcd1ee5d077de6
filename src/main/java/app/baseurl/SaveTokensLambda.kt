package app.baseurl

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

/**
 * Saves both tokens and the time in one edit transaction. forced is handed on to
 * SaveSessionAction2 as clearOnLogout.
 */
class SaveTokensLambda(
    private val store: TokenStore,
    private val accessToken: String,
    private val refreshToken: String,
    private val time: Long,
    private val forced: Boolean,
) {
    suspend operator fun invoke() {
        store.dataStore.edit(
            SaveSessionAction2(
                this.accessToken,
                this.refreshToken,
                this.time,
                this.forced,
                null,
            ) as suspend (MutablePreferences) -> Unit
        )
    }
}
