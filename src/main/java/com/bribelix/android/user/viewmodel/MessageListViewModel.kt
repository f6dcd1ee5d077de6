/*
 * Holds a message-list load state that starts at LoadedState.INSTANCE. It triggers a load from
 * init and on each loadMessages call, handing loadMessageList this view model with the fixed
 * arguments 1 and 10.
 */
package com.bribelix.android.user.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.invoice.InvoiceTitleWrapper
import app.login.LoadedState
import app.login.LoadState
import app.login.loadMessageList
import javax.inject.Inject

/**
 * 消息列表ViewModel
 */
@HiltViewModel
class MessageListViewModel @Inject constructor(
    val repository: InvoiceTitleWrapper
) : ViewModel() {
    

    // 消息状态
    val messageState = MutableStateFlow<LoadState>(LoadedState.INSTANCE)
    val messageStateFlow: StateFlow<LoadState> = messageState.asStateFlow()

    init {
        loadMessages()
    }
    
    /**
     * 加载消息列表
     */
    fun loadMessages() {
        // Each call starts a new coroutine without cancelling an earlier one, so two loads can
        // overlap.
        viewModelScope.launch { loadMessageList(this@MessageListViewModel, 1, 10) }
    }
}
