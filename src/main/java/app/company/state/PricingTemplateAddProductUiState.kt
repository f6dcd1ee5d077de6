/*
 * Holds the UI state for adding products to a pricing template: list loading, plus the dialog's
 * selection, progress, error and success flags.
 */
package app.company.state

data class PricingTemplateAddProductUiState(
    val isLoading: Boolean = false,
    val products: List<com.bribelix.android.company.api.ProductItem> = emptyList(),
    val error: String? = null,
    val showAddProductDialog: Boolean = false,
    val selectedProductId: String? = null,
    val isAddingProduct: Boolean = false,
    val addProductError: String? = null,
    val addProductSuccess: Boolean = false
)
