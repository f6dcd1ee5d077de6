package app.ui.compose

import androidx.compose.runtime.State
import app.company.state.StockInventoryState
import com.bribelix.android.company.viewmodel.StockInventoryViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kotlin form of LoadMoreCollector.java: collects visible list indexes and asks the view model for
 * the next page when the index nears the end of the list.
 */
class LoadMoreCollector(
    val model: StockInventoryViewModel,
    val uiState: State<StockInventoryState>,
    val variant: Int,
) : FlowCollector<Any?> {
    // Loads the next page once the emitted index is within three items of the end. Null indexes
    // are ignored. With 20 items, index 17 or higher loads more; with 3 items or fewer, every index
    // does. Every variant does the same.
    override suspend fun emit(value: Any?) {
        val num = value as Int?
        if (num != null && num >= uiState.value.stockItems.size - 3) model.loadNextPage()
    }
}
