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
}
