/*
 * Exposes one user's sales detail, a loading flag and an error message as state flows, and starts
 * a load for a union ID and a date range. The work runs in loadUserSalesDetail, which receives
 * this ViewModel and so can write the public mutable flows directly.
 */
package com.bribelix.android.sell.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.sell.repository.SellRepository
import app.sell.state.loadUserSalesDetail
import com.bribelix.android.sell.data.model.UserSalesDetailData

/**
 * 用户销售明细ViewModel
 * 用于管理用户销售明细相关的状态和业务逻辑
 *
 * @property sellRepository 销售仓库实例，用于数据访问和业务逻辑处理
 */
@HiltViewModel
class UserSalesDetailViewModel @Inject constructor(
    val sellRepository: SellRepository
) : ViewModel() {

    // 销售明细状态流
    val salesDetailState = MutableStateFlow<UserSalesDetailData?>(null)
    /**
     * This is the same object as salesDetailState, only typed as StateFlow, whereas the two flows
     * below are wrapped by asStateFlow.
     */
    val salesDetailStateFlow: StateFlow<UserSalesDetailData?> = salesDetailState

    // 加载状态流
    val loadingState = MutableStateFlow(false)
    val loadingStateFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    // 错误状态流
    val errorState = MutableStateFlow<String?>(null)
    val errorStateFlow: StateFlow<String?> = errorState.asStateFlow()

    /**
     * 加载用户销售明细数据
     * @param unionId 用户联盟ID
     * @param startDate 开始日期
     * @param endDate 结束日期
     */
    fun loadSalesDetail(unionId: String, startDate: String, endDate: String) {
        // Each call starts a new coroutine in viewModelScope, which is cancelled when the
        // ViewModel is cleared; earlier loads are neither cancelled nor awaited.
        viewModelScope.launch { loadUserSalesDetail(this@UserSalesDetailViewModel, unionId, startDate, endDate) }
    }
}
