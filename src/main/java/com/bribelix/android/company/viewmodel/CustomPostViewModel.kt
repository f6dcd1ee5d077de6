package com.bribelix.android.company.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.data.PromotionRemoteDataSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.company.state.loadPostList
import kotlinx.coroutines.flow.update
import app.company.state.CustomPostUiState
import com.bribelix.android.company.data.model.CustomPostRequest

@HiltViewModel
class CustomPostViewModel @Inject constructor(
    val repository: PromotionRemoteDataSource
) : ViewModel() {

    val _state = MutableStateFlow(CustomPostUiState(emptyList(), false, null, false))
    val stateFlow: StateFlow<CustomPostUiState> = _state.asStateFlow()

    /**
     * Each call launches a new load and does not cancel one already running.
     */
    fun loadPosts() {
        viewModelScope.launch { loadPostList() }
    }

    /**
     * This stays below _state because initializers run in source order.
     */
    init {
        loadPosts()
    }

    /** Deletes a custom name (the default name comes back), then reloads the list. */
    fun deleteCustomPost(customPostId: Int, onSuccess: () -> Unit) {
        viewModelScope.launch {
            repository.deleteCustomPost(customPostId)
                .onSuccess { onSuccess(); loadPosts() }
                .onFailure { e -> _state.update { it.copy(error = e.message) } }
        }
    }

    /**
     * Saves a post's custom name: a new one (no customPostId yet) is created, an existing one
     * updated; on success the list reloads and saveSuccess brings the success toast.
     */
    fun updateCustomName(id: Int?, postId: Int, name: String, onSuccess: () -> Unit, onFail: () -> Unit) {
        viewModelScope.launch {
            val request = CustomPostRequest(customPostId = id, postId = postId, customPostName = name)
            (if (id == null) repository.createCustomPost(request) else repository.updateCustomPost(request))
                .onSuccess { onSuccess(); _state.update { it.copy(saveSuccess = true) }; loadPosts() }
                .onFailure { e -> onFail(); _state.update { it.copy(error = e.message) } }
        }
    }
}
