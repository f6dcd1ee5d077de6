package com.bribelix.android.mailbox.viewmodel

import androidx.lifecycle.ViewModel
import com.bribelix.android.mailbox.api.MailboxApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.mailbox.state.LetterDetailState

@HiltViewModel
class LetterDetailViewModel @Inject constructor(
    private val api: MailboxApiService
) : ViewModel() {

    private val _state = MutableStateFlow(LetterDetailState(false, null, null))
    /**
     * Read-only view of _state, so only this class can publish new detail states.
     */
    val state: StateFlow<LetterDetailState> = _state
}
