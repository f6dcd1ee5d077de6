/*
 * Persists a newly chosen line and publishes it to uiState. It returns false without writing when
 * the normalized URL equals the current selection.
 */
package app.baseurl

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

internal class SaveSelectedOptionJob(
    private val repo: BaseUrlRepository,
    private val option: BaseUrlOption,
) {
    suspend operator fun invoke(): Boolean {
        val oldBaseUrl = repo.normalizeBaseUrl(repo.uiState.value.selectedOption.baseUrl)

        val newBaseUrl = repo.normalizeBaseUrl(option.baseUrl)

        if (newBaseUrl == oldBaseUrl) {
            return false
        }

        repo.dataStore.edit { prefs ->
            prefs[stringPreferencesKey("selected_main_base_url")] = newBaseUrl
        }

        // Set only after the DataStore edit completes, so uiState never shows a choice that was
        // not saved.
        repo.uiState.value = repo.uiState.value.copy(selectedOption = option)
        return true
    }
}
