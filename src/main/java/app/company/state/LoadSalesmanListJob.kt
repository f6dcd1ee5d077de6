/*
 * Loads salesmen for the pricing template editor using their own loading and error fields, so a
 * failure here leaves the template's isLoading and error untouched. Salesmen already bound to the
 * template being edited are left out of the list the state keeps.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.EditPricingTemplateViewModel

/**
 * 加载业务员列表
 */
suspend fun EditPricingTemplateViewModel.loadSalesmanList(currentTemplateId: String) {
    state.value = state.value.copy(isLoadingSalesmen = true, salesmenError = null)

    try {
        val response = pricingApi.getSalesmanList(0, 999)
        if (response != null) {
            if (response.code == 200) {
                val data = response.data
                if (data != null) {
                    // 过滤掉已绑定当前模板的业务员
                    val availableSalesmen = data.list.filter { salesman ->
                        // 排除已绑定当前模板的业务员
                        !(salesman.sellerPricingId == currentTemplateId && !salesman.sellerPricingId.isNullOrEmpty())
                    }

                    // Filter example: with currentTemplateId "T1", a salesman whose
                    // sellerPricingId is "T1" is dropped, while one with "T2", null or empty is
                    // kept.
                    state.value = state.value.copy(
                        salesmen = availableSalesmen,
                        isLoadingSalesmen = false,
                        salesmenError = null
                    )
                } else {
                    state.value = state.value.copy(
                        isLoadingSalesmen = false,
                        salesmenError = "业务员数据为空"
                    )
                }
            } else {
                state.value = state.value.copy(
                    isLoadingSalesmen = false,
                    salesmenError = response.msg
                )
            }
        } else {
            state.value = state.value.copy(
                isLoadingSalesmen = false,
                salesmenError = "获取业务员列表失败"
            )
        }
    } catch (e: Exception) {
        // The exception message is prefixed as a network error whatever kind of exception was
        // thrown.
        state.value = state.value.copy(
            isLoadingSalesmen = false,
            salesmenError = "网络错误: ${e.message}"
        )
    }
}
