package com.bribelix.android.content.viewmodel

import androidx.lifecycle.ViewModel
import com.bribelix.android.content.api.ContentApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.content.state.ReadingHistoryState

@HiltViewModel
class ReadingHistoryViewModel @Inject constructor(
    private val apiService: ContentApiService
) : ViewModel() {

    /**
     * History starts empty; asStateFlow hides the mutable flow so observers cannot cast back and
     * emit.
     */
    private val _historyState = MutableStateFlow(ReadingHistoryState(1, 10, null, emptyList(), false, true))
    val historyFlow: StateFlow<ReadingHistoryState> = _historyState.asStateFlow()

}
