/*
 * Fetches the pricing template with the given id into the view model's state and keeps only the
 * first entry of the returned list. A null response, a non-200 code, null data, an empty list or a
 * thrown exception each clears isLoading and stores its own error text. The template's products
 * are loaded only after a template has been stored.
 */
package app.company.state

import androidx.lifecycle.viewModelScope
import com.bribelix.android.company.viewmodel.EditPricingTemplateViewModel
import kotlinx.coroutines.launch

/**
 * 加载定价模板
 */
suspend fun EditPricingTemplateViewModel.loadPricingTemplate(id: String) {
    // Clearing the old error here stops a stale message from lingering while the new request runs.
    state.value = state.value.copy(isLoading = true, error = null)
    
    try {
        val response = pricingApi.getPricingTemplates(id)

        if (response != null) {
            if (response.code == 200) {
                val data = response.data
                if (data != null) {
                    if (data.list.isNotEmpty()) {
                        val template = data.list.first()
                        state.value = state.value.copy(
                            template = template,
                            isLoading = false,
                            error = null
                        )
                        // 加载模板商品
                        viewModelScope.launch {
                            // This is launched in viewModelScope, so this function returns without
                            // waiting for the product load, which receives this view model and the
                            // same id.
                            loadPricingProducts(this@loadPricingTemplate, id)
                        }
                    } else {
                        state.value = state.value.copy(
                            error = "模板不存在",
                            isLoading = false
                        )
                    }
                } else {
                    state.value = state.value.copy(
                        error = "数据为空",
                        isLoading = false
                    )
                }
            } else {
                state.value = state.value.copy(
                    error = response.msg,
                    isLoading = false
                )
            }
        } else {
            state.value = state.value.copy(
                error = "获取定价模板失败",
                isLoading = false
            )
        }
    } catch (e: Exception) {
        state.value = state.value.copy(
            error = "网络错误: ${e.message}",
            isLoading = false
        )
    }
}
