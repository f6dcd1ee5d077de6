/*
 * Loads the first page of the user's favorites, ten items, into favoritesState, setting isLoading
 * true first and false on every outcome. On a 200 reply the whole state is replaced, so earlier
 * pages, counts and errors are dropped and currentPage resets to 1. Every other outcome copies the
 * old state and only sets an error, so the previous list stays visible. toggleFavorite calls this
 * again after a successful toggle.
 */
package app.content.state

import com.bribelix.android.content.viewmodel.FavoriteViewModel
import retrofit2.HttpException
import java.io.IOException

/**
 * 加载收藏列表
 */
suspend fun FavoriteViewModel.loadFavorites() {
    try {
        favoritesState.value = favoritesState.value.copy(isLoading = true, error = null)
        val response = apiService.getUserFavorites(1, 10)
        if (response.isSuccessful) {
            val result = response.body()
            if (result != null) {
                if (result.code == 200) {
                    val favoriteList = result.data.list
                    val totalCount = result.data.total
                    // Compares items received with the server total: 10 items of a total of 25
                    // gives true, and 4 of 4 gives false.
                    val hasMore = favoriteList.size < totalCount
                    // A new FavoriteState rather than a copy, so this is a reset, not an append to
                    // the existing list.
                    favoritesState.value = FavoriteState(
                        isLoading = false,
                        favoriteList = favoriteList,
                        totalCount = totalCount,
                        currentPage = 1,
                        hasMore = hasMore,
                        error = null
                    )
                } else {
                    favoritesState.value = favoritesState.value.copy(
                        isLoading = false,
                        error = result.msg ?: ""
                    )
                }
            } else {
                favoritesState.value = favoritesState.value.copy(
                    isLoading = false,
                    error = ""
                )
            }
        } else {
            favoritesState.value = favoritesState.value.copy(
                isLoading = false,
                error = "${response.message()}"
            )
        }
    } catch (e: HttpException) {
        favoritesState.value = favoritesState.value.copy(
            isLoading = false,
            error = "${e.message()}"
        )
    } catch (e: IOException) {
        favoritesState.value = favoritesState.value.copy(
            isLoading = false,
            error = ""
        )
    } catch (e: Exception) {
        favoritesState.value = favoritesState.value.copy(
            isLoading = false,
            error = "${e.message}"
        )
    }
}
