/*
 * Snapshot of the customer filter screen: date range, product and purchase-count choices, loaded
 * customers, paging flags and error text.
 */
package app.company.state

data class CustomerFilterUiState(
    val isLoading: Boolean,
    val startDate: String,
    val endDate: String,
    val productOptions: List<ProductOption>,
    val selectedProduct: ProductOption?,
    val buyCountOptions: List<BuyCountOption>,
    val selectedBuyCount: BuyCountOption?,
    val customers: List<CustomerItem>,
    val totalCount: Int,
    val showResult: Boolean,
    val currentPage: Int,
    val hasMore: Boolean,
    val error: String?
)
