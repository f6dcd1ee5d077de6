/*
 * Keeps three flows for the admin letter screens: the paged and filterable letter list, the open
 * letter's detail, and a count. Screen calls launch loader and action objects from
 * app.mailbox.state in viewModelScope, handing each this view model. The companion functions
 * rewrite the list and detail flows in place after a letter's status, reply or whole content
 * changes, so both screens show the change without a reload. They can reach the private flows
 * because the companion lives inside the class.
 */
package com.bribelix.android.mailbox.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribelix.android.mailbox.api.MailboxApiService
import com.bribelix.android.mailbox.data.AdminLetter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.mailbox.state.AdminLetterPageLoader
import app.mailbox.state.MarkResolvedAction
import app.mailbox.state.ReplyLetterAction
import app.mailbox.state.loadAdminLetterList
import app.mailbox.state.LetterManagementDetailState
import app.mailbox.state.LetterManagementListState
import app.mailbox.state.PendingCountLoader

@HiltViewModel
class LetterManagementViewModel @Inject constructor(
    val api: MailboxApiService
) : ViewModel() {

    /**
     * The list starts with no letters and an empty keyword, so loadLetters called before any
     * search passes that empty keyword.
     */
    private val _listState = MutableStateFlow(
        LetterManagementListState(false, false, emptyList(), null, "", null, 1, 0, true)
    )
    /**
     * Exposed as the mutable flow itself, like detailState and countState, so holders of the view
     * model can write these flows as well as collect them.
     */
    val listState: MutableStateFlow<LetterManagementListState> = _listState

    // 详情状态
    private val _detailState = MutableStateFlow(LetterManagementDetailState(false, null, null))
    val detailState: MutableStateFlow<LetterManagementDetailState> = _detailState

    // 数量状态
    private val _countState = MutableStateFlow(0)
    val countState: MutableStateFlow<Int> = _countState

    /**
     * Each call launches its own coroutine; a search still running is not cancelled by a newer
     * one.
     */
    fun search(keyword: String, status: Int?) {
        viewModelScope.launch { loadAdminLetterList(status, keyword) }
    }

    /** Loads the first page of the letters in status (null: all), keeping the keyword searched last. */
    fun loadLetters(status: Int?) = search(_listState.value.keyword, status)

    /**
     * The last launched count load, kept so refresh can cancel it; null until the first refresh.
     */
    private var countJob: Job? = null

    /** Reloads the pending count; a count still loading is cancelled, so its older answer cannot land last. */
    fun refresh() {
        countJob?.cancel()
        // Cancellation is cooperative, so the cancelled load stops at its next suspension point,
        // and only the newest job is kept here.
        countJob = viewModelScope.launch { PendingCountLoader(this@LetterManagementViewModel).load() }
    }

    /** The next page, only when nothing is loading and more pages exist (ReloadOnVisibleEffect.java's check). */
    fun loadMore() {
        val state = _listState.value
        // Example: with isLoadingMore false and hasMore true a page loader starts; if either check
        // fails the call does nothing. The loader gets the snapshot read above, so it works from
        // the list as it stood at this call.
        if (!state.isLoadingMore && state.hasMore) {
            viewModelScope.launch { AdminLetterPageLoader(this@LetterManagementViewModel, state).load() }
        }
    }

    /**
     * Sends the reply; with resolve the letter is then marked resolved before onSuccess runs.
     */
    fun replyLetter(letterId: Long, content: String, resolve: Boolean, onSuccess: () -> Unit = {}) {
        viewModelScope.launch {
            ReplyLetterAction(content, this@LetterManagementViewModel, letterId) {
                if (resolve) {
                    // Marking runs in its own coroutine in viewModelScope, and onSuccess is handed
                    // to MarkResolvedAction rather than called here, so whether it runs is up to
                    // that action.
                    viewModelScope.launch { MarkResolvedAction(this@LetterManagementViewModel, letterId, onSuccess).markResolved() }
                } else {
                    onSuccess()
                }
            }.reply()
        }
    }

    /**
     * Each helper takes the view model explicitly and publishes a new state built with copy, map
     * or filter rather than changing the existing letter list.
     */
    companion object {

        /**
         * 更新列表中信件的状态；若当前按其他状态筛选，则将该信件移出列表
         */
        fun applyStatusFilter(viewModel: LetterManagementViewModel, letterId: Long, newStatus: Int) {
            val currentState = viewModel._listState.value
            val letters = currentState.letters
            // Status codes 1, 2 and 3 get their own display names, and any other code gets the
            // fallback name; updateLetterStatus repeats the same table.
            val newStatusText = when (newStatus) {
                1 -> "待处理"
                2 -> "沟通中"
                3 -> "已解决"
                else -> "未知"
            }
            // Example: the list is filtered to status 1 and letter 7 moves to status 3, so letter
            // 7 leaves the list and total drops by one, clamped at 0. With no filter (null) or a
            // matching filter, the letter stays and only its status fields change.
            if (currentState.currentStatus != null && currentState.currentStatus != newStatus) {
                val updatedLetters = letters.filter { it.id != letterId }
                val newTotal = currentState.total - 1
                viewModel._listState.value = currentState.copy(
                    isLoading = false,
                    letters = updatedLetters,
                    total = if (newTotal < 0) 0 else newTotal
                )
            } else {
                // An id not in the list leaves every letter as it was, but a new state is still
                // published.
                val updatedLetters = letters.map { letter ->
                    if (letter.id == letterId) {
                        letter.copy(status = newStatus, statusName = newStatusText)
                    } else {
                        letter
                    }
                }
                viewModel._listState.value = currentState.copy(isLoading = false, letters = updatedLetters)
            }
        }

        /**
         * 更新详情页状态
         */
        fun updateLetterStatus(viewModel: LetterManagementViewModel, letterId: Long, newStatus: Int) {
            val detailLetter = viewModel._detailState.value.letter
            // Only the open detail letter changes; a null detail or another id leaves the detail
            // state as it is. The list is left to applyStatusFilter.
            if (detailLetter?.id == letterId) {
                val statusText = when (newStatus) {
                    1 -> "待处理"
                    2 -> "沟通中"
                    3 -> "已解决"
                    else -> "未知"
                }
                val updatedDetailLetter = detailLetter.copy(
                    status = newStatus,
                    statusName = statusText
                )
                viewModel._detailState.value =
                    viewModel._detailState.value.copy(letter = updatedDetailLetter)
            }
        }

        /**
         * 更新回复内容
         */
        fun updateLetterReply(viewModel: LetterManagementViewModel, letterId: Long, reply: String) {
            val currentState = viewModel._listState.value
            val letters = currentState.letters
            // The list is updated first and the detail second; the list state is written even when
            // no letter matches.
            val updatedLetters = letters.map { letter ->
                if (letter.id == letterId) {
                    letter.copy(replyContent = reply)
                } else {
                    letter
                }
            }
            viewModel._listState.value = currentState.copy(isLoading = false, letters = updatedLetters)

            val detailLetter = viewModel._detailState.value.letter
            if (detailLetter?.id == letterId) {
                val updatedDetailLetter = detailLetter.copy(
                    replyContent = reply
                )
                viewModel._detailState.value =
                    viewModel._detailState.value.copy(letter = updatedDetailLetter)
            }
        }

        /**
         * 更新整封信件
         */
        fun updateLetter(viewModel: LetterManagementViewModel, updatedLetter: AdminLetter) {
            val currentState = viewModel._listState.value
            val letters = currentState.letters
            // Matching is by id only, and the passed letter replaces the old one whole, in the
            // list and in the detail when that letter is open.
            val updatedLetters = letters.map { letter ->
                if (letter.id == updatedLetter.id) {
                    updatedLetter
                } else {
                    letter
                }
            }
            viewModel._listState.value = currentState.copy(isLoading = false, letters = updatedLetters)

            val detailLetter = viewModel._detailState.value.letter
            if (detailLetter?.id == updatedLetter.id) {
                viewModel._detailState.value =
                    viewModel._detailState.value.copy(letter = updatedLetter)
            }
        }
    }
}
