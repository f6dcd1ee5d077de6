/*
 * Fetches the forum categories and publishes them into postsState, setting isLoading to true
 * before the request and back to false on every outcome. A successful reply with code 200 gets one
 * locally built category appended after the server list. That category becomes selectedCategory
 * only when nothing is selected yet. Every failure (HTTP status, null body, non-200 code, thrown
 * exception) keeps the previous categories and only writes an error string.
 */
package app.content.state

import com.bribelix.android.content.data.model.Category
import com.bribelix.android.content.viewmodel.ForumViewModel
import retrofit2.HttpException
import java.io.IOException

/**
 * 加载分类列表
 */
suspend fun ForumViewModel.loadCategories() {
    try {
        postsState.value = postsState.value.copy(isLoading = true, error = null)
        val response = apiService.getCategories()
        if (response.isSuccessful) {
            val result = response.body()
            if (result != null) {
                if (result.code == 200) {
                    val categories = result.data.list
                    val allCategory = Category(0, "", null, -1, 1, "", "", emptyList())
                    // Appending keeps the server's order and puts this entry last; with an empty
                    // server list it is the only category.
                    val allCategories = categories + listOf(allCategory)
                    postsState.value = postsState.value.copy(
                        isLoading = false,
                        categories = allCategories,
                        error = null
                    )
                    // Fills only an empty selection, so a reload keeps the user's current choice.
                    if (selectedCategory.value == null) {
                        selectedCategory.value = allCategory
                    }
                } else {
                    postsState.value = postsState.value.copy(
                        isLoading = false,
                        error = result.msg ?: ""
                    )
                }
            } else {
                postsState.value = postsState.value.copy(
                    isLoading = false,
                    error = ""
                )
            }
        } else {
            postsState.value = postsState.value.copy(
                isLoading = false,
                error = "${response.message()}"
            )
        }
    } catch (e: HttpException) {
        // HttpException is caught before IOException and the generic Exception so that its own
        // message is reported rather than falling into a broader handler.
        postsState.value = postsState.value.copy(
            isLoading = false,
            error = "${e.message()}"
        )
    } catch (e: IOException) {
        postsState.value = postsState.value.copy(
            isLoading = false,
            error = ""
        )
    } catch (e: Exception) {
        postsState.value = postsState.value.copy(
            isLoading = false,
            error = "${e.message}"
        )
    }
}
