/*
 * Sends a favorite toggle for one content id and reloads the favorites list on success; failures
 * only set favoritesState.error.
 */
package app.content.state

import androidx.lifecycle.viewModelScope
import com.bribelix.android.content.viewmodel.FavoriteViewModel
import kotlinx.coroutines.launch

/**
 * 切换收藏状态
 */
suspend fun FavoriteViewModel.toggleFavorite(contentId: String) {
    try {
        val response = apiService.toggleFavorite(contentId)
        if (response.isSuccessful) {
            // The reload runs in a separate coroutine in viewModelScope, so this function returns
            // before the list is refreshed.
            viewModelScope.launch {
                loadFavorites()
            }
        } else {
            favoritesState.value = favoritesState.value.copy(
                error = "${response.message()}"
            )
        }
    } catch (e: Exception) {
        favoritesState.value = favoritesState.value.copy(
            error = "${e.message}"
        )
    }
}
