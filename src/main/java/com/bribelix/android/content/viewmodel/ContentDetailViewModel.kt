/*
 * Holds a detail screen's state in two flows, one for the content detail and one for the user's
 * status on it, and runs helpers from app.content.state in viewModelScope. loadContentDetail
 * launches the detail load and the status load as two separate coroutines, so neither waits for
 * the other. toggleFavorite and toggleUpvote each launch one more call.
 */
package com.bribelix.android.content.viewmodel

import androidx.lifecycle.ViewModel
import com.bribelix.android.content.api.ContentApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.content.state.ContentDetailState
import app.content.state.UserStatusState
import app.content.state.loadContentDetail
import app.content.state.loadUserContentStatus
import app.content.state.toggleFavoriteDetail
import app.content.state.toggleUpvote as toggleUpvoteCall
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@HiltViewModel
class ContentDetailViewModel @Inject constructor(
    val apiService: ContentApiService
) : ViewModel() {
    /**
     * The helpers in app.content.state write these flows; the screen reads them.
     */
    val _detailState = MutableStateFlow(ContentDetailState(false, null, null))
    /**
     * The public property is the same mutable object as _detailState, so a write through either
     * name reaches the same observers.
     */
    val detailState: MutableStateFlow<ContentDetailState> = _detailState

    val _contentState = MutableStateFlow(UserStatusState(false, null, null))
    val contentState: MutableStateFlow<UserStatusState> = _contentState

    fun loadContentDetail(contentId: String) {
        // The helper is called here and returns the suspend block that launch runs, which lets it
        // write this view model's flows.
        viewModelScope.launch(block = loadContentDetail(this, contentId))
        viewModelScope.launch(block = loadUserContentStatus(this, contentId))
    }

    fun toggleFavorite(contentId: String) {
        viewModelScope.launch(block = toggleFavoriteDetail(this, contentId))
    }

    fun toggleUpvote(contentId: String) {
        // Unlike the other actions, this helper gets only the id, not the view model.
        viewModelScope.launch { toggleUpvoteCall(contentId) }
    }
}
