package app.company.state

/**
 * Custom post list plus its loading, error and save-completion flags.
 */
data class CustomPostUiState(
    val posts: List<CustomPost>,
    val isLoading: Boolean,
    val error: String?,
    val saveSuccess: Boolean
)
