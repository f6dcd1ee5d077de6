/*
 * Holds the three fixed server lines built on serverUrl, plus the DataStore, the OkHttp client and
 * the shared UI state that the jobs use. LoadHealthStatusesJob, SaveSelectedOptionJob and
 * SelectedOptionSync each take this repository, read options and write uiState, while observers
 * read uiStateFlow. normalizeBaseUrl gives them all one URL form to compare.
 */
package app.baseurl

import android.content.Context
import com.bribelix.android.core.config.serverUrl
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.OkHttpClient

class BaseUrlRepository(context: Context) {

    // The lines are paths on the configured server (serverUrl).
    private val server = serverUrl(context)

    val options: List<BaseUrlOption> =
        listOf(
            BaseUrlOption(
                id = "alpha",
                name = "\u7ebf\u8def1",
                baseUrl = server + "alpha/",
            ),
            BaseUrlOption(
                id = "beta",
                name = "\u7ebf\u8def2",
                baseUrl = server + "beta/",
            ),
            BaseUrlOption(
                id = "gamma",
                name = "\u7ebf\u8def3",
                baseUrl = server + "gamma/",
            ),
        )

    /**
     * Index 1 is the beta line. It is used until a saved choice is loaded and whenever a blank URL
     * is normalized.
     */
    val defaultOption: BaseUrlOption = options[1]

    val dataStore: DataStore<Preferences> = context.baseUrlDataStore

    /**
     * The 3 second call timeout limits each health request as a whole, connecting and reading
     * included.
     */
    val httpClient: OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(3, java.util.concurrent.TimeUnit.SECONDS)
            .readTimeout(3, java.util.concurrent.TimeUnit.SECONDS)
            .callTimeout(3, java.util.concurrent.TimeUnit.SECONDS)
            .build()

    val uiState: MutableStateFlow<BaseUrlUiState> =
        MutableStateFlow(
            BaseUrlUiState(
                selectedOption = defaultOption,
                healthStatuses = emptyMap(),
                isChecking = false,
            ),
        )

    val uiStateFlow: StateFlow<BaseUrlUiState> = uiState.asStateFlow()

    // Trims the URL, falls back to the default option when blank and ensures a trailing slash.
    fun normalizeBaseUrl(
        baseUrl: String?,
    ): String {
        val normalized = baseUrl?.trim().orEmpty()

        return when {
            // A null or whitespace-only URL maps to the default line, while " abc" becomes "abc/"
            // below.
            normalized.isEmpty() -> defaultOption.baseUrl

            normalized.endsWith("/") -> normalized

            else -> "$normalized/"
        }
    }
}
