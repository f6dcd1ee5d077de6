/*
 * Loads the fee account through financeRepository and stores it in balance as a Double. On failure
 * only a warning is logged, and balance keeps its previous value.
 */
package app.workbench

import android.util.Log
import com.bribelix.android.main.viewmodel.WorkbenchViewModel

/**************************************************
 * FetchFeeBalanceEffect - 获取手续费账户余额效果
 * 功能：获取当前用户的手续费账户余额
 ***************************************************/
suspend fun FetchFeeBalanceEffect(viewModel: WorkbenchViewModel) {
    viewModel.financeRepository.loadUser()
        .onSuccess { account ->
            viewModel.balance.value = account.toDouble()
        }
        .onFailure { e ->
            // 错误处理
            Log.w("WorkbenchViewModel", "获取手续费账户失败: ${e.message}", e)
        }
}
