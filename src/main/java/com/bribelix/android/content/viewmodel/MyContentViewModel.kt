/*
 * Holds one content list state and hands loading and deletion to MyContentLoader and
 * DeleteContentJob. Each runs in its own coroutine in viewModelScope and gets this view model, so
 * it can write the state. The calls do not wait for each other, so a delete may finish before or
 * after a load that is still running.
 */
package com.bribelix.android.content.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribelix.android.content.api.ContentApiService
import com.bribelix.android.core.config.AppConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.content.state.ContentState2
import app.content.state.DeleteContentJob
import app.content.state.MyContentLoader
import app.user.UserPreferences

@HiltViewModel
class MyContentViewModel @Inject constructor(
    val apiService: ContentApiService,
    val userManager: UserPreferences,
    val appConfig: AppConfig
) : ViewModel() {

    /**
     * Content starts as an empty list; MyContentLoader and DeleteContentJob write myContentState.
     */
    private val _myContentState = MutableStateFlow(ContentState2(false, emptyList(), 0, 1, true, null))
    /**
     * This is the same mutable object as the private flow.
     */
    val myContentState: MutableStateFlow<ContentState2> = _myContentState

    fun loadMyContent() {
        viewModelScope.launch { MyContentLoader(this@MyContentViewModel).load() }
    }

    fun deleteContent(contentId: String) {
        viewModelScope.launch { DeleteContentJob(this@MyContentViewModel, contentId).delete() }
    }
}
