package com.bribelix.android.growth.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.repository.DashboardRepository
import user.UserManager

@HiltViewModel
class GrowthViewModel @Inject constructor(
    private val mainDashboardRepository: DashboardRepository,
    private val userManager: UserManager
) : ViewModel() {

    /**
     * Null until the first dashboard fetch returns.
     */
    private val dashboardState = MutableStateFlow<MobileDashboardData?>(null)
    val dashboardStateFlow: StateFlow<MobileDashboardData?> = dashboardState.asStateFlow()

    val refreshing = MutableStateFlow(false)

    init {
        // Fetched once per ViewModel instance; nothing here fetches again.
        viewModelScope.launch {
            dashboardState.value = mainDashboardRepository.getMobileDashboard()
        }
    }

}
