/*
 * Immutable state for a new stock inventory form. Every field has a default, so
 * StockInventoryNewState() is an idle, empty form on page 1 with more pages assumed.
 */
package app.company.state

data class StockInventoryNewState(
    // 基本信息
    val isLoading: Boolean = false,

    // 用户输入
    val inventoryDate: String = "",
    val remark: String = "",
    val searchQuery: String = "",

    // 商品相关
    val inventoryItems: List<InventoryItemState> = emptyList(),

    // 错误信息
    val error: String? = null,

    // 分页相关
    val hasMore: Boolean = true,
    val currentPage: Int = 1,
    val total: Int = 0,

    // 操作状态
    val submitSuccess: Boolean = false,
    val showConfirmDialog: Boolean = false
)
