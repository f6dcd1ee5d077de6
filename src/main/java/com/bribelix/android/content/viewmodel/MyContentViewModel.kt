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
import app.user.UserPreferences

@HiltViewModel
class MyContentViewModel @Inject constructor(
    private val apiService: ContentApiService,
    private val userManager: UserPreferences,
    private val appConfig: AppConfig
) : ViewModel() {

    /**
     * Content starts as an empty list, exposed read-only through myContentState.
     */
    private val _myContentState = MutableStateFlow(ContentState2(0, 1, null, emptyList(), false, true))
    val myContentState: StateFlow<ContentState2> = _myContentState

    /**
     * Work runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun loadMyContent() {
        viewModelScope.launch {
        }
    }
}
