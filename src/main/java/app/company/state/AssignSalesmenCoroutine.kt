/*
 * Sends the chosen salesman ids for one pricing template to the pricing API and records the
 * outcome in the view model's state. It sets isAssigning before the call and clears it on every
 * path, storing either success with a message or an error text.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.EditPricingTemplateViewModel

/**
 * 分配业务员到模板
 */
suspend fun EditPricingTemplateViewModel.assignSalesmen(templateId: String, salesmanIds: List<String>) {
    // Clears any earlier assignError before the call so an old message is not shown while the
    // request runs.
    state.value = state.value.copy(isAssigning = true, assignError = null)
    try {
        val response = pricingApi.assignSalesmenToPricing(templateId, salesmanIds)
        
        // A null response, a non-200 code and a thrown exception each end with assignSuccess
        // false; only code 200 sets it true.
        if (response != null) {
            if (response.code == 200) {
                state.value = state.value.copy(
                    isAssigning = false,
                    assignError = null,
                    assignSuccess = true,
                    successMessage = "添加成功"
                )
            } else {
                state.value = state.value.copy(
                    isAssigning = false,
                    assignError = response.msg,
                    assignSuccess = false
                )
            }
        } else {
            state.value = state.value.copy(
                isAssigning = false,
                assignError = "分配业务员失败",
                assignSuccess = false
            )
        }
    } catch (e: Exception) {
        state.value = state.value.copy(
            isAssigning = false,
            assignError = "网络错误: ${e.message}",
            assignSuccess = false
        )
    }
}
