/*
 * Probes each configured line's api/healthcheck endpoint in parallel and publishes the results
 * into the repository's uiState. It sets isChecking, runs one async request per option inside
 * coroutineScope and waits for all of them. It then replaces healthStatuses with a map from option
 * id to status, and clears isChecking in finally.
 */
package app.baseurl

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import okhttp3.Request

internal class LoadHealthStatusesJob(private val repo: BaseUrlRepository) {
    suspend operator fun invoke() {

        repo.uiState.value = repo.uiState.value.copy(isChecking = true)

        try {
            val results: List<Pair<String, HealthStatus>> =
                coroutineScope {
                    repo.options.map { option ->
                        async {
                            val baseUrl = repo.normalizeBaseUrl(option.baseUrl)

                            // For the beta line this is the server URL followed by
                            // beta/api/healthcheck.
                            val healthUrl = baseUrl + "api/healthcheck"

                            val status: HealthStatus =
                                try {
                                    val request =
                                        Request.Builder()
                                            .url(healthUrl)
                                            .get()
                                            .build()

                                    // Any 2xx code counts as healthy, and use closes the response
                                    // after its status is read.
                                    repo.httpClient.newCall(request).execute().use { response ->
                                        if (response.isSuccessful) {
                                            HealthStatus.HEALTHY
                                        } else {
                                            HealthStatus.UNHEALTHY
                                        }
                                    }
                                } catch (_: Exception) {
                                    // Exceptions are caught per option, so one unreachable line
                                    // does not cancel the checks of the others.
                                    HealthStatus.UNHEALTHY
                                }

                            Pair(
                                option.id,
                                status,
                            )
                        }
                    }.awaitAll()
                }

            repo.uiState.value =
                repo.uiState.value.copy(
                    healthStatuses =
                        results.associate { result ->
                            result.first to result.second
                        },
                )
        } finally {

            // Runs even when the check throws or is cancelled, so isChecking is not left true.
            repo.uiState.value = repo.uiState.value.copy(isChecking = false)
        }
    }
}
