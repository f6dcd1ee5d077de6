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
import app.company.state.CustomPostListCoroutine
import app.company.state.CustomPostUiState

@HiltViewModel
class CustomPostViewModel @Inject constructor(
    private val repository: PromotionRemoteDataSource
) : ViewModel() {

    private val stateHolder = MutableStateFlow(CustomPostUiState(emptyList(), false, null, false))
    val stateFlow: StateFlow<CustomPostUiState> = stateHolder.asStateFlow()

    /**
     * Each call launches a new load and does not cancel one already running.
     */
    fun loadPosts() {
        viewModelScope.launch(block = CustomPostListCoroutine(this))
    }

    /**
     * This stays below stateHolder because initializers run in source order.
     */
    init {
        loadPosts()
    }
}
