package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.sell.repository.SellRepository
import androidx.lifecycle.viewModelScope
import app.sell.state.TeamDetailLoader
import com.bribelix.android.sell.data.model.TeamDetailData
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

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
    val loading: MutableStateFlow<Boolean> = loadingMutable

    private val membersMutable = MutableStateFlow<String?>(null)
    val members: StateFlow<String?> = membersMutable.asStateFlow()

    /** The team's sales of the range; null until it loads. */
    val teamDetail = MutableStateFlow<TeamDetailData?>(null)

    /** The last load's error; null when it succeeded. */
    val errorMessage = MutableStateFlow<String?>(null)

    /** The loaded sale count and amount, 0 before a load. */
    val totalOrderCount: StateFlow<Int> = teamDetail.map { it?.saleNums ?: 0 }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)
    val totalSalesAmount: StateFlow<Double> = teamDetail.map { it?.amount ?: 0.0 }.stateIn(viewModelScope, SharingStarted.Eagerly, 0.0)

    /** Loads the team's sales from startDate to endDate (yyyy-MM-dd, today when null). */
    fun loadTeamDetail(teamId: String, startDate: String?, endDate: String?) {
        viewModelScope.launch { TeamDetailLoader(this@TeamDetailViewModel, startDate, endDate, teamId)() }
    }
}
