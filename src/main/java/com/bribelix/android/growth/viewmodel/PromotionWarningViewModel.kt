/*
 * Keeps the promotion warning's load result and a Long named delayMillis that starts at 400000,
 * and exposes both read-only. At construction it passes the current delayMillis value once to the
 * imported loadPromotionWarning.
 */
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
import app.defaults.PromotionWarningLoading
import app.defaults.PromotionWarningResult
import app.defaults.loadPromotionWarning

@HiltViewModel
class PromotionWarningViewModel @Inject constructor(
    val mainDashboardRepository: DashboardRepository
) : ViewModel() {

    /**
     * Begins as PromotionWarningLoading, so the screen shows loading until a result is written
     * here.
     */
    val _warningState = MutableStateFlow<PromotionWarningResult>(PromotionWarningLoading)
    val warningStateFlow: StateFlow<PromotionWarningResult> = _warningState.asStateFlow()

    // 晋升金额门槛（元），默认 40 万
    val delayMillis = MutableStateFlow(400000L)
    /**
     * Read-only view of delayMillis that emits each new value written to it.
     */
    val delayMillisFlow: StateFlow<Long> = delayMillis.asStateFlow()

    init {
        // The amount is read only once here, so later writes to delayMillis do not request the
        // warning again.
        val initialDelay = delayMillis.value
        delayMillis.value = initialDelay
        // Only the value captured just above is sent, e.g. 400000 on a fresh instance.
        loadPromotionWarning(initialDelay)
    }

}
