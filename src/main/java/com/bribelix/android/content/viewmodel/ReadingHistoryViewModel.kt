/*
 * Holds a reading history state that starts on page 1 with size 10 and loads it through
 * ReadingHistoryLoader in a viewModelScope coroutine. Observers read historyFlow, a read-only view
 * of historyState.
 */
package com.bribelix.android.content.viewmodel

import androidx.lifecycle.ViewModel
import com.bribelix.android.content.api.ContentApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.content.state.ReadingHistoryState
import app.content.state.ReadingHistoryLoader
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@HiltViewModel
class ReadingHistoryViewModel @Inject constructor(
    val apiService: ContentApiService
) : ViewModel() {

    /**
     * History starts empty; ReadingHistoryLoader writes historyState, observers read historyFlow.
     */
    val historyState = MutableStateFlow(ReadingHistoryState(emptyList(), false, null, 1, 10, true))
    val historyFlow: StateFlow<ReadingHistoryState> = historyState.asStateFlow()

    /**
     * Each call starts a new loader without checking for one already running, so two calls may
     * overlap.
     */
    fun loadMyContentList() {
        viewModelScope.launch { ReadingHistoryLoader(this@ReadingHistoryViewModel).load() }
    }

}
