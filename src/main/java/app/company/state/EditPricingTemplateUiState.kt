package app.company.state

import com.bribelix.android.company.api.PricingTemplateItem
import com.bribelix.android.company.data.model.PricingProductItem
import com.bribelix.android.sell.data.model.SalesmanItem

/**
 * UI 状态数据类
 */
data class EditPricingTemplateUiState(
    val isLoading: Boolean = false,
    val isLoadingProducts: Boolean = false,
    val isLoadingSalesmen: Boolean = false,
    val isAssigning: Boolean = false,
    val isDeletingProduct: Boolean = false,
    val template: PricingTemplateItem? = null,
    val products: List<PricingProductItem> = emptyList(),
    val salesmen: List<SalesmanItem> = emptyList(),
    val selectedSalesmanIds: Set<String> = emptySet(),
    val error: String? = null,
    val productsError: String? = null,
    val salesmenError: String? = null,
    val assignError: String? = null,
    val assignSuccess: Boolean = false,
    val deleteProductError: String? = null,
    val deleteProductSuccess: Boolean = false,
    val successMessage: String? = null,
    val showSalesmanDialog: Boolean = false,
    val saveSuccess: Boolean = false
)
