/*
 * Reads the saved base URL once, matches it against the normalized options, then publishes and
 * returns the matching option.
 */
package app.baseurl

import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

internal class SelectedOptionSync(private val repo: BaseUrlRepository) {
    suspend operator fun invoke(): BaseUrlOption {
        val prefs = repo.dataStore.data.first()

        val saved = repo.normalizeBaseUrl(prefs[stringPreferencesKey("selected_main_base_url")])

        // A missing key normalizes to the default URL, and an unknown saved URL also falls back to
        // defaultOption.
        val matchedOption = repo.options.firstOrNull { option ->
            repo.normalizeBaseUrl(option.baseUrl) == saved
        } ?: repo.defaultOption

        repo.uiState.value = repo.uiState.value.copy(selectedOption = matchedOption)
        return matchedOption
    }
}
