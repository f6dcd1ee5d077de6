package app.user.state

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** DataStore edit of user_store that stores the selected role (selected_role, read by UserPreferences.userFlow). */
class SaveKeyEdit(private val value: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[stringPreferencesKey("selected_role")] = value
    }
}
