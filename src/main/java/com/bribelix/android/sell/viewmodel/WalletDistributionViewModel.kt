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
import app.sell.state.LoadWalletDataTask
import app.sell.state.RetryAction
import app.sell.state.UserAction
import com.bribelix.android.sell.data.model.WalletDistributionData

@HiltViewModel
class WalletDistributionViewModel @Inject constructor(
    val repository: SellRepository
) : ViewModel() {

    /**
     * Holds Loading until the first repository call returns.
     */
    val distributionState = MutableStateFlow<WalletDistributionState>(WalletDistributionState.Loading)
    val distributionStateFlow: StateFlow<WalletDistributionState> = distributionState.asStateFlow()

    val searchKeyword = MutableStateFlow("")

    /**
     * Init blocks run in declaration order, so dialogState below is not yet set here; the load path
     * must not read it synchronously.
     */
    init {
        // 页面初始化时加载数据
        loadDistribution()
    }

    val dialogState = MutableStateFlow<UserAction>(RetryAction.INSTANCE)
    val distributeStateFlow: MutableStateFlow<UserAction> = dialogState

    /**
     * 加载分销数据
     * @param keyword 搜索关键词
     */
    fun loadDistribution(keyword: String? = null) {
        viewModelScope.launch {
            // A null keyword is stored as an empty string, but the request still receives the
            // raw, possibly null, keyword as its nickName.
            searchKeyword.value = keyword ?: ""
            LoadWalletDataTask(this@WalletDistributionViewModel, keyword).execute()
        }
    }

    sealed class WalletDistributionState {
        object Loading : WalletDistributionState()
        data class Success(val data: WalletDistributionData) : WalletDistributionState()
        data class Error(val message: String) : WalletDistributionState()
    }
}
