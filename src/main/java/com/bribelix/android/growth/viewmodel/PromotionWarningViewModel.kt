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

@HiltViewModel
class PromotionWarningViewModel @Inject constructor(
    private val mainDashboardRepository: DashboardRepository
) : ViewModel() {

    /**
     * Stays Loading until the repository call returns.
     */
    private val warningState = MutableStateFlow<PromotionWarningUiState>(PromotionWarningUiState.Loading)
    val warningStateFlow: StateFlow<PromotionWarningUiState> = warningState.asStateFlow()

    // 延迟时长（毫秒），默认 400 秒
    val delayMillis = MutableStateFlow(400000L)
    val delayMillisFlow: StateFlow<Long> = delayMillis.asStateFlow()

    init {
        // The delay is read only once here, so later writes to delayMillis do not request the
        // warning again.
        val initialDelay = delayMillis.value
        delayMillis.value = initialDelay
        viewModelScope.launch {
            warningState.value = mainDashboardRepository.getPromotionWarning(initialDelay)
        }
    }

}
