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
import state.InitialContributorState
import state.InitialSubRowListData

@HiltViewModel
class WalletDistributionViewModel @Inject constructor(
    val repository: SellRepository
) : ViewModel() {

    /**
     * Holds InitialContributorState until the first repository call returns.
     */
    private val _distributionState = MutableStateFlow<ContributorState>(InitialContributorState)
    val distributionStateFlow: StateFlow<ContributorState> = _distributionState.asStateFlow()

    val searchKeyword = MutableStateFlow("")

    /**
     * Init blocks run in declaration order, so _listState below is not yet set here; the load path
     * must not read it synchronously.
     */
    init {
        // 页面初始化时加载数据
        loadDistribution()
    }

    private val _listState = MutableStateFlow<SubRowListData>(InitialSubRowListData)
    val listStateFlow: StateFlow<SubRowListData> = _listState.asStateFlow()

    /**
     * 加载分销数据
     * @param keyword 搜索关键词
     */
    fun loadDistribution(keyword: String? = null) {
        viewModelScope.launch {
            // A null keyword is stored as an empty string, but the repository still receives the
            // raw, possibly null, keyword.
            searchKeyword.value = keyword ?: ""
            _distributionState.value = repository.getWalletDistribution(keyword)
        }
    }
}
