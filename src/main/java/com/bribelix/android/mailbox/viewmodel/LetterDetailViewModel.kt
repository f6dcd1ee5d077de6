/*
 * Holds the letter detail screen's state in a flow that starts as LetterDetailState(false, null,
 * null); both the injected api service and the writable flow are public, so code outside the class
 * can publish new states.
 */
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
    val api: MailboxApiService
) : ViewModel() {

    private val _state = MutableStateFlow(LetterDetailState(false, null, null))
    /**
     * loadLetterDetail (app.mailbox.state) publishes new detail states here.
     */
    val state: MutableStateFlow<LetterDetailState> = _state
}
