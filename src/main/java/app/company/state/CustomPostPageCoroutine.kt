package app.company.state

import com.bribelix.android.company.viewmodel.CustomPostViewModel
import kotlinx.coroutines.flow.update

/**
 * The delete confirmation's action (UiAction kind 0 hands it the post's customPostId): removes the
 * custom name, then reloads the posts.
 */
suspend fun CustomPostViewModel.loadPostPage(page: Int) {
        _state.update { it.copy(isLoading = true) }
        // On success only isLoading is reset. The post list then comes from loadPosts, not from
        // this response.
        repository.deleteCustomPost(page)
            .onSuccess { response ->
                _state.update { it.copy(isLoading = false) }
                loadPosts()
            }
            .onFailure { error ->
                _state.update {
                    it.copy(
                        isLoading = false,
                        error = error.message
                    )
                }
            }
    }
