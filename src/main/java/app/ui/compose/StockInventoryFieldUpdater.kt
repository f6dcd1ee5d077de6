/*
 * Text-change callback that writes input into the stock inventory view model's UI state: field 0
 * sets searchQuery, and any other value sets remark.
 */
package app.ui.compose

import com.bribelix.android.company.viewmodel.StockInventoryNewViewModel

internal class StockInventoryFieldUpdater(
    private val field: Int,
    private val viewModel: StockInventoryNewViewModel
) : (String) -> Unit {
    override fun invoke(value: String) {
        val state = viewModel.mutableUiState
        when (field) {
            0 -> state.value = state.value.copy(searchQuery = value)
            else -> state.value = state.value.copy(remark = value)
        }
    }
}
