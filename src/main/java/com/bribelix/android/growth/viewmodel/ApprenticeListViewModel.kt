package com.bribelix.android.growth.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apprentice.ApprenticeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import session.UserSessionManager

@HiltViewModel
class ApprenticeListViewModel @Inject constructor(
    private val apprenticeRepository: ApprenticeRepository,
    private val userSession: UserSessionManager
) : ViewModel() {

    private val loadState = MutableStateFlow<LoadState<List<Apprentice>>>(LoadState.Loading)
    val loadStateFlow: StateFlow<LoadState<List<Apprentice>>> = loadState.asStateFlow()

    private val apprenticeList = MutableStateFlow<List<Apprentice>>(emptyList())

    private val searchKeyword = MutableStateFlow<String?>(null)

    /**
     * A null or blank keyword shows the whole list; otherwise names are matched by case-sensitive
     * substring. WhileSubscribed(5000) keeps the filtering alive five seconds after the last
     * collector leaves, so a quick resubscribe, such as after rotation, reuses it.
     */
    val apprenticeListFlow: StateFlow<List<Apprentice>> = combine(apprenticeList, searchKeyword) { list, keyword ->
        if (keyword.isNullOrBlank()) list else list.filter { it.name.contains(keyword) }
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = emptyList()
        )

    /**
     * There is no replay or buffer, so an event emitted while nothing is collecting is dropped.
     */
    private val _events = MutableSharedFlow<ApprenticeListEvent>()
    val eventFlow: SharedFlow<ApprenticeListEvent> = _events.asSharedFlow()

    init {
        loadApprentices()
        // Reloads on every emission of currentUser, in addition to the load above.
        viewModelScope.launch {
            userSession.currentUser.collect { loadApprentices() }
        }
    }

    fun loadApprentices() {
        viewModelScope.launch {
            apprenticeRepository.getApprenticeList().fold(
                onSuccess = { list ->
                    apprenticeList.value = list
                },
                onFailure = { }
            )
        }
    }
}
