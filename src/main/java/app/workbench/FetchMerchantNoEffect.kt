/*
 * Copies the merchant number from the shop of the account returned by
 * sellRepository.fetchCapitalFlows into selectedItem. A null response logs a warning and leaves
 * selectedItem unchanged.
 */
package app.workbench

import android.util.Log
import com.bribelix.android.main.viewmodel.WorkbenchViewModel

/**************************************************
 * FetchMerchantNoEffect - 获取商户号效果
 * 功能：从销售仓库获取商户号并更新选中项
 ***************************************************/
suspend fun FetchMerchantNoEffect(viewModel: WorkbenchViewModel) {
    val response = viewModel.sellRepository.fetchCapitalFlows()
    if (response != null) {
        viewModel.selectedItem.value = response.account.shop.merchantNo
    } else {
        Log.w(
            "WorkbenchViewModel",
            "获取商户信息失败: 响应为空"
        )
    }
}
