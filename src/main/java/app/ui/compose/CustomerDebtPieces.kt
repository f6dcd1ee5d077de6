package app.ui.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.ui.unit.sp
import app.company.state.CustomerDebtUiState
import app.ui.theme.ThemeColors

/** Text sizes of the customer-debt screen. */
object AppTextSizes {
    val size12Sp = 12.sp
    val size14Sp = 14.sp
}

/**
 * The debt list's rows (LazyListLambda kind 0): a card a debt, then the loading row while more pages exist,
 * or the end row once the last page is in.
 */
class CustomerDebtListContent(
    private val state: State<CustomerDebtUiState>,
    private val colors: ThemeColors,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val details = state.value.debtDetailsList
        scope.items(details) { DebtDetailsItemCard(it) }
        if (state.value.hasMore) {
            scope.item { with(CustomerDebtLoadingItem) { invoke() } }
        }
        if (details.isNotEmpty() && !state.value.hasMore) {
            scope.item { with(CustomerDebtEndItem(colors)) { invoke() } }
        }
    }
}
