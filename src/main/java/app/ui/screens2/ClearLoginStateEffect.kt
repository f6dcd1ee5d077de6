/*
 * Runs one DataStore edit on the session store, using a SetPrivacyAgreedAction built from the
 * store, true and null as the edit transform.
 */
package app.ui.screens2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.baseurl.SessionStore
import app.baseurl.SetPrivacyAgreedAction

class ClearLoginStateEffect(private val authStateManager: SessionStore) {
    suspend operator fun invoke() {
        authStateManager.dataStore.edit(SetPrivacyAgreedAction(authStateManager, true, null) as suspend (MutablePreferences) -> Unit)
    }
}
