/*
 * Holds the list of posts and the loading, error and save-success flags.
 */
package app.company.state

data class CustomPostUiState(
    val posts: List<com.bribelix.android.company.data.model.PostItem>,
    val isLoading: Boolean,
    val error: String?,
    val saveSuccess: Boolean
)
