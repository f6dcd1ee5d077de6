package app.sell.state

import com.bribelix.android.sell.data.model.JqFenxiaoDetailData

/**
 * 家清网钱包页面UI状态
 */
data class HomeCleaningWalletUiState(
    val isLoading: Boolean,
    val isLoadingWalletData: Boolean, // 区分钱包数据加载状态
    val error: String?,
    val token: String,
    val startTime: String,
    val endTime: String,
    val alertTitle: String,
    val fenxiaoDetail: JqFenxiaoDetailData?,
    val balanceList: List<Any>,
    val balanceDetails: List<Any>,
    val pageNum: Int,
    val loadMoreStatus: LoadMoreStatus
)
