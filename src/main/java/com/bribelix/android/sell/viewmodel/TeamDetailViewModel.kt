package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.sell.repository.SellRepository

/**
 * 团队详情 ViewModel
 */
@HiltViewModel
class TeamDetailViewModel @Inject constructor(
    val repository: SellRepository
) : ViewModel() {
    
    /**
     * team is exposed as the mutable flow itself, so outside code can write it; loading and
     * members are read-only.
     */
    private val teamMutable = MutableStateFlow<String?>(null)
    val team: MutableStateFlow<String?> = teamMutable
    
    private val loadingMutable = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingMutable.asStateFlow()

    private val membersMutable = MutableStateFlow<String?>(null)
    val members: StateFlow<String?> = membersMutable.asStateFlow()

}
