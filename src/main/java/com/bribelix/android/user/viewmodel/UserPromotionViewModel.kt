/*
 * Loads the user's promotion progress into one StateFlow. Each load resets the flow to
 * PendingState, reads the current userId from userManager and calls getPromotionProcess. It then
 * folds the Result into an error, NotConfigured or SuccessState.
 */
package com.bribelix.android.user.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.data.PromotionRemoteDataSource
import app.login.ErrorState4
import app.login.NotConfigured
import app.login.PendingAction
import app.login.PendingState
import app.login.SuccessState
import kotlinx.coroutines.flow.first
import app.user.UserPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 用户促销列表 ViewModel
 */
@HiltViewModel
class UserPromotionViewModel @Inject constructor(
    private val userManager: UserPreferences,
    private val promotionRepository: PromotionRemoteDataSource
) : ViewModel() {

    /**
     * Holds PendingState until the first load completes, then the state the process call gives.
     */
    private val _promotions = MutableStateFlow<PendingAction>(PendingState.INSTANCE)
    /**
     * A read-only view for the screen; only loadPromotionProcess writes the value.
     */
    val promotions: StateFlow<PendingAction> = _promotions.asStateFlow()

    /**
     * The first load starts as soon as the view model is created.
     */
    init {
        loadPromotionProcess()
    }

    /**
     * 加载用户促销列表
     */
    fun loadPromotionProcess() {
        // Runs from init and again on a retry from the screen.
        viewModelScope.launch {
            // The flow is reset first, so a retry shows the pending state again before the reply
            // arrives.
            _promotions.value = PendingState.INSTANCE
            // Only the first emission of teamFlow is used, so a later change of user needs another
            // call. A failed Result becomes ErrorState4 with the exception message, or with
            // 获取晋升进度失败 when that message is null.
            _promotions.value = promotionRepository.getPromotionProcess(userManager.teamFlow.first().userId).fold(
                onSuccess = { body ->
                    when {
                        // The body code is checked before the data, so a non-200 reply is an error
                        // even when it has data.
                        body.code != 200 -> ErrorState4(body.msg)
                        // A 200 reply with no data or no detail counts as not configured rather
                        // than as an error.
                        body.data?.detail == null -> NotConfigured
                        else -> SuccessState(body.data.detail)
                    }
                },
                onFailure = { ErrorState4(it.message ?: "获取晋升进度失败") }
            )
        }
    }
}
