package com.bribelix.android.user.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.data.PromotionRemoteDataSource
import app.login.AccountModuleLoadState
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
     * Holds PendingState until the first load completes. After that, it holds whatever state the
     * repository returns, unchanged.
     */
    private val _promotions = MutableStateFlow<AccountModuleLoadState>(AccountModuleLoadState.PendingState)
    val promotions: StateFlow<AccountModuleLoadState> = _promotions.asStateFlow()

    init {
        loadPromotions()
    }

    /**
     * 加载用户促销列表
     */
    private fun loadPromotions() {
        // Runs once, from init. This class has no public reload, so each instance loads the list
        // only once.
        viewModelScope.launch {
            _promotions.value = promotionRepository.loadPromotions(userManager.getUserId())
        }
    }
}
