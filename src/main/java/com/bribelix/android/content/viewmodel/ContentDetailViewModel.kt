package com.bribelix.android.content.viewmodel

import androidx.lifecycle.ViewModel
import com.bribelix.android.content.api.ContentApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.content.state.ContentDetailState
import app.content.state.UserStatusState

/**
 * Hilt supplies the API service to this ViewModel.
 */
@HiltViewModel
class ContentDetailViewModel @Inject constructor(
    private val apiService: ContentApiService
) : ViewModel() {
    /**
     * Only this class writes the mutable flows; observers see them through the read-only StateFlow
     * type.
     */
    private val _detailState = MutableStateFlow(ContentDetailState(false, null, null))
    val detailState: StateFlow<ContentDetailState> = _detailState

    private val _contentState = MutableStateFlow(UserStatusState(false, null, null))
    val contentState: StateFlow<UserStatusState> = _contentState
}
