package app.company.state

import com.bribelix.android.company.viewmodel.CustomPostViewModel
import kotlinx.coroutines.flow.update

suspend fun CustomPostViewModel.loadPostPage(page: Int) {
        _state.update { it.copy(isLoading = true) }
        // On success only isLoading is reset. The post list then comes from loadPosts, not from
        // this response.
        repository.getPostPage(page)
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
