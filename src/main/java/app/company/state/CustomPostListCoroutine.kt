/*
 * Loads the post list into the view model's state, setting isLoading before the repository call
 * and clearing it on both success and failure.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.CustomPostViewModel
import kotlinx.coroutines.flow.update

suspend fun CustomPostViewModel.loadPostList() {
        _state.update { it.copy(isLoading = true) }
        repository.getPostList()
            .onSuccess { response ->
                _state.update {
                    it.copy(
                        isLoading = false,
                        posts = response.data.list
                    )
                }
            }
            .onFailure { error ->
                _state.update {
                    // Only error changes here; posts keep whatever list the state already held.
                    it.copy(
                        isLoading = false,
                        error = error.message
                    )
                }
            }
    }
