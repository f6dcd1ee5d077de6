/*
 * Builds a billing request from the view model's amount entries and total, sends it through
 * billingApi, and reports progress in viewModel.state: first Loading, then Success with the
 * billing id, or Error with a message.
 */
package app.sell.state

import com.bribelix.android.sell.data.model.CreateBillingItem
import com.bribelix.android.sell.data.model.CreateBillingRequest
import com.bribelix.android.sell.viewmodel.SellBlingCreateViewModel

class CreateBillingCoroutine(private val viewModel: SellBlingCreateViewModel) {
    suspend operator fun invoke() {
        viewModel.state.value = UiState.Loading
        try {
            // Each amount entry (id, count) becomes one item, with count passed through toInt().
            val items = viewModel.amount.value.map { (id, count) -> CreateBillingItem(id, count.toInt()) }
            val req = CreateBillingRequest(money = viewModel.total.value, productBodies = items)
            val resp = viewModel.billingApi.createBilling(req)
            if (resp.isSuccessful) {
                val body = resp.body()
                // Success needs both an HTTP success and a body code of 200 with non-null data. A
                // successful response with any other code becomes Error carrying the server's msg,
                // or the fallback text.
                if (body?.code == 200 && body.data != null) {
                    viewModel.state.value = UiState.Success(body.data.billingId)
                } else {
                    viewModel.state.value = UiState.Error(body?.msg ?: "提交失败")
                }
            } else {
                viewModel.state.value = UiState.Error("提交请求失败")
            }
        } catch (e: Exception) {
            viewModel.state.value = UiState.Error(e.message ?: "提交出错")
        }
    }
}
