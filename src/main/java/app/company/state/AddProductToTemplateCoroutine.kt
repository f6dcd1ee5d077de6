/*
 * Validates and submits the add-product dialog for a pricing template, writing each step's outcome
 * back into the view model's mutable UI state as a copy. The three fields must be non-blank, then
 * each is converted with parseAmountToFen; a null from any conversion rejects the whole form. The
 * parsed values go to the repository, with templateId sent as pricingId. isAddingProduct is set
 * first and cleared on every return path, including validation failures and caught exceptions.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.PricingTemplateAddProductViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Must run inside a coroutine because it suspends on the repository call. It returns nothing, so
 * callers see the result only through the UI state.
 */
internal suspend fun addProductToTemplate(
    viewModel: PricingTemplateAddProductViewModel,
    priceText: String,
    costText: String,
    stockText: String,
    templateId: String,
    productId: String
) {
    // Any exception from parsing or the repository is caught below, so isAddingProduct cannot stay
    // true.
    try {
        // 清除之前的错误，设置加载状态
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isAddingProduct = true, addProductError = null)

        // 前端校验：所有字段都必填
        if (priceText.isBlank() || costText.isBlank() || stockText.isBlank()) {
            // isBlank also rejects whitespace-only input, and this check runs before parsing so an
            // empty field gets the required-field message rather than the format message.
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isAddingProduct = false, addProductError = "所有字段都是必填项")
            return
        }

        // 转换为分
        val priceFen = viewModel.parseAmountToFen(priceText)
        val costFen = viewModel.parseAmountToFen(costText)
        // Stock goes through the same amount parser as the two prices, so it is sent in whatever
        // unit that parser returns.
        val stockFen = viewModel.parseAmountToFen(stockText)

        // 前端校验：数字格式
        if (priceFen == null || costFen == null || stockFen == null) {
            // One bad field is enough to reject the form, and nothing is sent.
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isAddingProduct = false, addProductError = "请输入正确的数字格式（如：10.00）")
            return
        }

        // 调用API添加商品
        val response = viewModel.repository.addProductToPricing(
            salePrice = priceFen,
            pricingId = templateId,
            productId = productId,
            purchasePrice = costFen,
            stock = stockFen
        )

        // A null response is reported as a network failure. A non-null response with any code
        // other than 200 shows the server's msg, or a fallback when msg is null.
        if (response != null) {
            // On 200 the reload of selectable products is launched in viewModelScope and not
            // awaited, so this function returns before the list refresh finishes.
            if (response.code == 200) {
                // 添加成功：关闭对话框，重置状态，刷新商品列表
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                    showAddProductDialog = false,
                    selectedProductId = null,
                    isAddingProduct = false,
                    addProductError = null,
                    addProductSuccess = true
                )
                // 刷新可选商品列表
                viewModel.viewModelScope.launch { viewModel.loadSelectableProducts(templateId) }
            } else {
                // 处理API错误
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isAddingProduct = false, addProductError = response.msg ?: "添加商品失败")
            }
        } else {
            // 网络错误
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isAddingProduct = false, addProductError = "网络请求失败")
        }
    } catch (e: Exception) {
        // 处理异常
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isAddingProduct = false, addProductError = e.message ?: "未知错误")
    }
}
