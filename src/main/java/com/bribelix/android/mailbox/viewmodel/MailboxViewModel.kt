/*
 * Backs the user's mailbox list with a flow that starts with no letters and an empty keyword, and
 * with action objects from app.mailbox.state, launched in viewModelScope with this view model,
 * that load a first page for a status or the next page.
 */
package com.bribelix.android.mailbox.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribelix.android.mailbox.api.MailboxApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.mailbox.state.LoadLettersAction
import app.mailbox.state.LoadMoreAction
import app.mailbox.state.MailboxState

@HiltViewModel
class MailboxViewModel @Inject constructor(
    val api: MailboxApiService
) : ViewModel() {

    /**
     * _state is public and writable, while state exposes the same flow read-only.
     */
    val _state = MutableStateFlow(MailboxState(false, false, emptyList(), null, "", null, 0, 0, true))
    val state: StateFlow<MailboxState> = _state

    fun loadLetters(status: Int?) {
        viewModelScope.launch { LoadLettersAction(this@MailboxViewModel, status, _state.value.keyword)() }
    }

    fun loadMore() {
        // LoadMoreAction gets the state as read at launch, and no loading or hasMore check is made
        // before it starts.
        viewModelScope.launch { LoadMoreAction(this@MailboxViewModel, _state.value)() }
    }
}
