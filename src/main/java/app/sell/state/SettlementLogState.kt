/*
 * Three exclusive states of the settlement log page: Success carries the loaded data, and Error
 * carries the message to show.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.SettlementLogData

/**
 * 结算日志页面状态
 */
sealed class SettlementLogState {
    data object Loading : SettlementLogState()
    data class Success(val data: SettlementLogData) : SettlementLogState()
    data class Error(val message: String) : SettlementLogState()
}
