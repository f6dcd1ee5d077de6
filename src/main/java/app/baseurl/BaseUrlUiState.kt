/*
 * UI snapshot: the chosen line, health results keyed by option id, and whether a check is running.
 */
package app.baseurl

data class BaseUrlUiState(
    val selectedOption: BaseUrlOption,
    val healthStatuses: Map<String, HealthStatus>,
    val isChecking: Boolean,
)
